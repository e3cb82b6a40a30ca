/*
 * Feeds reward entries to a banner carousel through the banner library's BannerAdapter, inflating
 * banner_reward for each page. Each page shows an image, a name, the expected settlement amount, a
 * description and a progress value. The progress value is cut after a full-width colon, and the
 * type code decides whether a unit label appears and which one.
 */
package com.cyrorio.im.app.im.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.bean.RewardBean
import com.youth.banner.adapter.BannerAdapter

/**
 * FileName: RewardAdapter
 */
class RewardAdapter(datas: List<RewardBean>) : BannerAdapter<RewardBean, RewardAdapter.BannerViewHolder>(datas){
    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView = view.findViewById(R.id.image) as ImageView
        var title: TextView = view.findViewById(R.id.title) as TextView
        var paynum: TextView = view.findViewById(R.id.tv_pay_num) as TextView
        var context: TextView = view.findViewById(R.id.tv_context) as TextView
        var process: TextView = view.findViewById(R.id.tv_process) as TextView
        var state: TextView = view.findViewById(R.id.tv_process_unite) as TextView
        }

    /**
     * A null parent throws here.
     */
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        var view = LayoutInflater.from(parent!!.context).inflate(R.layout.banner_reward, parent, false);
        return BannerViewHolder(view)
    }

    override fun onBindView(holder: BannerViewHolder, data: RewardBean, position: Int, size: Int) {
            // imageRes, process and type are each forced non-null with !!, so a missing value
            // throws while the page binds.
            holder.imageView.setImageResource(data.imageRes!!)
            holder.title.text = data.showName
            holder.paynum.text = data.expectSettleAmount.toString()
            holder.context.text = data.desc
        // 取全角冒号之后的部分
        val sub= data.process!!.substring( data.process!!.indexOf("：") + 1,data.process!!.length)
            holder.process.text = sub
        // Types 1 and 6 hide the unit view; the others show it and set its text.
        // A type outside 1 to 8 changes nothing.
        when(data.type!!){
            1,6->holder.state.visibility= View.GONE
            2,5,7->{ holder.state.visibility= View.VISIBLE; holder.state.text="%" }
            3,4->{ holder.state.visibility= View.VISIBLE; holder.state.text="分钟" }
            8->{ holder.state.visibility= View.VISIBLE; holder.state.text="人" }
        }

    }
}
