/*
 * Base ViewHolder that also remembers the adapter that bound it, stored through setAdapter for
 * subclasses and callers to read.
 */
package com.lorvivan.newsmodule.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerItemBaseHolder extends RecyclerView.ViewHolder {


    public RecyclerView.Adapter adapter;


    public RecyclerItemBaseHolder(View itemView) {
        super(itemView);

    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

}
