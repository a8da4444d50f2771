/*
 * Connects the quick tour activity's fields to views found in the source view, using Butter
 * Knife's required-view helpers, which fail when an id is missing or has the wrong type. Clicks on
 * Next and Skip go to clickNext and clickSkip through debouncing listeners. The two button views
 * are kept so that unbind can remove their listeners; unbind clears every bound field and can only
 * run once.
 */
package com.belvavel.app.view;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import ie.bwgfoods.myspar.R;

public class ActivityQuickTour_ViewBinding implements Unbinder {
  public ActivityQuickTour target;

  /**
   * Kept only so that unbind can detach the click listener from this view.
   */
  public View nextButtonView;

  public View skipButtonView;

  public ActivityQuickTour_ViewBinding(final ActivityQuickTour target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.lyBreadcrumbContainer = Utils.findRequiredView(source, R.id.ly_breadcrumbcontainer, "field 'lyBreadcrumbContainer'");
    view = Utils.findRequiredView(source, R.id.qtour_bt_next, "field 'btNext' and method 'clickNext'");
    target.btNext = Utils.castView(view, R.id.qtour_bt_next, "field 'btNext'", TextView.class);
    nextButtonView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap on Next does not jump two pages.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.qtour_bt_skip, "field 'btSkip' and method 'clickSkip'");
    target.btSkip = Utils.castView(view, R.id.qtour_bt_skip, "field 'btSkip'", TextView.class);
    skipButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSkip();
      }
    });
  }

  @Override
  public void unbind() {
    ActivityQuickTour target = this.target;
    // target is cleared on the first call, so a second unbind hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.lyBreadcrumbContainer = null;
    target.btNext = null;
    target.btSkip = null;

    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    skipButtonView.setOnClickListener(null);
    skipButtonView = null;
  }
}
