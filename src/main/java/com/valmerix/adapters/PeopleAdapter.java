package com.valmerix.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.valmerix.datamodels.Person;
import com.valmerix.neet.R;

import java.util.ArrayList;

/**
 * Lists people with their name and picture. It shows the list it was given; refreshList redraws
 * it after the caller changed it.
 */
public class PeopleAdapter extends RecyclerView.Adapter<PeopleAdapter.PersonViewHolder> {
    private Context context;
    private ArrayList<Person> people;

    // The type and flag are part of the callers' signature; these rows look the same either way.
    public PeopleAdapter(Context context, ArrayList<Person> people, int apiType, boolean isFromOthers) {
        this.context = context;
        this.people = people;
    }

    public void refreshList() {
        notifyDataSetChanged();
    }

    @Override
    public PersonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PersonViewHolder(LayoutInflater.from(context).inflate(R.layout.item_person, parent, false));
    }

    @Override
    public void onBindViewHolder(PersonViewHolder holder, int position) {
        Person person = people.get(position);
        holder.tvName.setText(person.getName());
        Picasso.get().load(person.getImage()).placeholder(R.mipmap.no_image_icon).into(holder.ivPicture);
    }

    @Override
    public int getItemCount() {
        return people.size();
    }

    static class PersonViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPicture;
        TextView tvName;

        PersonViewHolder(View itemView) {
            super(itemView);
            ivPicture = itemView.findViewById(R.id.ivPicture);
            tvName = itemView.findViewById(R.id.tvName);
        }
    }
}
