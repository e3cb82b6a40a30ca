/*
 * Shows a paged bill list with pull-to-refresh and load-more paging. Building the model sets up
 * the view, attaches the adapter and requests page 1 straight away. Each response appends rows to
 * the list the adapter holds. The page counter moves ahead only while the server reports more
 * data, and the load-more footer is marked complete, ended or failed from that result.
 */
package com.cyrorio.im.app.im.vm

import android.content.Context
import android.util.Log

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.cyrorio.im.app.common.BaseObserver
import com.cyrorio.im.app.common.customerView.CustomLoadMoreView
import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.adapter.BillPayAdapter
import com.cyrorio.im.app.im.api.HttpLoader
import com.cyrorio.im.app.im.bean.BanlanceListBean
import com.cyrorio.im.app.im.databinding.FragmentBillAllBinding

class BillAllModel(binding: FragmentBillAllBinding, context: Context?){
    private lateinit var httpLoader: HttpLoader
    private lateinit var rcyBillPay: RecyclerView
    lateinit var adapter : BillPayAdapter
    private var mContext: Context? = null
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    /**
     * True only between a swipe and its response, so that only a refresh-started load stops the
     * spinner.
     */
    var isRefresh = false
    /**
     * Number of the next page to request; refresh resets it to 1.
     */
    var page = 1
    private var pageSize = 10
    private var direction = ""
    private var aa : BanlanceListBean? = null
    var datas : MutableList<BanlanceListBean.ListBean> = ArrayList()

    init {
        mContext = context
        initView(binding)
    }

    fun initView(binding: FragmentBillAllBinding) {
        httpLoader = HttpLoader(mContext)
        rcyBillPay = binding.allBillRcy
        swipeRefreshLayout = binding.swipeRefreshLayoutBookAll
        // A refresh empties the rows at once and then reloads from page 1.
        swipeRefreshLayout.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener {
            datas.clear()
            adapter.notifyDataSetChanged()
            isRefresh = true
            page = 1
            initHttp(page)
        })
        val manager: RecyclerView.LayoutManager = LinearLayoutManager(mContext)
        rcyBillPay.setLayoutManager(manager)
        adapter = BillPayAdapter(R.layout.item_bill_pay,datas)
        adapter.setLoadMoreView(CustomLoadMoreView())
        initHttp(page)

        // Load-more asks for the current page counter, which the last response with isMore > 0
        // already advanced.
        adapter.setOnLoadMoreListener({
            Log.e("log", "onLoadMoreRequested: ")
            isRefresh = false
            initHttp(page)
        }, rcyBillPay)
        rcyBillPay.setAdapter(adapter)
    }

    /**
     * Inside the observer, page means this parameter, so writing the field needs
     * this@BillAllModel.
     */
    fun initHttp(page: Int){
        httpLoader.queryBookList(page, pageSize, direction).subscribe(object : BaseObserver<BanlanceListBean?>(mContext){
            override fun onNext(data: BanlanceListBean) {
                val listBean = data
                // A response with a null list leaves the rows and the page counter unchanged; the
                // spinner stops and the footer offers a retry.
                if (listBean.list != null) {
                    // Worked example: requesting page 1 with isMore 1 sets the field to 2 and
                    // keeps load-more on; with isMore 0 the rows are still added, page stays 1 and
                    // the footer shows the end.
                    if (data.isMore > 0) {
                        Log.e("TAG","initHttpdddddd:"+data.list.size)
                        this@BillAllModel.page = page + 1
                        datas.addAll(data.list)
                        adapter.notifyDataSetChanged()
                        adapter.loadMoreComplete()
                    } else {
                        Log.e("TAG","initHttpdddddd:"+data.list.size)
                        datas.addAll(data.list)
                        adapter.notifyDataSetChanged()
                        adapter.loadMoreEnd()
                    }
                    if (isRefresh) {
                        swipeRefreshLayout.isRefreshing = false
                        isRefresh = false
                    }
                } else {
                    swipeRefreshLayout.isRefreshing = false
                    isRefresh = false
                    adapter.loadMoreFail()
                }
            }

            // This retries with the same page parameter that failed, not with the field.
            override fun reLoad() {
                initHttp(page)
            }
        })
    }

}
