/*
 * Builds the reward banner from a loosely typed response. When data is non-null, it is read as a
 * list of maps. Each map is cast field by field into a RewardBean, with an icon chosen by type.
 * The list is set on model.rewardadapter, together with a RewardBannerListener for taps. Null data
 * leaves the banner unchanged.
 */
package com.cyrorio.im.app.im.vm

import com.cyrorio.im.app.common.Root
import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.adapter.RewardAdapter
import com.cyrorio.im.app.im.bean.RewardBean
import io.reactivex.functions.Consumer

internal class RewardListConsumer(private val model: ImmediateModel) : Consumer<Root<Any?> >{
    override fun accept(response: Root<Any?>) {
        println("Next " + response)
        if (response.data != null) {
            var bannerList = ArrayList<RewardBean>()
            val rewardList = ArrayList<Any>()
            val list = response.data as ArrayList<Any?>
            for (element in list) {
                // An entry that is not a map, or a field of another type, makes the cast throw
                // inside accept.
                val item = element as MutableMap<String, Any>
                val activityId = item["activityId"] as String
                val showName = item["showName"] as String
                // Numbers arrive as Double, so type 3.0 becomes 3 before the icon lookup.
                val type = (item["type"] as Double).toInt()
                val startTime = item["startTime"] as String
                val endTime = item["endTime"] as String
                // The amount is truncated toward zero, so 12.9 becomes "12".
                var expectSettleAmount =
                    ((item["expectSettleAmount"] as Double).toInt().toString() + "")
                val detailUrl = item["detailUrl"] as String
                val desc = item["desc"] as String
                val process = item["process"] as String
                // icon by activity type; anything unknown keeps the gift icon
                var resId = R.drawable.icon_linear_liwu
                when (type) {
                    2 -> resId = R.drawable.icon_linear_zhangdan
                    3 -> resId = R.drawable.icon_linear_time
                    4 -> resId = R.drawable.icon_linear_xingcheng
                    5 -> resId = R.drawable.icon_linear_user
                    6 -> resId = R.drawable.icon_linear_renwu
                    7 -> resId = R.drawable.icon_linear_caifu
                    8 -> resId = R.drawable.icon_linear_tuandui
                }
                bannerList.add(
                    RewardBean(
                        resId!!,
                        activityId,
                        showName,
                        type,
                        startTime,
                        endTime,
                        expectSettleAmount,
                        detailUrl,
                        desc,
                        process
                    )
                )
            }
            // A new adapter is built for each response, so the banner shows only this response's
            // list, in response order.
            model.rewardadapter?.setAdapter(RewardAdapter(bannerList))
            // The click listener is set again on every non-null response.
            model.rewardadapter?.setOnBannerListener(RewardBannerListener(model))
        }
    }
}
