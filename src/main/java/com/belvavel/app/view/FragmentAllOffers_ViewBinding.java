/*
 * Binds FragmentAllOffers' empty text, RecyclerView and progress bar to the views with matching
 * ids in its inflated layout, and clears those fields on unbind. ButterKnife.bind creates one of
 * these in onCreateView, and the fragment keeps it as its Unbinder.
 */
package com.belvavel.app.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import ie.bwgfoods.myspar.R;

public class FragmentAllOffers_ViewBinding implements Unbinder {
  public FragmentAllOffers target;

  @UiThread
  public FragmentAllOffers_ViewBinding(FragmentAllOffers target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or of the wrong type; the quoted text
    // names the field in that error.
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyText'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.offers_rv, "field 'rv'", RecyclerView.class);
    target.progressbar = Utils.findRequiredView(source, R.id.indeterminate_progressbar, "field 'progressbar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentAllOffers target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyText = null;
    target.rv = null;
    target.progressbar = null;
  }
}
