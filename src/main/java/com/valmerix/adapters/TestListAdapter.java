package com.valmerix.adapters;

import android.content.Context;

import com.valmerix.datamodels.Recommendation;
import com.valmerix.listeners.OnItemClickListener;

import java.util.ArrayList;

/**
 * Lists recommended tests by title, as RecommendationAdapter lists content.
 */
public class TestListAdapter extends RecommendationAdapter {

    // The flags are part of the callers' signature; these rows look the same either way.
    public TestListAdapter(Context context, ArrayList<Recommendation.Item> tests, boolean flag, boolean otherFlag, OnItemClickListener listener) {
        super(context, tests, flag, listener);
    }
}
