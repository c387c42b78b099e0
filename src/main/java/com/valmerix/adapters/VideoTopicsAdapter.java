/*
 * Binds a list of video topics, showing each topic's start time as minutes and seconds, its title,
 * and a highlighted time for the topic whose bold flag is set. The bold flags live on the topic
 * objects, so the highlight outlives recycled rows. Until the first tap, binding position 0 resets
 * the flags so that only the first topic is marked. A tap clears every flag, marks the tapped
 * topic, tells the listener, and rebinds the whole list. Text colours follow the dark mode flag
 * passed in at construction.
 */
package com.valmerix.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.databinding.TopicItemBinding;
import com.valmerix.datamodels.ContentPageResponse;
import com.valmerix.listeners.OnItemClickListener;
import com.valmerix.neet.R;

import java.util.ArrayList;

public class VideoTopicsAdapter extends RecyclerView.Adapter<VideoTopicsAdapter.TopicViewHolder> {

    private Context context;
    private OnItemClickListener listener;
    /**
     * Set by the first tap and never cleared, so the reset done when position 0 binds stops from
     * then on.
     */
    private boolean hasClicked;
    private boolean darkMode;

    ArrayList<ContentPageResponse.VideopartsTopicsList> topics;

    public VideoTopicsAdapter(Context context, ArrayList<ContentPageResponse.VideopartsTopicsList> topics, OnItemClickListener listener, boolean darkMode){
        this.context = context;
        this.listener = listener;
        this.darkMode = darkMode;
        this.topics = topics;
    }

    @Override
    public VideoTopicsAdapter.TopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TopicItemBinding binding = TopicItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TopicViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(VideoTopicsAdapter.TopicViewHolder holder, int position) {

        ContentPageResponse.VideopartsTopicsList topic = topics.get(position);
        // Minutes are not capped at 59, e.g. 125 seconds gives "02:05" and 3725 seconds gives
        // "62:05".
        int m = topic.getStartTime() / 60;
        int s = topic.getStartTime() % 60;
        String time = ((m < 10) ? "0" + m : m) + ":" + ((s < 10) ? "0" + s : s);
        holder.binding.tvStartTime.setText(time);

        // Until the user picks a topic, only the first one is highlighted
        if(position == 0 && !hasClicked){
            // Runs on every bind of position 0 before the first tap, so scrolling back to the top
            // highlights the first topic again.
            for(int i = 0; i < topics.size(); i++){
                if(i == 0){
                    topics.get(i).setBold(true);
                }

                else{
                    topics.get(i).setBold(false);
                }
            }
        }

        holder.binding.tvTopic.setText(topic.getTopic());

        Typeface fontBold = Typeface.createFromAsset(context.getAssets(), "fonts/Lato-Bold.ttf");
        Typeface fontRegular = Typeface.createFromAsset(context.getAssets(), "fonts/Lato-Regular.ttf");

        if(topic.isBold()){
            holder.binding.tvStartTime.setBackground(context.getResources().getDrawable(R.drawable.button_rounded_light_blue));
        }

        else{
            holder.binding.tvStartTime.setBackground(null);
        }

        if(darkMode) {
            holder.binding.tvStartTime.setTextColor(ContextCompat.getColor(context, R.color.blue_dark_mode));
            holder.binding.tvTopic.setTextColor(ContextCompat.getColor(context, R.color.text_color_white));
        }

        else{
            holder.binding.tvStartTime.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryOnly));
            holder.binding.tvTopic.setTextColor(ContextCompat.getColor(context, R.color.almost_black_only));
        }

        holder.binding.topicLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hasClicked = true;
                // Passes the holder's current adapter position, which can differ from the position
                // captured at bind time if the list has changed since.
                listener.onItemClick(holder.binding.topicLayout, holder.getAdapterPosition());
                for(ContentPageResponse.VideopartsTopicsList item : topics){
                    item.setBold(false);
                }

                topic.setBold(true);
                // Rebinds every row so the previously highlighted row loses its background.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null topic list is shown as empty instead of failing.
        if(topics == null){
            return 0;
        }
        else{
            return topics.size();
        }
    }

    static class TopicViewHolder extends RecyclerView.ViewHolder {
        TopicItemBinding binding;

        TopicViewHolder(TopicItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }
}
