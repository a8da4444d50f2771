/*
 * Finds the rewards list and the empty message views in a source view and assigns them to
 * ActivityMySparTreats. unbind nulls both fields, and a second call throws. No click handlers are
 * bound here, so there is nothing else to release.
 */
package com.belvavel.app.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import ie.bwgfoods.myspar.R;

public class ActivityMySparTreats_ViewBinding implements Unbinder {
  public ActivityMySparTreats target;

  public ActivityMySparTreats_ViewBinding(ActivityMySparTreats target, View source) {
    this.target = target;

    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyText'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rewards_rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ActivityMySparTreats target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyText = null;
    target.rv = null;
  }
}
