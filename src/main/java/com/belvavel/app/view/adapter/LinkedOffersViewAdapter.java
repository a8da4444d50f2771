/*
 * Reuses CurrentOffersViewAdapter unchanged; its listener interface adds nothing, so any
 * LinkedOfferClickListener can be passed to setOfferClickListener.
 */
package com.belvavel.app.view.adapter;

import com.belvavel.app.model.storage.CurrentOffer;

import java.util.List;

/**
 * The linked offers list: rows as in CurrentOffersViewAdapter.
 */
public class LinkedOffersViewAdapter extends CurrentOffersViewAdapter {

    public LinkedOffersViewAdapter(List<CurrentOffer> offers) {
        super(offers);
    }

    public interface LinkedOfferClickListener extends CurrentOfferClickListener {
    }
}
