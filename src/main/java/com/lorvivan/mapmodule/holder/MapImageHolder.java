/*
 * Bare RecyclerView row holder; the protected constructor lets only this package and subclasses
 * create it.
 */
package com.lorvivan.mapmodule.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class MapImageHolder extends RecyclerView.ViewHolder {
    protected MapImageHolder(View itemView) {
        super(itemView);
    }
}
