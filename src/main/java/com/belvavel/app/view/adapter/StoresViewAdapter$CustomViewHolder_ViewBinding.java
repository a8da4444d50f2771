/*
 * Binds the four views of a store row onto the holder's fields by resource id, and clears them
 * again on unbind so the holder drops those views. The constructor must run first, and unbind may
 * run only once.
 */
package com.belvavel.app.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import ie.bwgfoods.myspar.R;

public class StoresViewAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  public StoresViewAdapter.CustomViewHolder target;

  public StoresViewAdapter$CustomViewHolder_ViewBinding(StoresViewAdapter.CustomViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from the row or the view has another
    // type, and the quoted text names the field in that error.
    target.storeTitle = Utils.findRequiredViewAsType(source, R.id.store_title, "field 'storeTitle'", TextView.class);
    target.storeAddress = Utils.findRequiredViewAsType(source, R.id.store_address, "field 'storeAddress'", TextView.class);
    target.storeDistance = Utils.findRequiredViewAsType(source, R.id.store_distance, "field 'storeDistance'", TextView.class);
    target.buttonNavigation = Utils.findRequiredViewAsType(source, R.id.store_button_navigation, "field 'buttonNavigation'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StoresViewAdapter.CustomViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storeTitle = null;
    target.storeAddress = null;
    target.storeDistance = null;
    target.buttonNavigation = null;
  }
}
