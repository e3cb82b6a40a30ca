/*
 * Fills a banner with images fetched from each item's URL: onCreateHolder builds an image view
 * from a layout and rounds its corners on API 21 or later, and onBindView has Glide load the URL
 * into that view, showing a loading drawable meanwhile and keeping no memory or disk cache.
 */
package com.cyrorio.im.app.im.adapter;

import android.os.Build;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cyrorio.im.app.im.R;
import com.cyrorio.im.app.im.bean.BannerDataBean;
import com.cyrorio.im.app.im.viewholder.ImageHolder;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class ImageNetAdapter extends BannerAdapter<BannerDataBean, ImageHolder> {
    public ImageNetAdapter(List<BannerDataBean> mData) {
        super(mData);
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {

        ImageView imageView = (ImageView) BannerUtils.getView(parent, R.layout.banner_image);
        //通过裁剪实现圆角实际
        if (Build.VERSION.SDK_INT >= 21) {
            BannerUtils.setBannerRound(imageView, 20);
        }
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, BannerDataBean data, int position, int size) {
        Glide.with(holder.itemView)
                .load(data.imageUrl)
                .thumbnail(Glide.with(holder.itemView).load(R.drawable.loading))
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(holder.imageView);

    }
}
