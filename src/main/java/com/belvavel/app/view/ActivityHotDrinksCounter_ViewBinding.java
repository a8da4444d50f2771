/*
 * Assigns the hot-drinks screen's nine view fields from source and attaches a debouncing click
 * listener to the store label that opens the picker. Only the label carries a listener, so it is
 * the one view kept here for unbind to detach. unbind also nulls every assigned field on the
 * activity and throws IllegalStateException if called a second time.
 */
package com.belvavel.app.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.google.android.flexbox.FlexboxLayout;

import ie.bwgfoods.myspar.R;

public class ActivityHotDrinksCounter_ViewBinding implements Unbinder {
  public ActivityHotDrinksCounter target;

  public View spinnerTextView;

  public ActivityHotDrinksCounter_ViewBinding(final ActivityHotDrinksCounter target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds and casts, throwing with the quoted field name if the id
    // is absent or the view has another type.
    target.spinnerContainer = Utils.findRequiredViewAsType(source, R.id.containerspinner, "field 'spinnerContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.offers_sp, "field 'spinnerText' and method 'onClickSpinner'");
    target.spinnerText = Utils.castView(view, R.id.offers_sp, "field 'spinnerText'", TextView.class);
    spinnerTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSpinner();
      }
    });
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyText'", TextView.class);
    // emptyContainer and progressbar are declared as plain View, so no cast is needed.
    target.emptyContainer = Utils.findRequiredView(source, R.id.empty_view_container, "field 'emptyContainer'");
    target.progressbar = Utils.findRequiredView(source, R.id.indeterminate_progressbar, "field 'progressbar'");
    target.descriptionStamp = Utils.findRequiredViewAsType(source, R.id.hotdrinks_description, "field 'descriptionStamp'", TextView.class);
    target.rewardStamp = Utils.findRequiredViewAsType(source, R.id.hotdrinks_reward, "field 'rewardStamp'", ImageView.class);
    target.containerStamps = Utils.findRequiredViewAsType(source, R.id.hotdrinks_stamps, "field 'containerStamps'", LinearLayout.class);
    target.flexboxLayout = Utils.findRequiredViewAsType(source, R.id.flexbox, "field 'flexboxLayout'", FlexboxLayout.class);
  }

  @Override
  public void unbind() {
    ActivityHotDrinksCounter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerContainer = null;
    target.spinnerText = null;
    target.emptyText = null;
    target.emptyContainer = null;
    target.progressbar = null;
    target.descriptionStamp = null;
    target.rewardStamp = null;
    target.containerStamps = null;
    target.flexboxLayout = null;

    // The label's listener captures the activity, so it is cleared to release that reference.
    spinnerTextView.setOnClickListener(null);
    spinnerTextView = null;
  }
}
