/*
 * Holds the image and title views of one banner_image_title item. They are looked up once when the
 * holder is made, so every later bind reuses them.
 */
package com.cyrorio.im.app.im.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrorio.im.app.im.R;

/**
 * Banner slide of layout banner_image_title: an image with its title.
 */
public class ImageTitleHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public TextView title;

    public ImageTitleHolder(@NonNull View view) {
        super(view);
        // Both lookups give null if the item was not inflated from banner_image_title, and the
        // fields then stay null.
        imageView = view.findViewById(R.id.image);
        title = view.findViewById(R.id.bannerTitle);
    }
}
