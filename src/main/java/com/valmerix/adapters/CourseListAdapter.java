/*
 * Binds Course objects into item_course rows, each showing the title and an image loaded by
 * Picasso with a placeholder. The number of rows is capped by displayCount, which starts at the
 * list's size and can be changed through setDisplayCount. The row at index 5 is faded and disabled
 * unless its course has rowEnabled set. Taps on any row go to the listener with the row's current
 * position.
 */
package com.valmerix.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.valmerix.datamodels.Course;
import com.valmerix.listeners.OnItemClickListener;
import com.valmerix.neet.R;

import java.util.ArrayList;

/**
 * Lists courses, at most displayCount of them. The sixth row is a teaser: drawn faded and not
 * clickable until its course is enabled.
 */
public class CourseListAdapter extends RecyclerView.Adapter<CourseListAdapter.CourseViewHolder> {
    /**
     * Zero-based index, so this is the sixth row.
     */
    private static final int TEASER_POSITION = 5;

    private Context context;
    private ArrayList<Course> courses;
    private OnItemClickListener listener;
    /**
     * Cap on the rows shown; getItemCount uses the smaller of this and the list size.
     */
    private int displayCount;

    // The flag is part of the callers' signature; these rows look the same either way.
    public CourseListAdapter(Context context, ArrayList<Course> courses, boolean flag, OnItemClickListener listener) {
        this.context = context;
        this.courses = courses;
        this.listener = listener;
        this.displayCount = courses.size();
    }

    /**
     * Only stores the cap; nothing here tells the RecyclerView to redraw.
     */
    public void setDisplayCount(int displayCount) {
        this.displayCount = displayCount;
    }

    @Override
    public CourseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CourseViewHolder(LayoutInflater.from(context).inflate(R.layout.item_course, parent, false));
    }

    @Override
    public void onBindViewHolder(CourseViewHolder holder, int position) {
        Course course = courses.get(position);
        holder.tvTitle.setText(course.getTitle());
        Picasso.get().load(course.getImage()).placeholder(R.mipmap.no_image_icon).into(holder.ivCourseImage);

        // True for every row except index 5; at index 5 it follows rowEnabled. With rowEnabled
        // false, row 5 gets alpha 0.4 and is disabled, while row 4 gets alpha 1.
        boolean enabled = position != TEASER_POSITION || course.isRowEnabled();
        // Alpha and enabled state are set on every bind because a recycled view keeps the values
        // of the row it showed before.
        holder.itemView.setAlpha(enabled ? 1f : 0.4f);
        holder.itemView.setEnabled(enabled);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(view, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // With 10 courses, displayCount 3 gives 3 rows and displayCount 20 gives 10, so binding
        // never reads past the end of the list.
        return Math.min(displayCount, courses.size());
    }

    static class CourseViewHolder extends RecyclerView.ViewHolder {
        ImageView ivCourseImage;
        TextView tvTitle;

        CourseViewHolder(View itemView) {
            super(itemView);
            ivCourseImage = itemView.findViewById(R.id.ivCourseImage);
            tvTitle = itemView.findViewById(R.id.tvTitle);
        }
    }
}
