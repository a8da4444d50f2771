/*
 * Connects ActivityLinkedOffers to its views. The constructor looks up four views by id in source,
 * stores them in the activity's public fields and wires the store text to onClickSpinner; unbind
 * clears all of these and can run only once.
 */
package com.belvavel.app.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ie.bwgfoods.myspar.R;

public class ActivityLinkedOffers_ViewBinding implements Unbinder {
    public ActivityLinkedOffers target;

    public View spinnerView;

    public ActivityLinkedOffers_ViewBinding(final ActivityLinkedOffers target, View source) {
        this.target = target;

        View view;
        target.spinnerContainer = Utils.findRequiredViewAsType(source, R.id.containerspinner, "field 'spinnerContainer'", LinearLayout.class);
        // The store text view is looked up once and serves both as a field and as the click
        // target; it is kept in spinnerView so unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.offers_sp, "field 'spinnerText' and method 'onClickSpinner'");
        target.spinnerText = Utils.castView(view, R.id.offers_sp, "field 'spinnerText'", TextView.class);
        spinnerView = view;
        // DebouncingOnClickListener forwards clicks to doClick and drops rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickSpinner();
            }
        });
        target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyText'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.offers_rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ActivityLinkedOffers target = this.target;
        // target is cleared on the first unbind, so a second call throws here instead of clearing
        // anything twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.spinnerContainer = null;
        target.spinnerText = null;
        target.emptyText = null;
        target.rv = null;

        // The listener is removed from the kept view because the activity's own field has already
        // been set to null above.
        spinnerView.setOnClickListener(null);
        spinnerView = null;
    }
}
