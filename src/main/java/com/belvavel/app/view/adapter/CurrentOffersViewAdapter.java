/*
 * Shows a list of CurrentOffer rows in a RecyclerView and reports row taps to an optional
 * listener. The list is held by reference and swapped wholesale by updateOffers. Each holder reads
 * the adapter's current list and listener when it is clicked.
 */
package com.belvavel.app.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.errors.DisplayFormats;

import com.belvavel.app.model.storage.CurrentOffer;

import ie.bwgfoods.myspar.R;

import java.util.List;

/**
 * Adapter over the caller's offer list: each row shows the offer's text and end date.
 */
public class CurrentOffersViewAdapter extends RecyclerView.Adapter<CurrentOffersViewAdapter.OfferViewHolder> {
    public List<CurrentOffer> offers;
    public CurrentOfferClickListener clickListener;

    public CurrentOffersViewAdapter(List<CurrentOffer> offers) {
        this.offers = offers;
    }

    public void setOfferClickListener(CurrentOfferClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void updateOffers(List<CurrentOffer> offers) {
        this.offers = offers;
        // notifyDataSetChanged rebinds every visible row, since the old and new lists are not
        // compared.
        notifyDataSetChanged();
    }

    @Override
    public OfferViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new OfferViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_offer, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(OfferViewHolder holder, int position) {
        // Only called for positions below getItemCount, which is zero for a null list, so offers
        // is non-null here.
        CurrentOffer offer = offers.get(position);
        holder.offerText.setText(offer.offerText);
        // parseToDisplayDate turns an end date such as "2027-12-31T00:00:00" into "31/12/2027".
        holder.offerDate.setText(DisplayFormats.parseToDisplayDate(offer.endDate));
    }

    @Override
    public int getItemCount() {
        return offers != null ? offers.size() : 0;
    }

    /**
     * Not static, so clicks see the adapter's offers and clickListener as they are at click time.
     */
    public class OfferViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView offerText;
        public TextView offerDate;

        public OfferViewHolder(View itemView) {
            super(itemView);
            offerText = itemView.findViewById(R.id.offer_text);
            offerDate = itemView.findViewById(R.id.offer_date);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Without a listener, taps do nothing.
            if (clickListener != null) {
                clickListener.onOfferClick(offers.get(getAdapterPosition()));
            }
        }
    }

    public interface CurrentOfferClickListener {
        void onOfferClick(CurrentOffer offer);
    }
}
