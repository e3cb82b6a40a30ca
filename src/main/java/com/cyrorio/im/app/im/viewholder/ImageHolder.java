/*
 * Keeps the banner item's image view, so each bind can set the picture without looking the view
 * up. The adapter must create the item view as an ImageView.
 */
package com.cyrorio.im.app.im.viewholder;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Banner slide holding one image; the image view is the item's root.
 */
public class ImageHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public ImageHolder(@NonNull ImageView view) {
        super(view);
        this.imageView = view;
    }
}
