/*
 * Drives a bank-card cash-out screen from its data binding and its activity. Lifecycle callbacks
 * registered at construction wire it up: onCreate subscribes to the sticky RxBus balance and binds
 * the views, and each onResume re-queries the bound card and shows the matching layout. onDestroy
 * clears sticky events and disposes the subscription. The balance from the bus and the card info
 * from the query both gate cashBalance, which checks the typed amount, submits the withdrawal,
 * then refreshes the balance and closes the activity.
 */
package com.cyrorio.im.app.im.vm

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.cyrorio.im.app.common.BaseObserver
import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.api.HttpLoader
import com.cyrorio.im.app.im.bean.BackInfoBean
import com.cyrorio.im.app.im.bean.BalanceBean
import com.cyrorio.im.app.im.bean.SuccessBean
import com.cyrorio.im.app.im.databinding.ActivityWithoutWashBinding
import com.cyrorio.im.app.im.view.BandingBankActivity

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import utils.RxBus

/**
 * The init block dereferences binding.lifecycleOwner with !!, so the owner must be set on the
 * binding before this is constructed.
 */
class WithoutWashModel(binding: ActivityWithoutWashBinding, activity: AppCompatActivity) {
    var mActivity:AppCompatActivity? = null
    var btnBand:Button? = null
    var layoutUnband:View? = null
    var layoutBand:View? = null
    var tvCashBankNo:TextView? = null
    var tvCashAccount:TextView? = null
    var tvBanlance:TextView? = null
    var etAmount:EditText? = null

    init{
        this.mActivity = activity
        binding.lifecycleOwner!!.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                // The subscription comes before initView because initView prints banlance once.
                // The screen shows whatever value the bus has set by then, and later events change
                // only the field.
                registerRxBus()
                initView(binding)
            }

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
               // This runs on every resume, so returning from BandingBankActivity fetches the card
               // again. Each call also replaces httpLoader with a new HttpLoader.
               initHttp()

            }

            //释放广播
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                unregisterRxBus()

            }

        })
    }

    fun initView(binding: ActivityWithoutWashBinding){
        btnBand = binding.cashLayoutUnband.findViewById(R.id.band_btn)
        layoutUnband = binding.cashLayoutUnband
        layoutBand = binding.cashLayoutBand
        tvBanlance = binding.cashBanlanceTv
        etAmount = binding.cashAmountEt
        tvCashAccount = binding.cashLayoutBand.findViewById(R.id.cash_bank_account)
        tvCashBankNo = binding.cashLayoutBand.findViewById(R.id.cash_bank_no)

        // The balance text is written only here and in the post-withdrawal refresh. parseRes never
        // updates it.
        tvBanlance!!.text = banlance.toString()

    }

    var httpLoader: HttpLoader? = null
    fun initHttp(){
        httpLoader = HttpLoader(mActivity)
        httpLoader!!.queryBackInfo()
            .subscribe(object :BaseObserver<BackInfoBean>(mActivity){
                override fun onNext(backInfo: BackInfoBean) {
                    backInfoBean = backInfo
                    Log.d("loggg", "initHttp: $backInfoBean")
                    // An empty id marks an unbound card. Each branch only makes its own layout
                    // VISIBLE and never hides the other one.
                    if(backInfoBean!!.info.id == ""){
                        layoutUnband!!.visibility = View.VISIBLE
                    }else{
                        layoutBand!!.visibility = View.VISIBLE
                        tvCashAccount!!.text = backInfo.info.accountName
                        tvCashBankNo!!.text = backInfo.info.accountNo

                    }
                }
                // The BaseObserver retry hook repeats the whole query.
                override fun reLoad() {
                    initHttp()
                }
            })
    }
    fun back(){
        mActivity!!.finish()
    }
    fun bandBank(){
        val intent = Intent()
        intent.setClass(mActivity!!,BandingBankActivity::class.java)
        mActivity!!.startActivity(intent)
    }


    /**
     * This stays 0.0 until a bus event arrives, and a value of 0.0 makes cashBalance refuse to
     * proceed.
     */
    var banlance:Double = 0.0
    var backInfoBean:BackInfoBean? = null
    var rxBusRegister: Disposable? = null
    private fun registerRxBus() {
        // the balance arrives as a sticky "code1" event
        rxBusRegister=RxBus .getInstance().registertoObservableSticky("code1",String::class.java).subscribe(object :Consumer<String>{
                override fun accept(s: String) {
                    parseRes(s);
                }
            })

        Log.d("parseRes", "registerRxBus"+RxBus.getInstance().hasObservers())
    }
    private fun parseRes(bean:String){
        Log.e("dddssss", "parseRes:"+bean+" " )
        banlance = bean.toDouble()
    }

    private fun unregisterRxBus() {
        // This removes every sticky event on the shared bus, not only "code1", before disposing
        // this subscription.
        RxBus.getInstance().removeAllStickyEvents()
        if (rxBusRegister != null) {
            rxBusRegister!!.dispose()
        }
    }


    /**
     * The checks run in order: card bound, balance nonzero, amount entered, amount not above
     * balance. Any failure shows a toast and returns before a request is made. For example, with a
     * balance of 50.0, input "80" stops at the fourth check, while "30" calls cashBanlance(30.0).
     */
    fun cashBalance(){
        if(backInfoBean!!.info.id == ""){
            Toast.makeText(mActivity!!,"请先绑定银行卡",Toast.LENGTH_LONG).show()
            return
        }
        if(banlance==0.0){
            Toast.makeText(mActivity!!,"当前余额不可提现",Toast.LENGTH_LONG).show()
            return
        }
        if(etAmount!!.text.toString() == null || etAmount!!.text.toString() == ""){
            Toast.makeText(mActivity!!,"请输入提现金额",Toast.LENGTH_LONG).show()
            return
        }
        if(etAmount!!.text.toString().toDouble() > banlance){
            Toast.makeText(mActivity!!,"账户余额不足",Toast.LENGTH_LONG).show()
            return
        }
        httpLoader!!.cashBanlance(etAmount!!.text.toString().toDouble())
            .subscribe(object :BaseObserver<SuccessBean>(mActivity){
                override fun onNext(success: SuccessBean) {
                    // Only the code "0000" leads anywhere. Any other code ends silently with no
                    // toast.
                    if(success.code == "0000"){
                        Toast.makeText(mActivity!!,"提现申请已提交，以银行通知为准",Toast.LENGTH_LONG).show()
                        // The refreshed balance is shown and the activity then finishes right
                        // away. The local balance variable is never read.
                        httpLoader!!.getBanlance(10)
                            .subscribe(object : Consumer<BalanceBean> {
                                override fun accept(bean: BalanceBean?) {
                                    var balance = bean!!.balance
                                    tvBanlance!!.text = bean!!.balance.toString()
                                    mActivity!!.finish()
                                }
                            })
                    }
                }
                // A retry runs every validation again against the current field and balance.
                override fun reLoad() {
                    cashBalance()
                }

            })
    }

    fun cashAll(){
        // This writes Double.toString output, so 120.0 becomes "120.0". That parses back to
        // exactly banlance and passes the not-above-balance check.
        etAmount!!.setText(banlance.toString())
    }

}
