/*
 * Shows each Recommendation.Item's title in an item_title row, one row per list entry. A tapped
 * row's view and position go to the OnItemClickListener.
 */
package com.valmerix.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.datamodels.Recommendation;
import com.valmerix.listeners.OnItemClickListener;
import com.valmerix.neet.R;

import java.util.ArrayList;

/**
 * Lists recommended content by title; a tap goes to the listener.
 */
public class RecommendationAdapter extends RecyclerView.Adapter<RecommendationAdapter.TitleViewHolder> {
    private Context context;
    /**
     * Kept by reference, so changes the caller makes to this list show only after the adapter is
     * notified.
     */
    private ArrayList<Recommendation.Item> items;
    private OnItemClickListener listener;

    // The flag is part of the callers' signature; these rows look the same either way.
    public RecommendationAdapter(Context context, ArrayList<Recommendation.Item> items, boolean flag, OnItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public TitleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TitleViewHolder(LayoutInflater.from(context).inflate(R.layout.item_title, parent, false));
    }

    @Override
    public void onBindViewHolder(TitleViewHolder holder, int position) {
        holder.tvTitle.setText(items.get(position).getTitle());
        // The listener is replaced on each bind, so a recycled view reports the row it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at tap time rather than captured at bind time, so the index
                // stays right after rows move; during a removal it can be
                // RecyclerView.NO_POSITION.
                listener.onItemClick(view, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class TitleViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;

        TitleViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
        }
    }
}
