/*
 * Assigns the empty-state text and the store recycler view on the store locator activity from the
 * source view, failing if either id is missing or has the wrong type. unbind nulls both fields and
 * throws if it is called a second time.
 */
package com.belvavel.app.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import ie.bwgfoods.myspar.R;

public class ActivityStoreLocator_ViewBinding implements Unbinder {
  public ActivityStoreLocator target;

  public ActivityStoreLocator_ViewBinding(ActivityStoreLocator target, View source) {
    this.target = target;

    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyText'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.stores_rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ActivityStoreLocator target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyText = null;
    target.rv = null;
  }
}
