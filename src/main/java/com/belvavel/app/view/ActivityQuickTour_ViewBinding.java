package com.belvavel.app.view;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import binding.internal.DebouncingClickListener;
import binding.internal.BindingUtils;

import butterknife.Unbinder;

import ie.bwgfoods.myspar.R;

public class ActivityQuickTour_ViewBinding implements Unbinder {
  public ActivityQuickTour target;

  public View nextButtonView;

  public View skipButtonView;

  public ActivityQuickTour_ViewBinding(final ActivityQuickTour target, View source) {
    this.target = target;

    View view;
    target.viewPager = BindingUtils.findViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.lyBreadcrumbContainer = BindingUtils.findView(source, R.id.ly_breadcrumbcontainer, "field 'lyBreadcrumbContainer'");
    view = BindingUtils.findView(source, R.id.qtour_bt_next, "field 'btNext' and method 'clickNext'");
    target.btNext = BindingUtils.castView(view, R.id.qtour_bt_next, "field 'btNext'", TextView.class);
    nextButtonView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNext();
      }
    });
    view = BindingUtils.findView(source, R.id.qtour_bt_skip, "field 'btSkip' and method 'clickSkip'");
    target.btSkip = BindingUtils.castView(view, R.id.qtour_bt_skip, "field 'btSkip'", TextView.class);
    skipButtonView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSkip();
      }
    });
  }

  @Override
  public void unbind() {
    ActivityQuickTour target = this.target;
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
