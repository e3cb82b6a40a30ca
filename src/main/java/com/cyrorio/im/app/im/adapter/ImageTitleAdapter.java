/*
 * Fills a banner with bundled images and captions: onCreateHolder inflates the title layout for
 * each page, and onBindView puts the item's image resource and title text into the holder's views.
 */
package com.cyrorio.im.app.im.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cyrorio.im.app.im.R;
import com.cyrorio.im.app.im.bean.BannerDataBean;
import com.cyrorio.im.app.im.viewholder.ImageTitleHolder;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageTitleAdapter extends BannerAdapter<BannerDataBean, ImageTitleHolder> {
    public ImageTitleAdapter(List<BannerDataBean> list) {
        super(list);
    }

    @Override
    public ImageTitleHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ImageTitleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_image_title, parent, false));
    }

    @Override
    public void onBindView(ImageTitleHolder holder, BannerDataBean data, int position, int size) {
        // Reads imageRes rather than imageUrl, so the picture comes from the app's own resources.
        holder.imageView.setImageResource(data.imageRes);
        holder.title.setText(data.title);
    }
}
