/*
 * Shows one reward passed in through intent extras and lets the member redeem it through a
 * RedeemPresenter. onCreate attaches the presenter and fills the views from the extras. The redeem
 * button sends the stored reward id to the presenter. When the presenter reports a result, a
 * purchase is logged to analytics and a dialog is shown. Its button returns to ActivityMain,
 * clears the screens above it, and closes this one.
 */
package com.belvavel.app.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.errors.DisplayFormats;
import app.errors.ErrorMessages;
import app.errors.FirebaseAnalyticsHelper;
import app.presenter.RedeemPresenter;
import app.ui.fragments.AlertDialogFragment;
import app.common.core.ui.BaseActivity;
import app.ui.fragments.views.RedeemView;
import com.squareup.picasso.Picasso;
import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

import ie.bwgfoods.myspar.R;

public class ActivityMySparTreatsDetails extends BaseActivity implements RedeemView {

    public RedeemPresenter presenter;
    /**
     * Read from the "rewardId" extra and defaults to "0" when the extra is absent.
     */
    public String rewardId;
    /**
     * The points cost divided by 100 and used only as the value in the purchase log. For example,
     * 2500 points logs 25.0.
     */
    public double pointsAmount;

    @BindView(R.id.treatsdetails_description)
    public TextView description;

    @BindView(R.id.treatsdetails_title)
    public TextView title;

    @BindView(R.id.treatsdetails_bt_redeem)
    public TextView btRedeem;

    @BindView(R.id.treatsdetails_lbl_tcs)
    public TextView titleTCs;

    @BindView(R.id.treatsdetails_tcs)
    public TextView descriptionTCs;

    @BindView(R.id.treatsdetails_image)
    public ImageView image;

    @BindView(R.id.treatsdetails_points)
    public TextView points;

    @Override
    public int getLayoutId() {
        return R.layout.activity_myspartreatsdetails;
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
        hideLoading();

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
        // Shows the message as given, unlike showError, which maps it through ErrorMessages.
        showMessageDialog(getString(R.string.default_error_title),
                TextUtils.isEmpty(errorMessage) ? getResources().getString(R.string.default_error_message) :
                        errorMessage);
    }

    @Override
    public void showError(final String errorMessage) {
        showMessageDialog(getString(R.string.default_error_title),
                TextUtils.isEmpty(errorMessage) ? getResources().getString(R.string.default_error_message) :
                        ErrorMessages.getErrorMessage(errorMessage));
    }

    @Override
    public void showRedeemResult(final String title, final String message) {

        // Logged before the dialog for any result passed here. It uses the reward id, the scaled
        // points and the title text currently shown.
        FirebaseAnalyticsHelper.logPurchase(this, rewardId, pointsAmount, this.title.getText().toString());

        showMessageDialog(title, message).setListener(new AlertDialogFragment.ButtonClickListener() {
            @Override
            public void onButtonClick(final int index) {
            // CLEAR_TOP together with SINGLE_TOP brings an existing ActivityMain to the front and
            // removes the screens above it, rather than stacking a new copy.
            startActivity(new Intent(ActivityMySparTreatsDetails.this, ActivityMain.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
            finish();
            }
        });
    }

    @Override
    public Context getContext() {
        return this;
    }

    public final void loadRewardDetails() {
        // Assumes the extras bundle exists. Missing keys fall back to the defaults given in each
        // call.
        final Bundle extras = getIntent().getExtras();
        title.setText(extras.getString("title", ""));
        // The description is parsed as HTML, so its tags render as formatting instead of showing
        // as text.
        description.setText(Html.fromHtml(extras.getString("description", "")));
        rewardId = extras.getString("rewardId", "0");
        pointsAmount = extras.getDouble("points") / 100;
        // The displayed count uses the raw points value, not the divided one. With 2500 points the
        // screen shows the formatted 2500 while the log uses 25.0.
        points.setText(DisplayFormats.formatDecimal(extras.getDouble("points")) + " points");

        // The watermark shows until the image loads. All corners are rounded by the tooltip_margin
        // dimension, with no extra margin.
        Picasso.get()
                .load(extras.getString("image"))
                .placeholder(R.drawable.logo_watermark)
                .transform(new RoundedCornersTransformation(getResources().getDimensionPixelSize(R.dimen.tooltip_margin), 0,
                        RoundedCornersTransformation.CornerType.ALL))
                .into(image);

        final String tcs = extras.getString("tcs", "");

        // The terms label and text change only when terms are present. Otherwise they keep their
        // layout-defined visibility.
        if (!TextUtils.isEmpty(tcs)) {
            titleTCs.setVisibility(View.VISIBLE);
            descriptionTCs.setVisibility(View.VISIBLE);
            descriptionTCs.setText(tcs);
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        presenter = new RedeemPresenter();
        presenter.setView(this);

        setTitle(getResources().getString(R.string.screen_treats));

        // Runs after binding and presenter setup, because it writes into the bound views and sets
        // rewardId, which onRedeem needs.
        loadRewardDetails();
    }

    @Override
    public void onDestroy() {
        presenter.detach();
        super.onDestroy();
    }

    @OnClick(R.id.treatsdetails_bt_redeem)
    public void onRedeem() {
        // The outcome comes back through showRedeemResult or one of the error methods.
        presenter.redeemReward(rewardId);
    }

    @Override
    public void onResume() {
        super.onResume();
        FirebaseAnalyticsHelper.logScreen(this, "My SPAR Treats Details");
    }
}
