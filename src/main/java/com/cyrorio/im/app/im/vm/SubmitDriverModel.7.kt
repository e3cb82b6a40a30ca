package com.cyrorio.im.app.im.vm

import android.annotation.SuppressLint
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.SimpleAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import com.github.gzuliyujiang.imagepicker.ImagePicker
import com.github.gzuliyujiang.imagepicker.PickCallback
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cyrorio.im.app.common.BaseObserver
import com.cyrorio.im.app.common.customerView.CustomDatePicker
import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.api.HttpLoader
import com.cyrorio.im.app.im.bean.SuccessBean
import com.cyrorio.im.app.im.bean.TokenBean
import com.cyrorio.im.app.im.model.SubmitDriverInfo
import io.reactivex.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import utils.LoadingDialogUtils
import utils.ToolUtils

class SubmitDriverModel : ViewModel() {


    fun showNation() {

        val inflate = LayoutInflater.from(mContext).inflate(R.layout.choose_drive_type, null, false)

        listViewChooseDriverType = inflate.findViewById(R.id.choose_drive_type_rcy)

        val bottom_system = inflate.findViewById<LinearLayout>(R.id.sheet_dialog_camera)

        listViewChooseDriverType!!.adapter = SimpleAdapter(mContext, mapNations, R.layout.item_listsimple, arrayOf("type"), intArrayOf(R.id.item_title))
        listViewChooseDriverType!!.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->

            eTNation!!.text = mapNations!![position]!!["type"]

            // Nation sends the same label it displays, unlike driver type, which sends an id.
            mapNations!![position]!!["type"]?.let { submitDriverInfoDisplay!!.nation = it }
            mapNations!![position]!!["type"]?.let { submitDriverInfo!!.nation = it }

            bottomSheetDialog!!.cancel()
        }

        // The sheet content is fixed at half the screen height, so long nation lists scroll inside
        // the ListView.
        val screenHeight = ToolUtils.getScreenHeight(mContext) / 2
        val params = LinearLayout.LayoutParams(MATCH_PARENT, screenHeight)


        bottom_system.layoutParams = params
        // A new dialog replaces the shared bottomSheetDialog field. The item click handler cancels
        // whichever dialog that field holds at click time.
        bottomSheetDialog = BottomSheetDialog(mContext!!, R.style.Theme_Design_BottomSheetDialog)
        bottomSheetDialog!!.setContentView(inflate)

        bottomSheetDialog!!.show()

    }

    /**
     * 提交驾驶员信息
     */
    @SuppressLint("CheckResult")
    fun submitDriverInfo() {

        // Maps a driver-type label to its licence code. Any value not listed, including a code
        // already set by showDriverType, is left unchanged, so a re-run from reLoad does not alter
        // it.
        when (submitDriverInfo!!.driverType) {
            "大型客车" -> {
                submitDriverInfo!!.driverType = "A1"
            }
            "牵引车" -> {
                submitDriverInfo!!.driverType = "A2"
            }
            "城市公交车" -> {
                submitDriverInfo!!.driverType = "A3"
            }
            "中型客车" -> {
                submitDriverInfo!!.driverType = "B1"
            }
            "大型货车" -> {
                submitDriverInfo!!.driverType = "B2"
            }
            "小型汽车" -> {
                submitDriverInfo!!.driverType = "C1"
            }
            "小型自动挡汽车" -> {
                submitDriverInfo!!.driverType = "C2"
            }
        }

        // Codes are 男→"1", 女→"2" and 保密→"9". Once converted, "1", "2" or "9" matches none of
        // these, so a retry keeps the code. Any other text is sent as it is.
        if (submitDriverInfo!!.gender.contains("男")) {
            submitDriverInfo!!.gender = "1"
        } else if (submitDriverInfo!!.gender.contains("女")) {
            submitDriverInfo!!.gender = "2"
        } else if (submitDriverInfo!!.gender.contains("保密")) {
            submitDriverInfo!!.gender = "9"
        }


        Log.d("LogInterceptor", submitDriverInfo.toString())

        httpLoader!!.submitDriverInfo(submitDriverInfo)
            .subscribe(object : BaseObserver<SuccessBean>(mContext) {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    LoadingDialogUtils.show(mContext, true)
                }

                override fun onNext(it: SuccessBean) {
                    // The page closes only when the server sets flag. Otherwise the user stays on
                    // the form with no message from this method.
                    if (it.flag) {
                        Toast.makeText(mContext, "上传成功", Toast.LENGTH_SHORT).show()
                        mContext!!.finish()
                    }
                }

                override fun onComplete() {
                    super.onComplete()
                    // The loading dialog opened in onSubscribe is closed only here, after the
                    // stream completes.
                    LoadingDialogUtils.dismiss()
                }

                // Resubmits the whole request. This is safe to repeat only because the
                // label-to-code conversions above leave values that are already converted
                // unchanged.
                override fun reLoad() {
                    submitDriverInfo()
                }
            })
    }


    fun initToken() {
        httpLoader!!.token
            .subscribe(object : BaseObserver<TokenBean>(mContext) {
                override fun onNext(it: TokenBean) {
                    // The token is cached for later uploads. A failure retries through reLoad
                    // without limit.
                    qiniuToken = it.token
                }

                override fun reLoad() {
                    initToken()
                }
            })
    }

    /**
     * 选择图片
     */
    fun showBottonSheetDialog(context: AppCompatActivity) {

        val inflate = LayoutInflater.from(context).inflate(R.layout.choose_picture, null, false)
        textViewPhotoAlbun = inflate.findViewById(R.id.photo_album_tv)
        textViewCamera = inflate.findViewById(R.id.camera_tv)

        bottomSheetDialog = BottomSheetDialog(context, R.style.Theme_Design_BottomSheetDialog)

        bottomSheetDialog!!.setContentView(inflate)
        bottomSheetDialog!!.show()

        textViewPhotoAlbun!!.setOnClickListener {
            // The picker is launched before the sheet is dismissed. The chosen image comes back
            // through pickCallback once onActivityResult forwards the result.
            ImagePicker.getInstance().startGallery(mContext, true, pickCallback!!)
            bottomSheetDialog!!.dismiss()
        }
        textViewCamera!!.setOnClickListener {

            ImagePicker.getInstance().startCamera(mContext, true, pickCallback!!)
            bottomSheetDialog!!.dismiss()
        }
    }


    private fun showDriverType(context: AppCompatActivity) {
        val inflate = LayoutInflater.from(context).inflate(R.layout.choose_drive_type, null, false)

        listViewChooseDriverType = inflate.findViewById(R.id.choose_drive_type_rcy)

        val simpleAdapter = SimpleAdapter(mContext, mapDriverTypes, R.layout.item_listsimple, arrayOf("type"), intArrayOf(R.id.item_title))
        listViewChooseDriverType!!.adapter = simpleAdapter
        listViewChooseDriverType!!.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            mapDriverTypes!![position]!!["type".toString()]?.let { submitDriverInfoDisplay!!.driverType = it }


            // The display model gets the readable "type" label, while the submitted model gets the
            // "id" value from the same row. A row without a key leaves the old value in place.
            mapDriverTypes!![position]!!["id".toString()]?.let { submitDriverInfo!!.driverType = it }

            bottomSheetDialog!!.cancel()
        }

        bottomSheetDialog = BottomSheetDialog(context, R.style.Theme_Design_BottomSheetDialog)


        bottomSheetDialog!!.setContentView(inflate)

        bottomSheetDialog!!.show()

    }

    fun showPicker() {

        // The current time is kept in "yyyy-MM-dd HH:mm" form, the same format as the picker
        // bounds.
        now = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Date())

        customDatePicker = CustomDatePicker(mContext, "1970-01-01 00:00",
            "2099-01-01 00:00")

        customDatePicker!!.showSpecificTime(false) // 不显示时和分

        customDatePicker!!.setIsLoop(false) // 不允许循环滚动


    }

    fun getUUid(): String {
        // A random UUID without its four hyphens, which leaves 32 hex characters.
        return UUID.randomUUID().toString().replace("-", "")
    }


    /**
     * @param requestCode 请求参数
     * @param resultCode  返回结果参数
     * @param data        返回data
     */
    internal fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The activity must forward its result here, or ImagePicker never invokes pickCallback.
        ImagePicker.getInstance().onActivityResult(mContext, requestCode, resultCode, data)
    }


}
