/*
 * Shows a list of Reward rows in a RecyclerView and reports row taps to an optional listener.
 * updateRewards replaces the held list and rebinds all rows. Each holder reads the adapter's
 * current list and listener when it is clicked.
 */
package com.belvavel.app.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.errors.DisplayFormats;

import com.belvavel.app.model.azpiral.Reward;

import ie.bwgfoods.myspar.R;

import java.util.List;

/**
 * Adapter over the caller's reward list: each row shows the reward's name and points cost.
 */
public class RewardsViewAdapter extends RecyclerView.Adapter<RewardsViewAdapter.RewardViewHolder> {
    public List<Reward> rewards;
    public RewardClickListener clickListener;

    public RewardsViewAdapter(List<Reward> rewards) {
        this.rewards = rewards;
    }

    public void setRewardClickListener(RewardClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void updateRewards(List<Reward> rewards) {
        this.rewards = rewards;
        notifyDataSetChanged();
    }

    @Override
    public RewardViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new RewardViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_reward, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RewardViewHolder holder, int position) {
        // Reached only for positions below getItemCount, which is zero while rewards is null.
        Reward reward = rewards.get(position);
        holder.rewardName.setText(reward.getRewardName());
        // The cost goes through DisplayFormats.formatDecimal before the " points" suffix, so the
        // number's format follows that formatter.
        holder.rewardPoints.setText(DisplayFormats.formatDecimal(reward.getPointsCost()) + " points");
    }

    @Override
    public int getItemCount() {
        return rewards != null ? rewards.size() : 0;
    }

    /**
     * An inner class, so the click handler reaches the adapter's rewards and clickListener fields
     * directly.
     */
    public class RewardViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView rewardName;
        public TextView rewardPoints;

        public RewardViewHolder(View itemView) {
            super(itemView);
            rewardName = itemView.findViewById(R.id.reward_name);
            rewardPoints = itemView.findViewById(R.id.reward_points);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (clickListener != null) {
                // getAdapterPosition gives the holder's current position, so a recycled row
                // reports the reward it now shows.
                clickListener.onRewardClick(rewards.get(getAdapterPosition()));
            }
        }
    }

    public interface RewardClickListener {
        void onRewardClick(Reward reward);
    }
}
