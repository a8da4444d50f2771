/*
 * Finds the offers screen's pager, tabs, spinner container and spinner text in a source view and
 * assigns them to ActivityMyCurrentOffers. Clicks on the spinner text are forwarded to
 * onClickSpinner. unbind nulls those fields and removes the listener, and a second call throws.
 */
package com.belvavel.app.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import ie.bwgfoods.myspar.R;

public class ActivityMyCurrentOffers_ViewBinding implements Unbinder {
  public ActivityMyCurrentOffers target;

  /**
   * Held so unbind can remove the listener from the same view it was set on.
   */
  public View spinnerView;

  public ActivityMyCurrentOffers_ViewBinding(final ActivityMyCurrentOffers target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.container, "field 'mViewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.spinnerContainer = Utils.findRequiredViewAsType(source, R.id.containerspinner, "field 'spinnerContainer'", LinearLayout.class);
    // Fetched once because this single view is both a bound field and the click source.
    view = Utils.findRequiredView(source, R.id.offers_sp, "field 'spinnerText' and method 'onClickSpinner'");
    target.spinnerText = Utils.castView(view, R.id.offers_sp, "field 'spinnerText'", TextView.class);
    spinnerView = view;
    // Debouncing suppresses rapid repeat taps, so the popup is not asked to show several times in
    // a burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickSpinner();
      }
    });
  }

  @Override
  public void unbind() {
    ActivityMyCurrentOffers target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.tabLayout = null;
    target.spinnerContainer = null;
    target.spinnerText = null;

    // Removing the listener drops the view's reference to the anonymous listener, which holds the
    // activity.
    spinnerView.setOnClickListener(null);
    spinnerView = null;
  }
}
