/*
 * Lists rewards a member can spend loyalty points on, reading both the member and the rewards from
 * AppPreferences. onCreate attaches a RewardsPresenter, shows the stored rewards at once, and then
 * asks the presenter to load rewards for the member's store. onRewardsLoaded receives no data; it
 * rereads the list from preferences. Tapping a reward opens its details only when the member's
 * loyalty balance covers the cost, and otherwise shows a dialog. The list and the empty message
 * swap visibility depending on whether any rewards exist.
 */
package com.belvavel.app.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.errors.ErrorMessages;
import app.errors.FirebaseAnalyticsHelper;
import app.presenter.RewardsPresenter;
import app.storage.AppPreferences;
import app.ui.fragments.AlertDialogFragment;
import app.common.core.ui.BaseActivity;
import app.ui.fragments.decoration.SpaceItemDecoration;
import app.ui.fragments.views.RewardsView;

import com.belvavel.app.model.azpiral.Member;
import com.belvavel.app.model.azpiral.Reward;
import com.belvavel.app.view.adapter.RewardsViewAdapter;

import ie.bwgfoods.myspar.R;

import java.util.ArrayList;
import java.util.List;

public class ActivityMySparTreats extends BaseActivity implements RewardsView {

    public RewardsPresenter presenter;

    /**
     * Created once in loadData and then refilled in place, never replaced.
     */
    public List<Reward> rewards;
    public RewardsViewAdapter rewardsAdapter;
    /**
     * Set only in loadData, and its loyalty balance is what reward taps are checked against.
     */
    public Member member;

    @BindView(R.id.rewards_rv)
    public RecyclerView rv;

    @BindView(R.id.empty_view)
    public TextView emptyText;

    @Override
    public void showError(final String errorMessage) {
        // An empty message falls back to the default text. Any other message is mapped through
        // ErrorMessages rather than shown raw.
        showMessageDialog(getString(R.string.default_error_title),
                TextUtils.isEmpty(errorMessage) ? getResources().getString(R.string.default_error_message) :
                        ErrorMessages.getErrorMessage(errorMessage));
    }

    @Override
    public Context getContext() {
        // Returns the activity itself, so the presenter gets an activity context.
        return this;
    }

    @Override
    public void showLoading() {
        setLoading(true);
    }

    @Override
    public void hideLoading() {
        setLoading(false);
    }

    @Override
    public void showNetworkError() {
        // Hides the loading state first so it is not left showing under the dialog.
        hideLoading();

        // The button listener has an empty body, so pressing a dialog button triggers nothing
        // here.
        showErrorDialog(AlertDialogFragment.NETWORK_ERROR_DIALOG_NO_NETWORK_CALLBACK)
                .setListener(
                        new AlertDialogFragment.ButtonClickListener() {
                            @Override
                            public void onButtonClick(final int index) {
                            }
                        });
    }

    @Override
    public void showGenericError(final String errorMessage) {
        // Unlike showError, the text is shown as given, without mapping.
        showMessageDialog(getString(R.string.default_error_title),
                TextUtils.isEmpty(errorMessage) ? getResources().getString(R.string.default_error_message) :
                        errorMessage);
    }

    @Override
    public void onRewardsLoaded() {
        // Clearing and then adding keeps the same list object that was handed to the adapter.
        rewards.clear();
        rewards.addAll(AppPreferences.getInstance(this).getRewards());
        // Besides updating the adapter, this also scrolls back to the top and refreshes the empty
        // state.
        refreshAdapter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_myspartreats;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // Created and attached before loadRewards runs, because loadRewards calls into the
        // presenter.
        presenter = new RewardsPresenter();
        presenter.setView(this);

        setTitle(getResources().getString(R.string.screen_treats));

        // Must run before setupContent, since the adapter and the empty check read rewards and
        // member.
        loadData();
        setupContent();
        // The network load comes last, so stored rewards are already on screen while it runs.
        loadRewards();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.menu_card, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        presenter.detach();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final int id = item.getItemId();

        switch (id) {
            case R.id.action_loyaltycard:
            case android.R.id.home:
                startActivity(new Intent(this, ActivityMain.class));
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        FirebaseAnalyticsHelper.logScreen(this, "My SPAR Treats");
    }

    public final void loadData() {
        member = AppPreferences.getInstance(this).getMemberInfo();
        rewards = new ArrayList<>();
        rewards.addAll(AppPreferences.getInstance(this).getRewards());
    }

    public final void refreshAdapter() {
        rewardsAdapter.updateRewards(rewards);
        ((LinearLayoutManager)rv.getLayoutManager()).scrollToPositionWithOffset(0, 0);
        updateEmptyState();
    }

    public final void setupContent() {
        setupRewardsList();
        updateEmptyState();
    }

    public final void setupRewardsList() {
        // Set up adapter
        rewardsAdapter = new RewardsViewAdapter(rewards);
        rewardsAdapter.setRewardClickListener(new RewardsViewAdapter.RewardClickListener() {
            @Override
            public void onRewardClick(final Reward reward) {

                // Equal values count as affordable. For example, a cost of 500 with a balance of
                // 500 opens the details.
                if (reward.getPointsCost() <= member.getLoyaltyBalance()) {
                    final Intent intent = new Intent(ActivityMySparTreats.this, ActivityMySparTreatsDetails.class);
                    intent.putExtra("title", reward.getRewardName());
                    intent.putExtra("description", reward.getRewardDetail());
                    intent.putExtra("tcs", reward.getTandC());
                    // Sent as a string because the details screen reads it back with getString.
                    intent.putExtra("rewardId", String.valueOf(reward.getRewardId()));
                    // The details screen reads this back as a double, both for display and for its
                    // purchase log.
                    intent.putExtra("points", reward.getPointsCost());
                    intent.putExtra("image", reward.getAppImageLocation());
                    startActivity(intent);
                } else {
                    // Shown in place of the details when the balance is below the cost.
                    showMessageDialog(getString(R.string.dialog_unknownerror_title), getString(R.string.treats_nopoints));
                }

            }
        });

        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adds spacing between rows using the recyclerview_divider_space dimension.
        rv.addItemDecoration(new SpaceItemDecoration(this, R.dimen.recyclerview_divider_space));
        rv.setAdapter(rewardsAdapter);
    }

    public final void loadRewards() {
        // The store id comes from member info read fresh at this point and is sent as a string.
        presenter.loadRewards(String.valueOf(AppPreferences.getInstance(this).getMemberInfo().getStoreId()));
    }

    public final void updateEmptyState() {
        // Exactly one of the list and the empty text is visible: the list when there is at least
        // one reward, the text when there are none.
        rv.setVisibility(rewards.size() > 0 ? View.VISIBLE : View.GONE);
        emptyText.setVisibility(rewards.size() > 0 ? View.GONE : View.VISIBLE);
    }

}
