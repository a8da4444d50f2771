/*
 * Runs a swipeable onboarding tour. setupViewPager builds one page fragment per entry in the title
 * array, pairing it with the content and image arrays, and gives the pages to a pager adapter.
 * addBreadcrumbs then inflates one indicator per adapter page, with each indicator's view id set
 * to its page index. The field currentPage is shared: the page-change listener updates it through
 * selectBreadcrumb, and clickNext reads it to choose between advancing and finishing. onCreate has
 * to bind views, build the pager and add the breadcrumbs before it selects index 0, because
 * selectBreadcrumb finds indicators by id. Skip, and Next on the last page, record that the first
 * launch is done, open login/signup and close this screen.
 */
package com.belvavel.app.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.presenter.BasePresenter;
import app.storage.AppPreferences;
import app.errors.FirebaseAnalyticsHelper;
import app.common.core.ui.BaseActivity;
import app.ui.fragments.QuickTourPageFragment;
import app.ui.fragments.adapters.OffersPagerAdapter;
import app.ui.fragments.views.BasePresenterView;
import app.utils.CryptoDateUtils;

import ie.bwgfoods.myspar.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class ActivityQuickTour extends BaseActivity implements BasePresenterView {

    @BindView(R.id.viewpager)
    public ViewPager viewPager;

    @BindView(R.id.ly_breadcrumbcontainer)
    public View lyBreadcrumbContainer;

    @BindView(R.id.qtour_bt_next)
    public TextView btNext;

    @BindView(R.id.qtour_bt_skip)
    public TextView btSkip;

    public OffersPagerAdapter adapter;
    public List<Fragment> fragments;
    public boolean showToolbar = false;
    public BasePresenter presenter;

    /**
     * Index of the visible page, which is also the view id of the selected breadcrumb. It starts
     * at 0, so the first selectBreadcrumb(0) deselects and then selects the same indicator.
     */
    public int currentPage = 0;

    @OnClick(R.id.qtour_bt_next)
    public void clickNext() {
        // With three pages, Next on index 2 finishes the tour. On any earlier page it moves the
        // pager forward, and the page-change listener then updates currentPage.
        if (currentPage == fragments.size() - 1) {
            finishTour();
        } else {
            viewPager.setCurrentItem(currentPage + 1);
        }
    }

    @OnClick(R.id.qtour_bt_skip)
    public void clickSkip() {
        finishTour();
    }

    public final void finishTour() {
        // The flag is stored before leaving, so the splash routing sends later launches to
        // login/signup instead of back into the tour.
        AppPreferences.getInstance(this).markFirstTimeLaunchDone();
        startActivity(new Intent(this, ActivityLoginSignup.class));
        finish();
    }

    public final void selectBreadcrumb(int position) {
        // Indicators are found by their raw page-index ids set in addBreadcrumbs, so this only
        // works after those views exist.
        findViewById(currentPage).setSelected(false);
        findViewById(position).setSelected(true);
        currentPage = position;
    }

    public final void addBreadcrumbs() {
        LinearLayout container = findViewById(R.id.ly_breadcrumbcontainer);
        // adding breadcrumbs
        for (int i = 0; i < adapter.getCount(); i++) {
            View child = getLayoutInflater().inflate(R.layout.breadcrumb, container, false);
            // Setting the id to the page index is what lets selectBreadcrumb look up an indicator
            // by position.
            child.setId(i);

            container.addView(child);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

        View toolbar = findViewById(R.id.toolbar);
        // showToolbar is false unless changed, so by default the toolbar is hidden.
        toolbar.setVisibility(showToolbar ? View.VISIBLE : View.GONE);

        // setup presenter
        presenter = new BasePresenter();
        presenter.setView(this);

        // setup view
        setupViewPager();

        addBreadcrumbs();

        // selecting first breadcrumb
        selectBreadcrumb(0);
    }

    @Override
    public void onDestroy() {
        presenter.detach();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        FirebaseAnalyticsHelper.logScreen(this, "Take a Tour");
    }

    public final void setupViewPager() {
        Resources res = getResources();
        String[] headings = res.getStringArray(R.array.qtour_titles);

        String[] contents = res.getStringArray(R.array.qtour_contents);

        TypedArray images = getResources().obtainTypedArray(R.array.qtour_images);

        fragments = new ArrayList<>();

        // The headings array sets the page count. The contents array must have at least as many
        // entries, and getResourceId falls back to 0 when the images array has no valid entry at
        // i.
        for (int i = 0; i < headings.length; i++) {

            QuickTourPageFragment page = QuickTourPageFragment.newInstance(headings[i],
                    contents[i], images.getResourceId(i, 0));
            fragments.add(page);
        }
        // The TypedArray is recycled only after every image id has been read out of it.
        images.recycle();
        adapter = new OffersPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        viewPager.setPageMargin(CryptoDateUtils.toPixels(this, 120));

        // page change listener: keeps the breadcrumbs in sync with the visible page
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                // Fires both for swipes and for the setCurrentItem call in clickNext, so the
                // breadcrumbs and currentPage follow either way.
                selectBreadcrumb(position);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_quicktour;
    }
}
