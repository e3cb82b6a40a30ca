/*
 * Opens a tapped reward banner's detail page in ByWebViewActivity, titled "活动". It appends the
 * item's activityId as a query parameter and passes the token stored in the "data" preferences.
 */
package com.cyrorio.im.app.im.vm

import android.content.Context
import android.util.Log
import com.cyrorio.im.app.im.bean.RewardBean
import com.cyrorio.im.app.im.view.webview.ByWebViewActivity
import com.youth.banner.listener.OnBannerListener

internal class RewardBannerListener(private val model: ImmediateModel) : OnBannerListener<RewardBean> {
    override fun OnBannerClick(s: RewardBean, i: Int) {
        val sharedPrefe = model.mContext!!.getSharedPreferences("data", Context.MODE_PRIVATE)
        var token = sharedPrefe.getString("token", "") as String
        // For example, detailUrl "/a" with activityId "7" gives "/a?activityId=7".
        var url = s.detailUrl+"?activityId=${s.activityId}"
        Log.e("URL",url)
        ByWebViewActivity.loadUrl(model.mContext,url, "活动", 0, token)
    }
}
