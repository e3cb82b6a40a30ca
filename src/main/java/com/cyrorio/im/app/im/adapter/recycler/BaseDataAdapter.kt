/*
 * Feeds Content items to BaseQuickAdapter. A MultiTypeDelegate turns each item's type string into
 * a view type, and grid rows are filled with the image resource and title from the item's
 * ContentBean.
 */
package com.cyrorio.im.app.im.adapter.recycler

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.util.MultiTypeDelegate
import com.cyrorio.im.app.im.R

class BaseDataAdapter(data: List<Content>) : BaseQuickAdapter<Content, BaseViewHolder>(data) {


    init {
        multiTypeDelegate = object : MultiTypeDelegate<Content>() {
            override fun getItemType(andyInfoItem: Content?): Int {
                // "grid" maps to GRID_TYPE, which is 0, and every other type, including null, also
                // returns 0. So every item uses item_more_recyclerview and is filled by
                // setBannerInfo.
                when (andyInfoItem?.type) {
                    GRID -> {
                        return GRID_TYPE
                    }
                }
                return 0
            }
        }
        with(multiTypeDelegate) {
            registerItemType(GRID_TYPE, R.layout.item_more_recyclerview)
        }
        // Sets the library's preload threshold to 5 items from the end of the list.
        preLoadNumber = 5
    }


    override fun convert(helper: BaseViewHolder?, item: Content) {
        // The view holder is nullable in this signature, so a null holder matches no branch and
        // nothing is bound.
        when (helper?.itemViewType) {
            GRID_TYPE -> setBannerInfo(helper, item)
        }
    }


    private fun setBannerInfo(helper: BaseViewHolder, item: Content) {
        helper.getView<ImageView>(R.id.iv_recyclerview).setImageResource(item.data.imageRes)
        helper.getView<TextView>(R.id.tv_recyclerview).text = item.data.title
    }

    companion object {
        const val GRID = "grid"
        const val GRID_TYPE = 0
    }
}
