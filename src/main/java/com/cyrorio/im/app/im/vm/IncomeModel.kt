/*
 * Drives an income screen: it loads income totals and a list of income records into views taken
 * from a data binding, and lets the user pick a day, week or month in a bottom sheet to query the
 * totals again. Setup runs in the lifecycle owner's onCreate in a fixed order: the sticky RxBus
 * subscription first, so a LoginBean it delivers can set loginBean before the null check, then the
 * views, then initData, then the recycler. The fields type, seletedYear, seletedMonth,
 * seletedWeek, seletedDay and date are shared state. The picker listener, the radio listener and
 * the sheet's defaults write them, and the Enter button reads them. onDestroy removes sticky
 * events and disposes the subscription.
 */
package com.cyrorio.im.app.im.vm

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cyrorio.im.app.common.BaseObserver
import com.cyrorio.im.app.common.bean.LoginBean
import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.adapter.IncomeAdapter
import com.cyrorio.im.app.im.api.HttpLoader
import com.cyrorio.im.app.im.bean.BanlanceListBean
import com.cyrorio.im.app.im.bean.IncomeDataBean
import com.cyrorio.im.app.im.databinding.ActivityIncomeBinding
import com.cyrorio.im.app.im.face.OnDateSelectedListener
import com.cyrorio.im.app.im.view.WeekWheelLayout

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

import utils.DateUtils
import utils.RxBus

/**
 * binding.lifecycleOwner must already be set when this is constructed, because init dereferences
 * it with !! and would throw otherwise.
 */
class IncomeModel(binding: ActivityIncomeBinding, activity: AppCompatActivity) {
    var mActivity: AppCompatActivity? = null;
    private var rxBusRegister: Disposable? = null

    //总收入
    var tvTotalAmount: TextView? = null
    //当日收入
    var tvDayAmount: TextView? = null
    //车费收入
    var tvFareAmount: TextView? = null
    //打赏金额
    var tvRewardAmount: TextView? = null
    //其他
    var tvOtherAmount: TextView? = null
    //日期
    var tvDate: TextView? = null

    var rcyIncomeList:RecyclerView? = null

    var rcyDate: RecyclerView? = null

    var loginBean : LoginBean? = null

    /**
     * 日期选择开始年
     */
    var startDate: DateEntity? = null

    /**
     * 日期选择结束年
     */
    var endDate: DateEntity = DateEntity.today()


    /**
     * Holds "day", "week" or "month" and chooses the layout of date: "day" gives Y-MM-DD, "week"
     * gives Y-week and "month" gives Y-MM. For example, month 3 and day 7 in day mode give
     * "Y-03-07".
     */
    var type: String = "day"
    var seletedYear: String = DateUtils.getYear().toString()
    var seletedMonth: String = DateUtils.getMonth().toString()
    /**
     * Used as the week value in week-mode date strings and in the week label, without zero
     * padding.
     */
    var seletedWeek: Int = DateUtils.getDayCount()
    var seletedDay: String = DateUtils.getDay().toString()
    /**
     * The period string sent with type to queryIncomeData. Each branch that sets it must keep it
     * in step with type.
     */
    var date: String = ""

    var now: String? = null

    //底部弹窗
    var bottomSheetDialog: BottomSheetDialog? = null;

    var adapter:IncomeAdapter? = null

    var httploader: HttpLoader? = null

    //单选框
    var radioGroupType: RadioGroup? = null
    var radioButtonDay: RadioButton? = null
    var radioButtonWeek: RadioButton? = null
    var radioButtonMonth: RadioButton? = null
    var btnEnter:Button? = null

    //时间选择器
    var weekWheelLayout:WeekWheelLayout? = null

    init {
        mActivity = activity
        // Everything below is deferred to the owner's lifecycle callbacks. Building the model
        // therefore does no view or network work until onCreate.
        binding.lifecycleOwner!!.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                registerRxBus()
                initPicker()
                initView(binding)
                // With no LoginBean, neither the totals nor the record list load here. startDate
                // also stays null, which is the lower bound that showBottonSheetDialog later
                // passes to setRange.
                if (loginBean!=null) {
                    initData()
                }
                // The adapter is created only after initData has started its request. The nested
                // list callback in initData dereferences adapter, so that response must arrive
                // after this line runs.
                initRcy()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                unregisterRxBus()
            }
        })
    }

    fun initView(binding: ActivityIncomeBinding) {
        tvTotalAmount = binding.incomeTotalAmountTv
        tvDayAmount = binding.incomeDayAmountTv
        tvFareAmount = binding.incomeFareTv
        tvRewardAmount = binding.incomeRewardTv
        tvOtherAmount = binding.incomeOtherTv
        rcyIncomeList = binding.incomeRcy
        tvDate = binding.incomeDateTv
        // Shows today's date as Y年M月D日 with no zero padding, matching the default "day" type.
        tvDate!!.text = DateUtils.getYear().toString() + "年" + DateUtils.getMonth().toString() + "月" + DateUtils.getDay().toString() + "日"
    }

    fun initPicker() {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
        now = sdf.format(Date())
    }

    fun initRcy() {
        var manager = LinearLayoutManager(mActivity)
        rcyIncomeList!!.layoutManager = manager
        // The adapter is given the datas list itself, so later addAll calls on datas followed by
        // notifyDataSetChanged show the new rows.
        adapter = IncomeAdapter(datas!!)
        rcyIncomeList!!.adapter = adapter
    }

    internal var datas: MutableList<BanlanceListBean.ListBean>? = ArrayList();

    /**
     * Sets the picker's lower bound from the user's createTime, then loads totals for the current
     * type and date. The record list loads only once the totals arrive.
     */
    fun initData( ){
        startDate = DateEntity()
        //设置开始年
        val year = DateUtils.getYear(loginBean!!.user.createTime)
        val month = DateUtils.getMonth(loginBean!!.user.createTime)
        val day = DateUtils.getDay(loginBean!!.user.createTime)
        startDate!!.year = year
        startDate!!.month = month
        startDate!!.day = day

        // The padded month is stored back in seletedMonth, for example "3" becomes "03". Later
        // toInt() calls still parse it, and the `"0${toInt()}"` form keeps it from being padded
        // twice.
        if (seletedMonth.toInt() < 10) {
            seletedMonth = "0${seletedMonth.toInt()}"
            date = "$seletedYear-$seletedMonth-$seletedDay"
        } else {
            date = "$seletedYear-$seletedMonth-$seletedDay"
        }

        // The day is padded only inside date, so seletedDay itself stays unpadded. For example,
        // day 7 gives "Y-03-07" while seletedDay stays "7".
        if (seletedDay.toInt() < 10) {
            date = "$seletedYear-$seletedMonth-0$seletedDay"
        } else {
            date = "$seletedYear-$seletedMonth-$seletedDay"
        }

        // A new HttpLoader is made on every call, including the calls made from reLoad.
        httploader = HttpLoader(mActivity)
        httploader!!.queryIncomeData(type, date)
            .subscribe(object :Observer<IncomeDataBean> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: IncomeDataBean) {
                    tvTotalAmount!!.text = t.totalRevenue.toString() + "元"
                    tvDayAmount!!.text = t.revenue.toString()
                    tvFareAmount!!.text = t.fare.toString() + "元"
                    tvRewardAmount!!.text = t.reward.toString() + "元"
                    tvOtherAmount!!.text = t.other.toString() + "元"

                    // Page 1 of the record list is requested inside the totals callback. Each
                    // response is appended to datas instead of replacing it.
                    httploader!!.getMyIncomeBookingList(1).subscribe(object : BaseObserver<BanlanceListBean>(mActivity) {
                        override fun onNext(t: BanlanceListBean) {
                            if (t.list != null) {
                                datas!!.addAll(t.list)
                                adapter!!.notifyDataSetChanged()
                            }
                        }

                        // Retrying re-runs the whole of initData, including the totals request and
                        // the startDate setup.
                        override fun reLoad() {
                            initData()
                        }
                    })
                }
                override fun onError(e: Throwable) {
                    // A failed totals request shows its message, or the exception's toString when
                    // the message is null. The record list is then never requested.
                    Toast.makeText(mActivity, e.message ?: e.toString(), Toast.LENGTH_SHORT).show()
                }

                override fun onComplete() {

                }

            })
    }

    /**
     * 返回
     */
    fun back() {
        mActivity!!.finish()
    }

    /**
     * 选择日期类型
     */
    fun chooseDate() {
        showBottonSheetDialog()
    }

    /**
     * Inflates a fresh layout and dialog on each call, overwriting the radio, button and wheel
     * fields with the new views.
     */
    fun showBottonSheetDialog() {
        Log.e("count3333","showBottonSheetDialog: " + type)
        val contentView = LayoutInflater.from(mActivity).inflate(R.layout.income_choose_date_type, null, false)
        radioGroupType = contentView.findViewById(R.id.income_choose_date_radiogroup)
        radioButtonDay = contentView.findViewById(R.id.income_choose_date_radiobutton_day)
        radioButtonWeek = contentView.findViewById(R.id.income_choose_date_radiobutton_week)
        radioButtonMonth = contentView.findViewById(R.id.income_choose_date_radiobutton_month)
        btnEnter = contentView.findViewById(R.id.enterDate)
        weekWheelLayout = contentView.findViewById(R.id.datewheel)
        weekWheelLayout!!.setDateLabel("年","月","日")
        weekWheelLayout!!.setOnDateSelectedListener(object : OnDateSelectedListener {
            // Rebuilds date from the wheel's values using the current type. Month and day are
            // zero-padded, but the week is not. For example, month 11 and day 5 in day mode give
            // "Y-11-05". The seleted fields are stored unpadded here.
            override fun onDateSelected(year: Int, month: Int, day: Int, week: Int) {
                seletedYear = year.toString()
                seletedMonth = month.toString()
                seletedWeek = week
                seletedDay = day.toString()
                if (month < 10) {
                    var twoMonth = "0$month"
                    if (type=="day") {
                        if (day < 10) {
                            date = "$year-$twoMonth-0$day"
                        } else {
                            date = "$year-$twoMonth-$day"
                        }
                    } else if (type == "week") {
                            // Week mode ignores month and day, so month 4 in week 15 gives "Y-15".
                            date = "$year-$week"
                    } else if (type == "month") {
                        date = "$year-$twoMonth"
                    }

                } else {
                    if (type=="day") {
                        if (day < 10) {
                            date = "$year-$month-0$day"
                        } else {
                            date = "$year-$month-$day"
                        }
                    } else if (type == "week") {
                        date = "$year-$week"
                    } else if (type == "month") {
                        date = "$year-$month"
                    }
                }
            }
        })
        // Limits the wheel to the range from startDate to today and defaults to today. startDate
        // is null if initData never ran.
        weekWheelLayout!!.setRange(startDate,endDate, endDate)

        // Every time the sheet opens, the selection is reset to today for the current type, and
        // date is rebuilt to match. The previous choice is not offered again as the default.
        if (type == "day") {
            seletedYear = DateUtils.getYear().toString()
            seletedMonth = DateUtils.getMonth().toString()
            seletedWeek = DateUtils.getDayCount()
            seletedDay = DateUtils.getDay().toString()

            if (seletedMonth.toInt() < 10) {
                seletedMonth = "0$seletedMonth"
                date = "$seletedYear-$seletedMonth-$seletedDay"
            } else {
                date = "$seletedYear-$seletedMonth-$seletedDay"
            }
            if (seletedDay.toInt() < 10) {
                date = "$seletedYear-$seletedMonth-0$seletedDay"
            } else {
                date = "$seletedYear-$seletedMonth-$seletedDay"
            }
            // seletedMonth may be padded at this point ("03"). toInt() still yields 3, so
            // DateEntity.target receives plain numbers.
            weekWheelLayout!!.setDefaultValue(DateEntity.target(seletedYear.toInt(), seletedMonth.toInt(), seletedDay.toInt()))
            radioGroupType!!.check(radioButtonDay!!.id)
            // The modes passed to setDateMode are 0 for day, 4 for week and 1 for month, here and
            // in the radio listener. The three places must stay consistent.
            weekWheelLayout!!.setDateMode(0)
            Log.e("count", "day: " + seletedWeek)
        } else if (type == "week") {
            seletedYear = DateUtils.getYear().toString()
            seletedMonth = DateUtils.getMonth().toString()
            seletedWeek = DateUtils.getDayCount()
            seletedDay = DateUtils.getDay().toString()
            // The week path leaves seletedMonth unpadded, unlike the day and month paths.
            date = "$seletedYear-${seletedWeek}"
            weekWheelLayout!!.setDefaultValue(DateEntity.target(seletedYear.toInt(), seletedMonth.toInt(), seletedDay.toInt()))
            radioGroupType!!.check(radioButtonWeek!!.id)
            weekWheelLayout!!.setDateMode(4)
        } else if (type == "month") {
            seletedYear = DateUtils.getYear().toString()
            seletedMonth = DateUtils.getMonth().toString()
            seletedWeek = DateUtils.getDayCount()
            seletedDay = DateUtils.getDay().toString()
            Log.e("count333","showBottonSheetDialog: " + seletedMonth)
            if (seletedMonth.toInt()<10) {
                var twoMonth = "0$seletedMonth"
                date = "$seletedYear-$twoMonth"
            } else {
                date = "$seletedYear-$seletedMonth"
            }
            weekWheelLayout!!.setDefaultValue(DateEntity.target(seletedYear.toInt(), seletedMonth.toInt(), seletedDay.toInt()))
            radioGroupType!!.check(radioButtonMonth!!.id)
            weekWheelLayout!!.setDateMode(1)
        }



        // Choosing a button is matched by its visible text. These strings must equal the labels in
        // income_choose_date_type, or no branch runs and type stays unchanged.
        radioGroupType!!.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
                val radioButtonText: String = (group.findViewById<View>(checkedId) as RadioButton).text.toString()
                // Switching the type recomputes date from the stored selections. This way,
                // pressing Enter without moving the wheel still sends a string in the new format.
                if (radioButtonText == "按日查看") {
                    weekWheelLayout!!.setDateMode(0)
                    type="day"
                    if (seletedMonth.toInt()<10) {
                        seletedMonth = "0${seletedMonth.toInt()}"
                        date = "$seletedYear-$seletedMonth-$seletedDay"
                    } else {
                        date = "$seletedYear-$seletedMonth-$seletedDay"
                    }

                    if (seletedDay.toInt() < 10) {
                        date = "$seletedYear-$seletedMonth-0$seletedDay"
                    } else {
                        date = "$seletedYear-$seletedMonth-$seletedDay"
                    }

                } else if (radioButtonText == "按周查看") {
                    type = "week"
                    // Week mode uses the stored seletedWeek without padding, for example "Y-15".
                    date = seletedYear + "-" + seletedWeek
                    weekWheelLayout!!.setDateMode(4)
                } else if (radioButtonText == "按月查看") {
                    type = "month"
                    weekWheelLayout!!.setDateMode(1)
                    if (seletedMonth.toInt()<10) {
                        var twoMonth = "0${seletedMonth.toInt()}"
                        date = "$seletedYear-$twoMonth"
                        // Month mode stores the padded month, so the Enter label then reads, for
                        // example, "03月".
                        seletedMonth = twoMonth
                        Log.d("LogInterceptor", "showBottonSheetDialog: $seletedMonth")
                    } else {
                        date = "$seletedYear-$seletedMonth"
                    }
                }
            }

        })

        btnEnter!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // bottomSheetDialog is assigned further down, before show(). A click can only
                // happen after that, so the field is set by then.
                bottomSheetDialog!!.dismiss()
                if (seletedYear != null && seletedMonth != null && seletedWeek != null && seletedDay != null) {
                    Log.e("count444", "seletedMonth: $seletedMonth" )
                    Log.e("count444", "type: $type" )
                    // The label follows type. In day and month mode it uses seletedMonth as
                    // stored, which is padded or not depending on which path last wrote it.
                    if (type=="day") {
                        tvDate!!.text = seletedYear.toString() + "年" + seletedMonth + "月" + seletedDay + "日"
                    } else if (type == "week") {
                        tvDate!!.text = seletedYear.toString() + "年" +  seletedWeek.toString() + "周"
                    } else if (type == "month") {
                        tvDate!!.text = seletedYear.toString() + "年" +  seletedMonth + "月"
                    }

                } else {
                    tvDate!!.text = DateUtils.getYear().toString() + "年" + DateUtils.getMonth().toString() + "月" + DateUtils.getDay().toString() + "日"
                }
                // Only the totals are queried again for the new period. The record list in datas
                // is left as it was.
                queryData(type,date)
            }
        })

        // The dialog is built after all listeners are attached to the content view, and then shown
        // at once.
        bottomSheetDialog = BottomSheetDialog(mActivity!!,R.style.Theme_Design_BottomSheetDialog)
        bottomSheetDialog!!.setContentView(contentView)
        bottomSheetDialog!!.show()
    }

    /**
     * Reuses the loader from initData if there is one, and creates one otherwise. It updates only
     * the five total views.
     */
    fun queryData(type: String, date: String) {
        if (httploader == null) {
            httploader = HttpLoader(mActivity)
        }
        httploader!!.queryIncomeData(type, date)
            .subscribe(object : BaseObserver<IncomeDataBean>(mActivity) {
                override fun onNext(t: IncomeDataBean) {
                    tvTotalAmount!!.text = t.totalRevenue.toString() + "元"
                    tvDayAmount!!.text = t.revenue.toString()
                    tvFareAmount!!.text = t.fare.toString() + "元"
                    tvRewardAmount!!.text = t.reward.toString() + "元"
                    tvOtherAmount!!.text = t.other.toString() + "元"
                }
                override fun reLoad() {
                    // A retry repeats the same type and date that this call captured, not the
                    // current field values.
                    queryData(type,date)
                }
            })

    }


    private fun registerRxBus() {
        // Subscribes with the "Income" key and LoginBean type. The returned Disposable is kept so
        // onDestroy can end the subscription.
        rxBusRegister = RxBus.getInstance()
            .registertoObservableSticky("Income", LoginBean::class.java)
            .subscribe(object: Consumer<LoginBean> {
                override fun accept(t: LoginBean) {
                    parseRes(t)
                }
            })
    }

    /**
     * Each LoginBean received replaces loginBean. initData reads the user's createTime from it.
     */
    private fun parseRes(t: LoginBean) {
        if (t!= null) {
            loginBean = t
        }
    }

    private fun unregisterRxBus() {
        // Runs from onDestroy. The sticky events are removed first, and disposal is skipped when
        // registration never produced a Disposable.
        RxBus.getInstance().removeAllStickyEvents();
        if (rxBusRegister != null) {
            rxBusRegister!!.dispose()
        }
    }

}
