/*
 * Fills an order's expense-detail screen with its fee breakdown. The class is created with the
 * screen's binding and hooks the binding's lifecycle owner. On create it first subscribes to the
 * "code1" RxBus key, whose String events become orderId. It then binds the views and requests the
 * order through HttpLoader. The response's fixedFeeType decides which fee rows displayFee reveals,
 * and type 0 makes a second request for the total. On destroy it clears sticky events and disposes
 * the subscription.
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

/**
 * Views are fields instead of direct binding lookups because initView copies them once from the
 * binding, and the network callbacks later reach them through !!, so they must be bound before any
 * response arrives.
 */
class TripFeeaModel(binding: ActivityExpenseDetailBinding, activity: AppCompatActivity) {
    /**
     * Assigned in init and passed as the context to HttpLoader, both BaseObserver instances and
     * both LinearLayoutManagers.
     */
    var mActivity: AppCompatActivity? = null
    /**
     * Subscription handle from registerRxBus, kept so unregisterRxBus can dispose it when the
     * lifecycle owner is destroyed.
     */
    private var rxBusRegister: Disposable? = null
    /**
     * Row containers for individual fees; this class only ever sets them to VISIBLE, through
     * displayFee, and never hides them.
     */
    var startLayout: RelativeLayout? = null
    var longLayout: RelativeLayout? = null
    var tripLayout: RelativeLayout? = null
    var periodLayout: RelativeLayout? = null
    /**
     * milegeLayout and timeLayout are LinearLayouts, so calls with them resolve to the
     * LinearLayout overload of displayFee, while every other row uses the RelativeLayout one.
     */
    var milegeLayout: LinearLayout? = null
    var timeLayout: LinearLayout? = null
    var roadLayout: RelativeLayout? = null
    var parkLayout: RelativeLayout? = null
    var waitLayout: RelativeLayout? = null
    var otherLayout: RelativeLayout? = null
    var cancelLayout: RelativeLayout? = null
    var refundLayout: RelativeLayout? = null
    var compensationLayout: RelativeLayout? = null

    /**
     * Amount labels paired with the rows above; tvTotalAmount is written by initData for fee types
     * 1, 2 and 3, and by initAllPrice for type 0.
     */
    var tvType: TextView? = null
    var tvStartPrice: TextView? = null
    var tvLongAmount: TextView? = null
    var tvPeriodAmount: TextView? = null
    var tvtripAmout: TextView? = null
    var tvParkAmount: TextView? = null
    var tvWaitAmount: TextView? = null
    var tvOtherAmount: TextView? = null
    var tvRoadAmount: TextView? = null
    var tvCancelAmount: TextView? = null
    var tvRefunAmount: TextView? = null
    var tvCompensationAmount: TextView? = null
    var tvTotalAmount: TextView? = null

    var tvTimePriceAmount: TextView? = null
    var tvTimePriceValue: TextView? = null
    var tvNormalStartPriceAmount: TextView? = null

    var tvMileagePriceAmount: TextView? = null
    var tvMileagePriceValue: TextView? = null

    var tvSNormaltartPriceValue: TextView? = null

    /**
     * Each list gets a vertical LinearLayoutManager and an adapter over timePriceList or
     * mileagePriceList in initView.
     */
    var rcyMileage: RecyclerView? = null
    var rcyTime: RecyclerView? = null
    private var timePriceAdapter: TimePriceAdapter? = null
    private var mileagePriceAdapter: MileagePriceAdapter? = null


    /**
     * Null until initData builds it; initAllPrice dereferences it with !!, so it may only run once
     * initData has executed.
     */
    var httpLoader: HttpLoader? = null
    /**
     * Starts empty and changes only in parseRes, so initData sends whatever id has arrived by the
     * time it runs.
     */
    var orderId: String = ""

    /**
     * Both list objects are handed to the adapters in initView, so they must keep the same
     * identity for the RecyclerViews to show their contents.
     */
    private var timePriceList: MutableList<OrderDetailBean.TimePriceDetails> = mutableListOf()
    private var mileagePriceList: MutableList<OrderDetailBean.MileagePriceDetails> = mutableListOf()

    /**
     * Requests the price summary for orderId and writes finishPrice.allPrice into the total label;
     * if finishPrice is null the label keeps its previous text, and reLoad repeats the same
     * request.
     */
    fun initAllPrice() {
        Log.e("LogInterceptor", "initAllPrice: ")
        httpLoader!!.getOrderPriceDetails(orderId).subscribe(object :
            BaseObserver<PriceAllBean>(mActivity) {
            override fun reLoad() {
                initAllPrice()
            }

            override fun onNext(it: PriceAllBean) {
                it.finishPrice?.let {
                    tvTotalAmount!!.text = it.allPrice.toString()
                }
            }

        })
    }

    /**
     * Builds a fresh HttpLoader on every call, including each reLoad retry, then requests the
     * order for the current orderId.
     */
    fun initData() {
        httpLoader = HttpLoader(mActivity)
        httpLoader!!.queruOrderId(orderId).subscribe(object :
            BaseObserver<OrderDetailBean>(mActivity) {
            override fun reLoad() {
                initData()

            }

            // Does nothing when baseOrder is null; otherwise it sets the car type and branches on
            // fixedFeeType, and a type other than 0 to 3 leaves every fee row untouched.
            override fun onNext(it: OrderDetailBean) {
                it.baseOrder?.let { baseOrder ->
                    tvType!!.text = baseOrder.carTypeDesc

                    // Type 1 takes its first four fees from the estimated price breakdown; if
                    // estimatePriceDetails is null, the whole block, including the total, is
                    // skipped.
                    if (baseOrder.fixedFeeType == 1) {
                        it.estimatePriceDetails?.let { details ->
                            tvTotalAmount!!.text = baseOrder.totalMoney.toString()
                            //初始费用
                            details.prices.startPrice.let {
                                displayFee(it, startLayout!!, tvStartPrice!!)
                            }
                            //远程费
                            details.prices.distancePrice.let {
                                displayFee(it, longLayout!!, tvLongAmount!!)
                            }
                            //里程费
                            details.prices.mileagePrice.let {
                                displayFee(it, milegeLayout!!, tvMileagePriceAmount!!)
                            }
                            //时长费
                            details.prices.timePrice.let {
                                displayFee(it, timeLayout!!, tvTimePriceAmount!!)
                            }
                            //停车费
                            baseOrder.parkingFee.let {
                                displayFee(it, parkLayout!!, tvParkAmount!!)
                            }
                            //其他费
                            baseOrder.otherFee.let {
                                displayFee(it, otherLayout!!, tvOtherAmount!!)
                            }
                            //路桥费
                            baseOrder.roadBridgeFee.let {
                                displayFee(it, roadLayout!!, tvRoadAmount!!)
                            }

                        }
                    } else if (baseOrder.fixedFeeType == 3) {
                        //固定费用
                        tvTotalAmount!!.text = baseOrder.totalMoney.toString()
                        // Types 3 and 2 run the same steps: the total from totalMoney, then the
                        // trip, parking, other and road-bridge rows.
                        baseOrder.tripFee.let {
                            displayFee(it, tripLayout!!, tvtripAmout!!)
                        }
                        //停车费
                        baseOrder.parkingFee.let {
                            displayFee(it, parkLayout!!, tvParkAmount!!)
                        }
                        //其他费
                        baseOrder.otherFee.let {
                            displayFee(it, otherLayout!!, tvOtherAmount!!)
                        }
                        //路桥费
                        baseOrder.roadBridgeFee.let {
                            displayFee(it, roadLayout!!, tvRoadAmount!!)
                        }
                    } else if (baseOrder.fixedFeeType == 2) {
                        // Same rows as the type 3 branch above, kept as a separate branch.
                        tvTotalAmount!!.text = baseOrder.totalMoney.toString()
                        baseOrder.tripFee.let {
                            displayFee(it, tripLayout!!, tvtripAmout!!)
                        }
                        //停车费
                        baseOrder.parkingFee.let {
                            displayFee(it, parkLayout!!, tvParkAmount!!)
                        }
                        //其他费
                        baseOrder.otherFee.let {
                            displayFee(it, otherLayout!!, tvOtherAmount!!)
                        }
                        //路桥费
                        baseOrder.roadBridgeFee.let {
                            displayFee(it, roadLayout!!, tvRoadAmount!!)
                        }
                    } //正常计费
                    else if (baseOrder.fixedFeeType == 0) {
                        //起步价
                        baseOrder.startingFee.let {
                            // For type 0, totalMoney is not shown; instead the itemized fees are
                            // revealed one by one, and the total is fetched afterwards by
                            // initAllPrice.
                            displayFee(it, startLayout!!, tvStartPrice!!)
                        }
                        //停车费
                        baseOrder.parkingFee.let {
                            displayFee(it, parkLayout!!, tvParkAmount!!)
                        }
                        //其他费
                        baseOrder.otherFee.let {
                            displayFee(it, otherLayout!!, tvOtherAmount!!)
                        }
                        //路桥费
                        baseOrder.roadBridgeFee.let {
                            displayFee(it, roadLayout!!, tvRoadAmount!!)
                        }

                        //远程费
                        baseOrder.longPeriodFee.let {
                            displayFee(it, longLayout!!, tvLongAmount!!)
                        }

                        //等待费
                        baseOrder.waitingTimeFee.let {
                            displayFee(it, waitLayout!!, tvWaitAmount!!)
                        }

                        //退款费
                        baseOrder.refundMoney.let {
                            displayFee(it, refundLayout!!, tvRefunAmount!!)
                        }

                        //时效费
                        baseOrder.periodTimeFee.let {
                            displayFee(it, periodLayout!!, tvPeriodAmount!!)
                        }

                        //赔偿费
                        baseOrder.compensationMoney.let {
                            displayFee(it, compensationLayout!!, tvCompensationAmount!!)
                        }

                        //违约费
                        baseOrder.cancelFee.let {
                            displayFee(it, cancelLayout!!, tvCancelAmount!!)
                        }

                        //里程费
                        baseOrder.mileageFee.let {
                            displayFee(it, milegeLayout!!, tvMileagePriceAmount!!)
                        }

                        //总费用
                        initAllPrice()
                    }
                }
            }

        })


    }

    /**
     * Reveals the row and writes the amount with the 元 suffix only when fee is nonzero; for
     * example, 12.5 becomes "12.5元" and 10.0 becomes "10.0元", while 0.0 (or -0.0, which compares
     * equal) leaves the row and its text unchanged, so a row shown earlier stays shown.
     */
    fun displayFee(fee: Double, layout: RelativeLayout, tvFee: TextView) {
        if (fee != 0.0) {
            layout.visibility = View.VISIBLE
            // Double.toString keeps at least one decimal digit and uses scientific notation from
            // 10^7 up, so 10000000.0 would show as "1.0E7元".
            tvFee.text = "${fee.toString()}元"
        }
    }

    /**
     * Same rule as the RelativeLayout overload, for the LinearLayout rows; Kotlin picks the
     * overload from the static type of the layout argument.
     */
    fun displayFee(fee: Double, layout: LinearLayout, tvFee: TextView) {
        if (fee != 0.0) {
            layout.visibility = View.VISIBLE
            tvFee.text = "${fee.toString()}元"
        }
    }

    /**
     * Must run before initData, because its onNext dereferences every field assigned here with !!.
     */
    fun initView(binding: ActivityExpenseDetailBinding) {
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
        tvtripAmout = binding.tripPriceTv
        tvLongAmount = binding.longPriceTv


        rcyMileage = binding.mileageRcy
        rcyTime = binding.timeRcy

        // A LayoutManager can belong to only one RecyclerView, so each list gets its own instance.
        var mileageManager = LinearLayoutManager(mActivity)
        rcyMileage!!.setLayoutManager(mileageManager)
        var timeManager = LinearLayoutManager(mActivity)
        rcyTime!!.setLayoutManager(timeManager)

        timePriceAdapter = TimePriceAdapter(timePriceList)
        mileagePriceAdapter = MileagePriceAdapter(mileagePriceList)
        rcyMileage!!.setAdapter(mileagePriceAdapter)
        rcyTime!!.setAdapter(timePriceAdapter)

    }

    /**
     * binding.lifecycleOwner must already be set when this class is constructed, or the !! throws;
     * if the owner is already past CREATED, the lifecycle replays onCreate to the new observer.
     */
    init {
        mActivity = activity

        val lifecycleOwner = binding.lifecycleOwner!!
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                // Subscribing before initData gives an order id delivered on subscription the
                // chance to reach orderId before the request reads it.
                registerRxBus()
                initView(binding)
                initData()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                // Disposing here ends the subscription so parseRes is not called after the screen
                // is destroyed.
                unregisterRxBus()

            }
        })
    }


    //--注册RxBus--
    private fun registerRxBus() {
        // Every String posted under "code1" reaches parseRes; a null value makes s!! throw inside
        // the consumer.
        val toMain = utils.RxBus.getInstance().registertoObservableSticky("code1", String::class.java)
        rxBusRegister = toMain.subscribe(object: Consumer<String> {
            override fun accept(s: String?) {
                parseRes(s!!)
            }
        })

    }

    /**
     * Only stores the id; it does not re-request data, so an id arriving after initData affects
     * only later requests such as reLoad retries.
     */
    private fun parseRes(bean: String) {
        if (bean != null) {
            orderId = bean
        }


    }

    //    解绑RxBus
    private fun unregisterRxBus() {

        // Sticky events are cleared before the subscription is disposed, on every destroy of the
        // owner.
        utils.RxBus.getInstance().removeAllStickyEvents()
        if (rxBusRegister != null) {
            rxBusRegister!!.dispose()
        }


    }
}
