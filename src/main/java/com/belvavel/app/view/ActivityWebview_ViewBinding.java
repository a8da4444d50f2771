/*
 * Assigns the web view and the loading, no-connection and error views on the web activity from the
 * source view. Butter Knife's helpers fail on any missing id, and on a web view of the wrong type.
 * The three plain views get no type check. unbind nulls all four fields and throws if it is called
 * a second time.
 */
package com.belvavel.app.view;

import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import ie.bwgfoods.myspar.R;

public class ActivityWebview_ViewBinding implements Unbinder {
  public ActivityWebview target;

  public ActivityWebview_ViewBinding(ActivityWebview target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.viewLoading = Utils.findRequiredView(source, R.id.view_loading, "field 'viewLoading'");
    target.viewNoConnection = Utils.findRequiredView(source, R.id.view_noconnection, "field 'viewNoConnection'");
    target.viewError = Utils.findRequiredView(source, R.id.view_error, "field 'viewError'");
  }

  @Override
  public void unbind() {
    ActivityWebview target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.viewLoading = null;
    target.viewNoConnection = null;
    target.viewError = null;
  }
}
