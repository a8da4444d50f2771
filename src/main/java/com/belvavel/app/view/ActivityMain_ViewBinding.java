/*
 * Looks up the main screen's views in a source view tree, stores them in fields of an
 * ActivityMain, and sends clicks on the banner container to its onClickBanner handler. The
 * constructor does every lookup up front, so a layout missing any listed id fails at bind time
 * rather than at first use. unbind reverses this by nulling each assigned field and removing the
 * banner listener, and it works only once per instance.
 */
package com.belvavel.app.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import ie.bwgfoods.myspar.R;

public class ActivityMain_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that null is what marks the bindings as cleared.
   */
  public ActivityMain target;

  /**
   * Kept only so unbind can remove the click listener from the same view it was attached to.
   */
  public View bannerView;

  public ActivityMain_ViewBinding(final ActivityMain target, View source) {
    this.target = target;

    View view;
    target.barcodeImage = Utils.findRequiredViewAsType(source, R.id.home_barcode_image, "field 'barcodeImage'", ImageView.class);
    target.barcodeText = Utils.findRequiredViewAsType(source, R.id.home_barcode_text, "field 'barcodeText'", TextView.class);
    target.qrImage = Utils.findRequiredViewAsType(source, R.id.home_qrcode_image, "field 'qrImage'", ImageView.class);
    target.qrcodeText = Utils.findRequiredViewAsType(source, R.id.home_qrcode_text, "field 'qrcodeText'", TextView.class);
    target.prepayBalance = Utils.findRequiredViewAsType(source, R.id.home_prepaybalance, "field 'prepayBalance'", TextView.class);
    target.pointsBalance = Utils.findRequiredViewAsType(source, R.id.home_pointsbalance, "field 'pointsBalance'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_view, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.viewflipper, "field 'viewFlipper'", ViewFlipper.class);
    // This view is both a field and a click source, so it is fetched once and cast separately. The
    // description names both uses so a missing-view error can report either.
    view = Utils.findRequiredView(source, R.id.badge_banner_container, "field 'banner' and method 'onClickBanner'");
    target.banner = Utils.castView(view, R.id.badge_banner_container, "field 'banner'", LinearLayout.class);
    bannerView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick burst of taps runs
    // onClickBanner once rather than several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickBanner(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ActivityMain target = this.target;
    // A second unbind call fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barcodeImage = null;
    target.barcodeText = null;
    target.qrImage = null;
    target.qrcodeText = null;
    target.prepayBalance = null;
    target.pointsBalance = null;
    target.swipeRefreshLayout = null;
    target.viewFlipper = null;
    target.banner = null;

    // Removing the listener drops the view's reference to the anonymous listener, which holds the
    // activity.
    bannerView.setOnClickListener(null);
    bannerView = null;
  }
}
