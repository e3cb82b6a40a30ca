/*
 * Shows a paged list of balance records requested with direction "2", using swipe-to-refresh and
 * load-more paging. The constructor stores the context and calls initView, which builds the loader
 * and list and requests page 1. A pull to refresh empties datas and starts again from page 1, and
 * load-more asks for the current page. Each response adds rows to datas, the list given to the
 * adapter, and moves page forward only while the server reports more rows. isRefresh tells the
 * response handler whether it must stop the refresh spinner.
 */
package com.cyrorio.im.app.im.vm

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener

import com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener
import com.cyrorio.im.app.common.BaseObserver
import com.cyrorio.im.app.common.customerView.CustomLoadMoreView
import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.adapter.BillPayAdapter
import com.cyrorio.im.app.im.api.HttpLoader
import com.cyrorio.im.app.im.bean.BanlanceListBean
import com.cyrorio.im.app.im.bean.BanlanceListBean.ListBean
import com.cyrorio.im.app.im.databinding.FragmentBillIncomeBinding

import java.util.ArrayList

class BillIncomeModel(
    binding: FragmentBillIncomeBinding,
    context: Context?
) {
    private var httpLoader: HttpLoader? = null
    private var rcyBillPay: RecyclerView? = null
    var adapter: BillPayAdapter? = null
    var swipeRefreshLayout: SwipeRefreshLayout? = null
    var isRefresh = false
    private var mContext: Context? = null
    /**
     * Next page to request; starts at 1, only onNext raises it and only a refresh sets it back to
     * 1.
     */
    var page = 1
    private var pageSize = 10
    private var aa: BanlanceListBean? = null
    /**
     * Passed unchanged to every queryBookList call; BillPayModel sends "1" instead.
     */
    private var direction: String? = "2"
    /**
     * Rows gathered across all loaded pages; only a refresh clears them.
     */
    var datas: MutableList<ListBean> = ArrayList<ListBean>()

    init {
        // Must be set before initView, which builds HttpLoader and LinearLayoutManager from
        // mContext.
        mContext=context
        initView(binding)
    }

    @SuppressLint("CheckResult")
    fun initView(binding: FragmentBillIncomeBinding) {
        httpLoader= HttpLoader(mContext)
        rcyBillPay=binding.incomeBillRcy
        swipeRefreshLayout=binding.swipeRefreshLayoutBookIncome
        swipeRefreshLayout!!.setOnRefreshListener(object : OnRefreshListener{
            override fun onRefresh() {
                // Old rows are dropped before the request, and page goes back to 1, so a
                // successful reply moves page to 2.
                datas.clear()
                adapter!!.notifyDataSetChanged()
                isRefresh=true
                page=1
                initHttp(page);
            }

        })
        val layoutManager= LinearLayoutManager(mContext)
        rcyBillPay!!.layoutManager=layoutManager
        // The adapter is built before the first initHttp because onNext dereferences adapter with
        // !!.
        adapter= BillPayAdapter(R.layout.item_bill_pay,datas)
        adapter!!.setLoadMoreView(CustomLoadMoreView())
        initHttp(page)
        adapter!!.setOnLoadMoreListener(object : RequestLoadMoreListener{
            override fun onLoadMoreRequested() {
                Log.e("log", "onLoadMoreRequested: ")
                isRefresh=false
                // page already holds the next page, because the previous reply advanced it.
                initHttp(page)
            }

        }, rcyBillPay)
        rcyBillPay!!.adapter=adapter
    }

    @SuppressLint("CheckResult")
    fun initHttp(page: Int) {
        httpLoader!!.queryBookList(page, pageSize,direction).subscribe(object :
            BaseObserver<BanlanceListBean?>(mContext) {
            override fun onNext(it: BanlanceListBean) {
                // A null list leaves the rows and the page counter unchanged; the spinner stops and
                // the footer offers a retry.
                if (it.list!=null) {
                    // more pages remain: advance the page and keep load-more enabled
                    if (it.isMore > 0) {
                        Log.e("TAG", "initHttpdddddd:" + it.list!!.size)
                        // The this@ label is needed to reach the field, not the parameter.
                        this@BillIncomeModel.page = page + 1
                        datas.addAll(it.list!!)
                        adapter!!.notifyDataSetChanged()
                        adapter!!.loadMoreComplete()
                    }
                    else {
                        Log.e("TAG", "initHttpdddddd:" + it.list!!.size)
                        datas.addAll(it.list!!)
                        adapter!!.notifyDataSetChanged()
                        // Stops further load-more calls; page is left where it is.
                        adapter!!.loadMoreEnd()
                    }
                    // The spinner is stopped only for loads started by a pull to refresh.
                    if (isRefresh){
                        swipeRefreshLayout!!.isRefreshing=false
                        isRefresh=false
                    }
                } else {
                    swipeRefreshLayout!!.isRefreshing=false
                    isRefresh=false
                    adapter!!.loadMoreFail()
                }
            }

            protected override fun reLoad() {
                // Retries with the field page, which still holds the page that failed because it
                // only advances on success.
                initHttp(page)
            }
        })
    }
}
