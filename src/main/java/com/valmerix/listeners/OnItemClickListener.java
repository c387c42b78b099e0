package com.valmerix.listeners;

import android.view.View;

/**
 * Tells a screen that a row (or a control in it) was tapped, with the row's position.
 */
public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
