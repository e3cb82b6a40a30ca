/*
 * Fills a vehicle verification screen from a ChangeVelchieBeanTran bean received on the RxBus, and
 * passes that bean on when the user moves to BandCarActivity. The constructor attaches itself to
 * the data binding and observes the binding's lifecycle owner. On create it subscribes to the
 * sticky key "unbind_location_service" and then binds the views; on destroy it disposes the
 * subscription. The bean field is the shared state: parseRes sets it from the bus, initView reads
 * it, and checkVerifyInfo reposts it under the same key.
 */
package com.cyrorio.im.app.im.vm

import android.content.Intent
import android.util.Log
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.cyrorio.im.app.im.bean.ChangeVelchieBeanTran
import com.cyrorio.im.app.im.databinding.ActivityVerifyCarBinding
import com.cyrorio.im.app.im.view.BandCarActivity

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import utils.RxBus

/**
 * The binding must already have a lifecycle owner set, because the init block dereferences it with
 * !! to register the observer.
 */
class VerifyCarModel(binding: ActivityVerifyCarBinding, activity: AppCompatActivity) {
    var tvStatus: TextView? = null
    var tvDescription: TextView? = null
    var tvInfo: TextView? = null
    var tvDate: TextView? = null
    var tvPlace: TextView? = null
    var tvRegisteDate: TextView? = null


    var changeVelchieBean: ChangeVelchieBeanTran? = null
    var mActivity: AppCompatActivity? = null

    private var rxBusRegister: Disposable? = null

    init {
        mActivity = activity
        binding.verifyCarModel = this
        binding.lifecycleOwner!!.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)

                // Subscribing comes first because initView reads changeVelchieBean, and only
                // parseRes, driven by this subscription, assigns it.
                registerRxBus()
                initView(binding)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                unregisterRxBus()
            }
        })
    }

    /**
     * Binding and filling the views happens once, from onCreate; a bean arriving later only
     * replaces the field and does not refresh the text.
     */
    fun initView(binding: ActivityVerifyCarBinding) {

        tvStatus=binding.verifyCarStatus
        tvDescription=binding.myCarTypeTv
        tvInfo=binding.verifyCarNo
        tvDate=binding.verifyCarChangeTime
        tvPlace=binding.verifyCarPlace
        tvRegisteDate=binding.verifyCarRegisteTime

        // 9000: review rejected, 2000: review in progress
        this.changeVelchieBean!!.let {
            // Any status other than these two leaves the text views as the layout defines them.
            if (it.verifyStatus == 9000) {
                tvStatus!!.setText("审核失败")
                tvDescription!!.setText(this.changeVelchieBean!!.verifyRemark)
                // Vehicle number and brand are joined with a bullet, so vehicleNo "A1" and brand
                // "B" give "A1•B".
                tvInfo!!.setText(this.changeVelchieBean!!.vehicleNo+"•"+this.changeVelchieBean!!.brand)
                tvDate!!.setText(this.changeVelchieBean!!.verifyTime)
                tvRegisteDate!!.setText(this.changeVelchieBean!!.certifyDateA)
                tvPlace!!.setText(this.changeVelchieBean!!.address)

            }
            else if(this.changeVelchieBean!!.verifyStatus==2000){
                tvStatus!!.setText("审核中")
                tvDescription!!.setText("资料已提交，请您耐心等待")
                tvInfo!!.setText(this.changeVelchieBean!!.vehicleNo+"•"+this.changeVelchieBean!!.brand)
                tvDate!!.setText(this.changeVelchieBean!!.verifyTime)
                tvRegisteDate!!.setText(this.changeVelchieBean!!.certifyDateA)
                tvPlace!!.setText(this.changeVelchieBean!!.address)
            }
        }
    }

    private fun registerRxBus() {
        rxBusRegister = RxBus.getInstance().registertoObservableSticky("unbind_location_service", ChangeVelchieBeanTran::class.java)
                .subscribe(object : Consumer<ChangeVelchieBeanTran> {
                    override fun accept(tran: ChangeVelchieBeanTran) {
                        parseRes(tran)
                    }
                })
    }

    /**
     * A null bean is ignored, so the previously stored bean stays in place.
     */
    private fun parseRes(bean: ChangeVelchieBeanTran?) {
        Log.e("TAG", "parseRes: "+bean )
        if (bean != null) {
            changeVelchieBean = bean
            Log.e("TAG", "parseRes: "+bean )
        }
    }

    private fun unregisterRxBus() {
        // Unless the screen is only being recreated, clears every sticky event on the bus, not only
        // this key, so a later screen cannot replay the bean posted here or elsewhere.
        if (mActivity?.isChangingConfigurations != true) {
            RxBus.getInstance().removeAllStickyEvents()
        }
        // Disposing stops further deliveries to parseRes once the screen is destroyed.
        if (rxBusRegister != null) {
            rxBusRegister!!.dispose()
        }
    }

    fun checkVerifyInfo() {
        val intent = Intent()
        intent.setClass(mActivity!!, BandCarActivity::class.java)

        Log.e("TAG", "reCommitInfo: "+changeVelchieBean)
        // Posts the current bean, which may be null, as a sticky event under the same key this
        // model subscribes to, so a subscriber that registers afterwards can still receive it; the
        // post happens before startActivity.
        RxBus.getInstance()
                .postSticky("unbind_location_service",changeVelchieBean)
        mActivity!!.startActivity(intent)
    }
}
