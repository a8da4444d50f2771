/*
 * Finds the reward detail views in a source view and assigns them to ActivityMySparTreatsDetails,
 * covering the title, description, terms label and text, image, points and redeem button. Clicks
 * on the redeem button are forwarded to onRedeem. unbind nulls every assigned field and removes
 * the button listener, and a second call throws.
 */
package com.belvavel.app.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import ie.bwgfoods.myspar.R;

public class ActivityMySparTreatsDetails_ViewBinding implements Unbinder {
  public ActivityMySparTreatsDetails target;

  /**
   * Held so unbind can remove the listener from the same view it was set on.
   */
  public View redeemView;

  public ActivityMySparTreatsDetails_ViewBinding(final ActivityMySparTreatsDetails target,
      View source) {
    this.target = target;

    View view;
    target.description = Utils.findRequiredViewAsType(source, R.id.treatsdetails_description, "field 'description'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.treatsdetails_title, "field 'title'", TextView.class);
    // Fetched once because this single view is both a bound field and the click source. The
    // description names both uses so a missing-view error can report either.
    view = Utils.findRequiredView(source, R.id.treatsdetails_bt_redeem, "field 'btRedeem' and method 'onRedeem'");
    target.btRedeem = Utils.castView(view, R.id.treatsdetails_bt_redeem, "field 'btRedeem'", TextView.class);
    redeemView = view;
    // Debouncing suppresses rapid repeat taps, so a quick double tap sends one redeem request
    // rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRedeem();
      }
    });
    target.titleTCs = Utils.findRequiredViewAsType(source, R.id.treatsdetails_lbl_tcs, "field 'titleTCs'", TextView.class);
    target.descriptionTCs = Utils.findRequiredViewAsType(source, R.id.treatsdetails_tcs, "field 'descriptionTCs'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.treatsdetails_image, "field 'image'", ImageView.class);
    target.points = Utils.findRequiredViewAsType(source, R.id.treatsdetails_points, "field 'points'", TextView.class);
  }

  @Override
  public void unbind() {
    ActivityMySparTreatsDetails target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.description = null;
    target.title = null;
    target.btRedeem = null;
    target.titleTCs = null;
    target.descriptionTCs = null;
    target.image = null;
    target.points = null;

    // Removing the listener drops the view's reference to the anonymous listener, which holds the
    // activity.
    redeemView.setOnClickListener(null);
    redeemView = null;
  }
}
