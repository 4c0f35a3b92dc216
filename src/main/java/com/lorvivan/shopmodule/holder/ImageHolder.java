/*
 * Holds a RecyclerView item whose root view is itself an ImageView and exposes that view for
 * binding.
 */
package com.lorvivan.shopmodule.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ImageHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;

    public ImageHolder(@NonNull View itemView) {
        super(itemView);
        // Casts the item view directly, so an item layout whose root is not an ImageView throws
        // ClassCastException here.
        imageView=(ImageView)itemView;
    }
}
