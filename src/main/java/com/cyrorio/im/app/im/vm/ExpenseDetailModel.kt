/*
 * Fills an expense-detail screen with the fee breakdown of one order. When the binding's lifecycle
 * owner reaches onCreate, it builds the HTTP loader, subscribes to a sticky bus event that
 * supplies the order id, caches the binding's views in fields, and then queries the order. The
 * result's fixedFeeType picks one of four sets of fee rows, and the displayFee overloads reveal
 * only the rows whose amount is non-zero. On destroy the bus's sticky events are cleared and the
 * subscription is disposed. Every view field is null until initView runs, so the request callbacks
 * depend on that call order.
 */
package com.cyrorio.im.app.im.vm

import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyrorio.im.app.common.BaseObserver
import com.cyrorio.im.app.im.adapter.MileagePriceAdapter
import com.cyrorio.im.app.im.adapter.TimePriceAdapter
import com.cyrorio.im.app.im.api.HttpLoader
import com.cyrorio.im.app.im.bean.OrderDetailBean
import com.cyrorio.im.app.im.bean.PriceAllBean
import com.cyrorio.im.app.im.databinding.ActivityExpenseDetailBinding

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import utils.RxBus

/**
 * The binding must already have a lifecycleOwner, since init dereferences it with !!; apart from
 * storing the activity, all setup waits for onCreate.
 */
class ExpenseDetailModel(binding: ActivityExpenseDetailBinding, activity: AppCompatActivity) {

    /**
     * Context used for the loader, both BaseObserver instances and the layout managers; assigned
     * in init before any lifecycle callback can run.
     */
    var mActivity: AppCompatActivity? = null
    var fixLayout: RelativeLayout? = null
    var startLayout: RelativeLayout? = null
    var longLayout: RelativeLayout? = null
    var tripLayout: RelativeLayout? = null
    var periodLayout: RelativeLayout? = null
    var milegeLayout: LinearLayout? = null    //里程费
    var timeLayout: LinearLayout? = null    //时间费

    var roadLayout: RelativeLayout? = null
    var parkLayout: RelativeLayout? = null
    var waitLayout: RelativeLayout? = null
    var otherLayout: RelativeLayout? = null
    var refundLayout: RelativeLayout? = null
    var compensationLayout: RelativeLayout? = null
    var cancelLayout: RelativeLayout? = null

    var tvRoadAmount: TextView? = null
    var tvParkAmount: TextView? = null
    var tvWaitAmount: TextView? = null
    var tvOtherAmount: TextView? = null
    var tvRefunAmount: TextView? = null
    var tvtripAmout: TextView? = null
    var tvLongAmount: TextView? = null
    var tvFixAmout: TextView? = null
    var tvCompensationAmount: TextView? = null
    var tvPeriodAmount: TextView? = null
    var tvCancelAmount: TextView? = null

    var tvStartPrice: TextView? = null
    var tvSNormaltartPriceValue: TextView? = null   //常规里的起步价

    var tvMileagePriceAmount: TextView? = null      //里程费
    var tvMileagePriceValue: TextView? = null       //里程的单价
    var rcyMileage: RecyclerView? = null

    var tvTimePriceAmount: TextView? = null
    var tvTimePriceValue: TextView? = null
    var rcyTime: RecyclerView? = null

    var httpLoader: HttpLoader? = null
    /**
     * Order key read by initData and initAllPrice; parseRes replaces it with each non-null string
     * from the bus, and it keeps its initial value until one arrives.
     */
    var orderId: String = ""
    var tvType: TextView? = null
    var tvNormalStartPriceAmount: TextView? = null     //常规计价中的起步价的金额
    var tvTotalAmount: TextView? = null  //总价
    /**
     * Both adapters are created in initView and attached to the matching RecyclerView there.
     */
    private var timePriceAdapter: TimePriceAdapter? = null
    private var mileagePriceAdapter: MileagePriceAdapter? = null

    /**
     * Passed to the adapters in initView; the shown code never reassigns these lists afterwards.
     */
    private var timePriceList: List<OrderDetailBean.TimePriceDetails> = arrayListOf()
    private var mileagePriceList: List<OrderDetailBean.MileagePriceDetails> = arrayListOf()

    /**
     * Subscription handle from registerRxBus, disposed in onDestroy.
     */
    private var rxBusRegister: Disposable? = null

    init {
        mActivity = activity
        // The observer ties setup and teardown to the owner's lifecycle rather than to
        // construction time.
        binding.lifecycleOwner!!.lifecycle.addObserver(object : DefaultLifecycleObserver {

            override fun onCreate(owner: LifecycleOwner) {
                httpLoader = HttpLoader(
                    mActivity
                )
                // Registering before initData lets an order id the bus hands over at subscription
                // time be stored in orderId before the query reads it.
                registerRxBus()
                // initView must come before initData, because onNext writes through the view
                // fields with !! and they are null until this call.
                initView(binding)
                initData()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                // Only teardown happens here; a response that arrives after destroy still goes to
                // the stored view fields.
                unregisterRxBus()
            }
        })
    }


    fun initData() {
        // Sends the current orderId; onNext chooses which fee rows to reveal, and reLoad re-sends
        // the request.
        httpLoader!!.queruOrderId(orderId).subscribe(object : BaseObserver<OrderDetailBean>(mActivity) {
                override fun onNext(it: OrderDetailBean) {
                    // Nothing on screen changes unless baseOrder is present.
                    if (null != it.baseOrder && null != it.baseOrder) {
                        // Every fee type shows the car type; a fixedFeeType other than 0, 1, 2 or
                        // 3 sets nothing else, not even the total.
                        tvType!!.text = it.baseOrder!!.carTypeDesc
                        //一口价的展示形式
                        if (it.baseOrder!!.fixedFeeType == 1) {
                            // For type 1 without estimatePriceDetails, only the car type is filled
                            // in; the total stays unset.
                            if (null != it.estimatePriceDetails) {
                                tvTotalAmount!!.text = it.baseOrder!!.totalMoney.toString()
                                // In this branch the start, distance, mileage and time amounts
                                // come from the estimate's prices, while parking, other and
                                // road-bridge fees still come from baseOrder.
                                displayFee(
                                    it.estimatePriceDetails!!.prices!!.startPrice,
                                    startLayout!!,
                                    tvStartPrice!!
                                )
                                displayFee(
                                    it.estimatePriceDetails!!.prices!!.distancePrice,
                                    longLayout!!,
                                    tvLongAmount!!
                                )
                                // mileagePrice and timePrice go to LinearLayout containers, so
                                // these two calls resolve to the LinearLayout overload.
                                displayFee(
                                    it.estimatePriceDetails!!.prices!!.mileagePrice,
                                    milegeLayout!!,
                                    tvMileagePriceAmount!!
                                )
                                displayFee(
                                    it.estimatePriceDetails!!.prices!!.timePrice,
                                    timeLayout!!,
                                    tvTimePriceAmount!!
                                )

                                displayFee(
                                    it.baseOrder!!.parkingFee!!,
                                    parkLayout!!,
                                    tvParkAmount!!
                                )
                                displayFee(
                                    it.baseOrder!!.otherFee!!,
                                    otherLayout!!,
                                    tvOtherAmount!!
                                )

                                displayFee(
                                    it.baseOrder!!.roadBridgeFee!!,
                                    roadLayout!!,
                                    tvRoadAmount!!
                                )
                                // Prefixing a minus sign turns fixedMoney into a String and shows
                                // it as a deduction; for example, fixedMoney 5.0 becomes "-5.0元",
                                // while 0.0 becomes "-0.0" and the row stays hidden.
                                displayFee("-" + it.baseOrder!!.fixedMoney!!, fixLayout!!, tvFixAmout!!)
                            }
                        } else if (it.baseOrder!!.fixedFeeType == 3) { //固定费用

                            // Types 3 and 2 reveal the same five rows in the same order: trip,
                            // parking, other, road-bridge and the fixed deduction.
                            tvTotalAmount!!.text = it.baseOrder!!.totalMoney.toString()
                            displayFee(
                                it.baseOrder!!.tripFee!!,
                                tripLayout!!,
                                tvtripAmout!!
                            )
                            displayFee(
                                it.baseOrder!!.parkingFee!!,
                                parkLayout!!,
                                tvParkAmount!!
                            )
                            displayFee(
                                it.baseOrder!!.otherFee!!,
                                otherLayout!!,
                                tvOtherAmount!!
                            )
                            displayFee(
                                it.baseOrder!!.roadBridgeFee!!,
                                roadLayout!!,
                                tvRoadAmount!!
                            )

                            displayFee("-" + it.baseOrder!!.fixedMoney!!, fixLayout!!, tvFixAmout!!)
                        } else if (it.baseOrder!!.fixedFeeType == 2) { //预估费用
                            // Same row set as type 3; only the branch condition differs.
                            tvTotalAmount!!.text = it.baseOrder!!.totalMoney.toString()
                            displayFee(
                                it.baseOrder!!.tripFee!!,
                                tripLayout!!,
                                tvtripAmout!!
                            )
                            displayFee(
                                it.baseOrder!!.parkingFee!!,
                                parkLayout!!,
                                tvParkAmount!!
                            )
                            displayFee(
                                it.baseOrder!!.otherFee!!,
                                otherLayout!!,
                                tvOtherAmount!!
                            )
                            displayFee(
                                it.baseOrder!!.roadBridgeFee!!,
                                roadLayout!!,
                                tvRoadAmount!!
                            )

                            displayFee("-" + it.baseOrder!!.fixedMoney!!, fixLayout!!, tvFixAmout!!)

                        } else if (it.baseOrder!!.fixedFeeType == 0) { //常规计价
                            // Regular pricing reveals the most rows, all taken from baseOrder, and
                            // it is the only branch that can show the wait, refund, period,
                            // compensation and cancel rows.
                            tvTotalAmount!!.text = it.baseOrder!!.totalMoney.toString()
                            displayFee(
                                it.baseOrder!!.startingFee!!,
                                startLayout!!,
                                tvStartPrice!!
                            )
                            displayFee(
                                it.baseOrder!!.parkingFee!!,
                                parkLayout!!,
                                tvParkAmount!!
                            )
                            displayFee(
                                it.baseOrder!!.otherFee!!,
                                otherLayout!!,
                                tvOtherAmount!!
                            )
                            displayFee(
                                it.baseOrder!!.roadBridgeFee!!,
                                roadLayout!!,
                                tvRoadAmount!!
                            )

                            displayFee(
                                it.baseOrder!!.longPeriodFee!!,
                                longLayout!!,
                                tvLongAmount!!
                            )
                            displayFee(
                                it.baseOrder!!.waitingTimeFee!!,
                                waitLayout!!,
                                tvWaitAmount!!
                            )
                            displayFee(
                                it.baseOrder!!.refundMoney!!,
                                refundLayout!!,
                                tvRefunAmount!!
                            )
                            displayFee(
                                it.baseOrder!!.periodTimeFee!!,
                                periodLayout!!,
                                tvPeriodAmount!!
                            )
                            displayFee(
                                it.baseOrder!!.compensationMoney!!,
                                compensationLayout!!,
                                tvCompensationAmount!!
                            )
                            //取消费
                            displayFee(
                                it.baseOrder!!.cancelFee!!,
                                cancelLayout!!,
                                tvCancelAmount!!
                            )
                            // The mileage row here uses baseOrder.mileageFee, and this branch
                            // never fills the time row.
                            displayFee(
                                it.baseOrder!!.mileageFee!!,
                                milegeLayout!!,
                                tvMileagePriceAmount!!
                            )
                            displayFee("-" + it.baseOrder!!.fixedMoney!!, fixLayout!!, tvFixAmout!!)


                        }
                    }
                }

                // Retrying repeats the request with whatever orderId holds at that moment, not the
                // id used by the first attempt.
                override fun reLoad() {
                    initData()
                }

            })
    }


    /**
     * Fetches the final price breakdown for orderId and, when it is present, shows its overall
     * amount in the same total field that initData fills.
     */
    fun initAllPrice() {
        Log.e("LogInterceptor", "initAllPrice: ")
        httpLoader!!.getOrderPriceDetails(orderId).subscribe(object : BaseObserver<PriceAllBean>(mActivity) {
                override fun onNext(it: PriceAllBean) {
                    if (null != it.finishPrice) {
                        // A null finishPrice leaves the existing total untouched.
                        tvTotalAmount!!.text = it.finishPrice!!.allPrice.toString()
                    }

                }

                override fun reLoad() {
                    initAllPrice()
                }

            })
    }


    /**
     * Shows a fee row only when the amount is non-zero and never hides a row, so a row that was
     * revealed stays visible for later results.
     */
    fun displayFee(fee: Double, layout: RelativeLayout, tvFee: TextView) {
        if (fee != 0.0) {
            layout.visibility = View.VISIBLE
            // The amount uses Double's default text plus the yuan suffix; for example, 12.5 shows
            // as "12.5元" and 30.0 as "30.0元".
            tvFee.text = fee.toString() + "元"
        }
    }

    /**
     * Used for the signed fixed deduction; the check compares text, so only the exact string
     * "-0.0" counts as zero here.
     */
    fun displayFee(fee: String, layout: RelativeLayout, tvFee: TextView) {
        if (fee != "-0.0") {
            layout.visibility = View.VISIBLE
            tvFee.text = fee + "元"
        }
    }

    /**
     * Same rule as the RelativeLayout version, for the mileage and time containers, which are
     * LinearLayouts.
     */
    fun displayFee(fee: Double, layout: LinearLayout, tvFee: TextView) {
        if (fee != 0.0) {
            layout.visibility = View.VISIBLE
            tvFee.text = fee.toString() + "元"
        }
    }

    /**
     * Copies the binding's views into fields so the fee logic can pass rows and their amount texts
     * to displayFee as pairs.
     */
    fun initView(binding: ActivityExpenseDetailBinding) {
        fixLayout = binding.fixedLayout
        startLayout = binding.startLayout
        longLayout = binding.longLayout
        tripLayout = binding.tripFeeLayout
        periodLayout = binding.periodTimeFeeLayout

        milegeLayout = binding.mileageLayout
        timeLayout = binding.timeLayout

        roadLayout = binding.roadLayout
        parkLayout = binding.parkLayout
        waitLayout = binding.waitLayout
        otherLayout = binding.otherLayout
        refundLayout = binding.refundLayout
        compensationLayout = binding.compensationLayout
        cancelLayout = binding.cancelLayout

        tvRoadAmount = binding.roadPriceTv
        tvParkAmount = binding.parkPriceTv
        tvWaitAmount = binding.waitPriceTv
        tvOtherAmount = binding.otherPriceTv
        tvRefunAmount = binding.refundPriceTv
        tvtripAmout = binding.tripPriceTv
        tvLongAmount = binding.longPriceTv
        tvFixAmout = binding.fixedPriceTv
        tvCompensationAmount = binding.compensationPriceTv
        tvPeriodAmount = binding.periodTimeFeePriceTv
        tvCancelAmount = binding.cancelPriceTv

        tvType = binding.detailType
        tvTotalAmount = binding.finishPriceTv
        tvStartPrice = binding.startPriceTv
        tvNormalStartPriceAmount = binding.startPriceSubAmountTv
        tvSNormaltartPriceValue = binding.startPriceValTv
        tvMileagePriceAmount = binding.mileageSubAmout
        tvMileagePriceValue = binding.mileageSubVal

        tvTimePriceAmount = binding.timePriceAmout
        tvTimePriceValue = binding.timePriceVal
        rcyMileage = binding.mileageRcy
        rcyTime = binding.timeRcy


        // Each RecyclerView gets its own LinearLayoutManager because one layout manager instance
        // cannot be attached to two RecyclerViews.
        var manager = LinearLayoutManager(mActivity)
        rcyMileage!!.layoutManager = manager

        manager = LinearLayoutManager(mActivity)
        rcyTime!!.layoutManager = manager

        // The adapters receive the backing lists as they stand at this point.
        timePriceAdapter = TimePriceAdapter(timePriceList)
        mileagePriceAdapter = MileagePriceAdapter(mileagePriceList)
        rcyMileage!!.adapter = mileagePriceAdapter
        rcyTime!!.adapter = timePriceAdapter

    }


    /**
     * 注册rx事件
     */
    private fun registerRxBus() {
        // Sticky registration on the "code1" key with String payloads; each received value goes to
        // parseRes.
        rxBusRegister = RxBus.getInstance().registertoObservableSticky("code1", String::class.java)
            .subscribe(object : Consumer<String> {

                override fun accept(t: String) {
                    parseRes(t)
                }
            })

    }

    /**
     * A null value is ignored, so the previous orderId is kept.
     */
    private fun parseRes(bean: String?) {
        if (bean != null) {
            orderId = bean
        }
    }

    /**
     * 取消rx注册
     */
    private fun unregisterRxBus() {
        // Sticky events are cleared before the subscription ends; the safe call covers an
        // rxBusRegister that was never assigned.
        RxBus.getInstance().removeAllStickyEvents()
        rxBusRegister?.dispose()
    }
}
