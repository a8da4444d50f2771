/*
 * Shows stores in a RecyclerView, one row per store with its name, joined address lines, distance,
 * and a button that starts turn-by-turn navigation when the store has parseable coordinates and
 * the maps app can handle the intent. The adapter keeps its own list and a current location that
 * starts at 0,0. updateStoresByLocation replaces both, has each store work out its distance, sorts
 * nearest first and redraws. Row taps go through the holder to the optional OnStoreClickListener
 * with the tapped store.
 */
package com.belvavel.app.view.adapter;

import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvavel.app.model.azpiral.Store;

import ie.bwgfoods.myspar.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StoresViewAdapter extends RecyclerView.Adapter<StoresViewAdapter.CustomViewHolder>{
    public List<Store> stores = new ArrayList<>();
    public Location currentLocation;
    public OnStoreClickListener clickListener;

    public StoresViewAdapter(List<Store> stores){
        // 0,0 stands for "no current location known"
        currentLocation = new Location("");
        currentLocation.setLongitude(0);
        currentLocation.setLatitude(0);
        // Copies the items into the adapter's own list, so adding to or removing from the caller's
        // list changes nothing here.
        this.stores.addAll(stores);
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated without a parent, so the next line sets layout params to make the row fill the
        // width and wrap its height.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_store,null);
        v.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new CustomViewHolder(v);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, int position) {
        Store store = stores.get(position);
        // An empty or null display name falls back to the plain store name.
        holder.storeTitle.setText(!TextUtils.isEmpty(store.getStoreDisplayName())?store.getStoreDisplayName():store.getStoreName());
        holder.storeDistance.setText(store.getFormattedDistance());
        // Distance stays hidden while either current coordinate is still 0, which holds until
        // updateStoresByLocation supplies a position.
        holder.storeDistance.setVisibility((currentLocation.getLatitude()!=0&&currentLocation.getLongitude()!=0)?View.VISIBLE:View.GONE);
        List<String> addressLines = new ArrayList<>();
        if(!TextUtils.isEmpty(store.getAddressLine1())){
            addressLines.add(store.getAddressLine1());
        }
        if(!TextUtils.isEmpty(store.getAddressLine2())){
            addressLines.add(store.getAddressLine2());
        }
        // Empty lines are skipped so the separator only falls between parts: "1 Main St" and ""
        // give "1 Main St".
        holder.storeAddress.setText(TextUtils.join(", ", addressLines));
        Location location = null;
        try {
            location = new Location("");
            // Coordinates arrive as strings; one that can't be parsed throws, and the catch resets
            // to 0,0, which counts as no location.
            location.setLatitude(Double.valueOf(store.getLatitude()));
            location.setLongitude(Double.valueOf(store.getLongitude()));
        }catch (Exception e){
            location.setLatitude(0);
            location.setLongitude(0);
        }

        // For example, latitude "53.3" and longitude "-6.2" give true, while an unparseable or
        // zero value gives false.
        boolean hasLocation = (location.getLatitude()!=0&&location.getLongitude()!=0);
        if(hasLocation){
            holder.buttonNavigation.setVisibility(View.VISIBLE);
        }else{
            holder.buttonNavigation.setEnabled(false);
            // INVISIBLE rather than GONE keeps the button's space, so rows line up whether or not
            // a store can be navigated to.
            holder.buttonNavigation.setVisibility(View.INVISIBLE);
            return;
        }

        Uri gmmIntentUri = Uri.parse("google.navigation:q=" + store.getLatitude() + "," + store.getLongitude());
        Intent intent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        // Setting the package limits the intent to that one app, so resolveActivity below returns
        // null when it isn't installed.
        intent.setPackage("com.google.android.apps.maps");

        if (intent.resolveActivity(holder.storeDistance.getContext().getPackageManager()) != null) {
            holder.buttonNavigation.setEnabled(true);
            holder.buttonNavigation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The application context is not an Activity, so FLAG_ACTIVITY_NEW_TASK is
                    // needed for startActivity to succeed.
                    holder.buttonNavigation.getContext().getApplicationContext().startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            });
        } else {
            holder.buttonNavigation.setEnabled(false);
        }
    }


    public class CustomViewHolder  extends RecyclerView.ViewHolder implements View.OnClickListener{

        @BindView(R.id.store_title)
        public TextView storeTitle;
        @BindView(R.id.store_address)
        public TextView storeAddress;
        @BindView(R.id.store_distance)
        public TextView storeDistance;
        @BindView(R.id.store_button_navigation)
        public LinearLayout buttonNavigation;

        public CustomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The whole row is the tap target; the navigation button gets its own listener in
            // onBindViewHolder.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if(clickListener!=null){
                // The store is looked up by the holder's adapter position at tap time, not the
                // position it was bound at.
                clickListener.onStoreClick(stores.get(getAdapterPosition()));
            }
        }
    }

    @Override
    public int getItemCount() {
        return stores!=null?stores.size():0;
    }

    public void updateStoresByLocation(Location location,List<Store> stores){
        // Writes into the existing currentLocation object, so the zero check in onBindViewHolder
        // sees the new position.
        currentLocation.setLatitude(location.getLatitude());
        currentLocation.setLongitude(location.getLongitude());
        for(Store store:stores){
            // Every store gets its distance before sorting, because the comparator reads that
            // value.
            store.setDistanceToCurrentLocation(currentLocation);
        }
        this.stores.clear();
        this.stores.addAll(stores);
        // Sorted ascending, nearest first; notifyDataSetChanged then rebinds all visible rows.
        Collections.sort(this.stores,(a, b)-> Float.compare(a.getDistanceToCurrentLocation(), b.getDistanceToCurrentLocation()));
        notifyDataSetChanged();

    }

    public interface OnStoreClickListener{
        void onStoreClick(Store store);
    }
}
