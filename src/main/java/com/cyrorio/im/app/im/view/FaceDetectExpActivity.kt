/*
 * Runs a face liveness check, uploads the best-scoring face crop to Qiniu storage and sends the
 * user on according to the server's verdict. On creation it subscribes to a sticky RxBus FaceBean
 * that supplies the verification type and token. It then fetches the user's info for the name
 * label and, only after that succeeds, a Qiniu upload token. When liveness finishes, getBestImage
 * picks the top crop and loadImg writes it to a cache file, uploads it and posts the resulting URL
 * to the face-check API. Both facebean and qiniuToken are read when the upload runs, so they need
 * to be set by then.
 */
package com.cyrorio.im.app.im.view

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.View

import com.baidu.idl.face.platform.FaceStatusNewEnum
import com.baidu.idl.face.platform.model.ImageInfo
import com.cyrorio.im.app.common.BaseObserver
import com.cyrorio.im.app.common.MyConst
import com.cyrorio.im.app.common.XUtils.PathUtils
import com.cyrorio.im.app.common.bean.LoginBean
import com.cyrorio.im.app.common.customerView.CommonDialog
import com.cyrorio.im.app.im.api.HttpLoader
import com.cyrorio.im.app.im.bean.FaceBean
import com.cyrorio.im.app.im.bean.NumSuccessBean
import com.cyrorio.im.app.im.bean.TokenBean
import com.cyrorio.im.app.im.manager.TimeoutDialog
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.UUID

import org.json.JSONObject

import utils.Base64Utils
import utils.DateUtils
import utils.RxBus

/**
 * Also acts as the TimeoutDialog listener, so the dialog's two buttons call back into onRecollect
 * and onReturn here.
 */
class FaceDetectExpActivity : FaceIdentifyingActivity(), TimeoutDialog.OnTimeoutDialogClickListener {
    var httpLoader: HttpLoader? = null
    private var mTimeoutDialog: TimeoutDialog? = null
    private var failNums: Int = 0
    private var imageSrc: String? = null  //当前图片
    private var qiniuToken: String? = null

    private val df = SimpleDateFormat("yyyy-MM-dd")
    /**
     * Formatted once when the activity is built, so saveExitTime stores the creation day, not the
     * day the result arrives.
     */
    var todayTime = df.format(Date())
    var imageType = "URL"
    /**
     * Creation time in milliseconds, used by loadImg to build the date folder of every upload key.
     */
    var time = Date().time

    var config: Configuration = Configuration.Builder().build()
    /**
     * One UploadManager with the default configuration serves all uploads from this screen.
     */
    var uploadManager: UploadManager = UploadManager(config)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        httpLoader = HttpLoader(this)
        registerRxBus()

        initData()
    }


    override fun onDestroy() {
        super.onDestroy()
        unregisterRxBus()
    }

    fun initData() {
        // The user's name is shown with a leading asterisk, and the Qiniu token is first requested
        // only after a non-null user arrives.
        httpLoader!!.queryUserInfo().subscribe(object : BaseObserver<LoginBean>(this) {
            override fun onNext(it: LoginBean) {
                var user = it!!.user
                if (user != null) {
                    getTvUser()!!.setText("*" + user!!.givenName)
                    initQiniuToken()
                }
            }

            override fun reLoad() {
                initData()
            }
        })
    }

    private fun initQiniuToken() {
        httpLoader!!.getToken().subscribe(object : BaseObserver<TokenBean>(this) {
            override fun onNext(it: TokenBean) {
                qiniuToken = it!!.getToken()
            }

            override fun reLoad() {
                initQiniuToken()
            }
        })
    }

    /**
     * 活体检测时的回调
     * status       活体检测结果和状态码
     * @param base64ImageCropMap    采集过程中的人脸图片和base64格式
     * @param base64ImageSrcMap     采集过程中的全景图和base64格式
     * @param currentLivenessCount  人脸/交互活体次数
     */
    override fun onLivenessCompletion(
        status: FaceStatusNewEnum?,
        message: String?, base64ImageCropMap: HashMap<String, ImageInfo>?, base64ImageSrcMap: HashMap<String, ImageInfo>?, currentLivenessCount: Int
    ) {
        super.onLivenessCompletion(status, message, base64ImageCropMap, base64ImageSrcMap, currentLivenessCount)
        // A successful status alone is not enough; the inherited mIsCompletion flag must also be
        // set before an image is chosen.
        if (status === FaceStatusNewEnum.OK && mIsCompletion) {
            getBestImage(base64ImageCropMap, base64ImageSrcMap)
        } else if (status === FaceStatusNewEnum.DetectRemindCodeTimeout) {
            val intent = Intent()
            intent.setClass(this, FaceFailedActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * 根据筛选规则，获取打分后的最佳图片
     *
     * @param imageCropMap 抠图
     * @param imageSrcMap  原图
     */
    private fun getBestImage(imageCropMap: HashMap<String, ImageInfo>?, imageSrcMap: HashMap<String, ImageInfo>?) {
        if (imageCropMap == null || imageCropMap.size <= 0) {
            // 抠图获取失败
        } else {
            val imageList = ArrayList(imageCropMap!!.entries)
            // Sorts crops in descending order of the number in the third underscore-separated
            // field of each key, e.g. keys ending "_0.9" come before "_0.7". Every key needs at
            // least three fields and a numeric third one, or the split or parse throws.
            Collections.sort(imageList) { o1, o2 ->
                val value1 = o1.key.split("_").toTypedArray()[2]
                val value2 = o2.key.split("_").toTypedArray()[2]
                java.lang.Float.valueOf(value2)!!.compareTo(java.lang.Float.valueOf(value1)!!) //降序排列
            }
            // After the descending sort, index 0 holds the highest score; the size check above
            // keeps the list non-empty.
            val bestImage = imageList[0]!!.value
            val base64Str = bestImage!!.base64

            loadImg(base64Str)
        }

        if (imageSrcMap == null || imageSrcMap.size <= 0) {
            // 原图获取失败
        } else {
            val imageList = ArrayList(imageSrcMap.entries)
            Collections.sort(imageList, Comparator<Map.Entry<String, ImageInfo?>> { o1, o2 ->
                val value1 = o1.key.split("_").toTypedArray()[2]
                val value2 = o2.key.split("_").toTypedArray()[2]
                java.lang.Float.valueOf(value2)!!.compareTo(java.lang.Float.valueOf(value1)!!)
            })
        }
    }

    fun loadImg(base64Str: String) {
        // A random UUID with its dashes removed names both the cache file and the remote object,
        // so repeated attempts do not overwrite each other.
        var fileName = getUUid()
        var date = DateUtils.yearMonthStamp2Date(time)
        // Dashes are removed from the date string so it forms a single path segment in the key.
        date = date.replace("-", "")

        var file = Base64Utils.base64ToFile(PathUtils.getAppExtCachePath(), base64Str, fileName + ".jpg")

        // Object key has the form realorder/image/<date>/<uuid>.jpg; the same key, prefixed with
        // MyConst.QINIU, becomes the URL sent to the check API.
        var keyname = "realorder/image/" + date + "/" + fileName + ".jpg"
        // Upload progress is only logged through the UploadOptions callback; completion arrives in
        // complete().
        uploadManager.put(file, keyname, qiniuToken, object : UpCompletionHandler {
            override fun complete(key: String?, info: ResponseInfo?, res: JSONObject?) {
                //res包含hash、key等信息，具体字段取决于上传策略的设置。
                if (info!!.isOK()) {
                    Log.i("qiniu", "Upload Success")
                    // The local copy is removed once Qiniu confirms the upload.
                    if (file.exists()) {
                        file.delete()
                    }

                    // The FaceBean type decides the routing below: 1 leads to registration or
                    // saves the login token, 2 records the exit time.
                    var type = facebean!!.getType()

                    Log.e("LogInterceptor", "base64Str: " + base64Str)
                    Log.e("LogInterceptor", "imageType: " + imageType)
                    Log.e("LogInterceptor", "type: " + type)
                    Log.e("LogInterceptor", "MyConst.QINIU+keyname: " + MyConst.QINIU + keyname)

                    // The same uploaded URL is passed as both image arguments, together with
                    // imageType "URL" and the FaceBean type.
                    httpLoader!!.getCheckFaceResulit(MyConst.QINIU + keyname, imageType, type, MyConst.QINIU + keyname)
                        .subscribe(object : BaseObserver<NumSuccessBean>(this@FaceDetectExpActivity) {
                            override fun onNext(it: NumSuccessBean) {
                                // Code "9600" is handled ahead of the flag checks: it posts
                                // "limit" on the sticky bus and leaves without saving anything.
                                if (it!!.getCode() == "9600") {
                                    Log.d("LogInterceptor", "onNext:" + it.getCode() + " ")
                                    var intent = Intent()
                                    if (type == 1) {
                                        // For type 1 the task is cleared, so RegisterActivity
                                        // becomes the only screen and back cannot return here.
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        intent.setClass(this@FaceDetectExpActivity,RegisterActivity::class.java)
                                    } else {
                                        intent.setClass(this@FaceDetectExpActivity, IndexActivity::class.java)
                                    }
                                    RxBus.getInstance().postSticky("face_verify_success", "limit")
                                    startActivity(intent)
                                }  else {
                                    if (it.getFlag() == 1) {
                                        if (type == 1) {
                                        // commit writes synchronously, so the token and float flag
                                        // are on disk before IndexActivity starts.
                                        var sp = getSharedPreferences("data", Context.MODE_PRIVATE);
                                        var et = sp.edit();
                                        et.putString("token", facebean!!.getToken());
                                        et.putBoolean(MyConst.FloatKey, true);
                                        et.commit();
                                        }
                                        if (type == 2) {
                                            saveExitTime(todayTime)
                                        }
                                        var intent = Intent()
                                        //成功
                                        RxBus.getInstance().postSticky("face_verify_success", "success")
                                        intent.setClass(this@FaceDetectExpActivity, IndexActivity::class.java)
                                        startActivity(intent)
                                    } else if (it.getFlag() == 0) {
                                        var intent = Intent()
                                        intent.setClass(this@FaceDetectExpActivity, FaceFailedActivity::class.java)
                                        startActivity(intent)
                                    }
                                }

                            }

                            override fun reLoad() {

                            }

                        })
                } else {
                    Log.i("qiniu", "Upload Fail")
                }
                Log.i("qiniu", key + ",\r\n " + info + ",\r\n " + res + ".")
            }
        }, UploadOptions(null, null, false, { key, percent -> Log.i("qiniu", key + ": " + percent) }, null))
    }

    private fun getUUid(): String {
        val temp = UUID.randomUUID().toString()
        return temp.replace("-", "")
    }


    private fun showMessageDialog() {
        // The dialog cannot be closed by touching outside or pressing back, so only onRecollect or
        // onReturn dismisses it.
        mTimeoutDialog = TimeoutDialog(this)
        mTimeoutDialog!!.setDialogListener(this)
        mTimeoutDialog!!.setCanceledOnTouchOutside(false)
        mTimeoutDialog!!.setCancelable(false)
        mTimeoutDialog!!.show()
        onPause()
    }

    /**
     * Dismisses the timeout dialog and hides the background view so collection can continue on
     * this screen.
     */
    override fun onRecollect() {
        if (mTimeoutDialog != null) {
            mTimeoutDialog!!.dismiss()
        }
        if (mViewBg != null) {
            mViewBg!!.setVisibility(View.GONE)
        }
    }

    /**
     * Dismisses the dialog before finish so it is not left attached to a finishing activity.
     */
    override fun onReturn() {
        if (mTimeoutDialog != null) {
            mTimeoutDialog!!.dismiss()
        }
        finish()
    }

    /**
     * Back press and the on-screen back button both go through the same confirmation instead of
     * leaving directly.
     */
    override fun onBackPressed() {
        showNotice()
    }

    override fun back(v: View) {
        showNotice()
    }

    fun showNotice() {
        val dialog = CommonDialog(this)
        // Positive button is labelled "取消" and just closes the dialog; only the negative "退出"
        // button finishes the activity.
        dialog.setMessage("人脸验证即将完成，确认退出？").setTitle("提示")
            .setPositive("取消").setNegtive("退出").setSingle(false).setOnClickBottomListener(object : CommonDialog.OnClickBottomListener {


                override fun onPositiveClick() {
                    dialog.dismiss()
                }

                override fun onNegtiveClick() {
                    dialog.dismiss()
                    finish()
                }

            }).show()
    }

    /**
     * Stored under key "LoginTime" in the "LastLoginTime" preferences; apply writes
     * asynchronously, unlike the commit used for type 1.
     */
    internal fun saveExitTime(extiLoginTime: String) {
        var spf: SharedPreferences? = getSharedPreferences("LastLoginTime", MODE_PRIVATE)
        val editor = spf!!.edit()
        editor.putString("LoginTime", extiLoginTime)
        editor.apply()
    }


    private var rxBusRegister: Disposable? = null
    private fun registerRxBus() {
        // Sticky registration delivers a FaceBean even if it was posted before this activity
        // started; parsing runs on the main thread.
        rxBusRegister = RxBus.getInstance().registertoObservableSticky("face_type_sub", FaceBean::class.java).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(io.reactivex.functions.Consumer { t: FaceBean? -> parseRes(t) })

    }

    var facebean: FaceBean? = null

    /**
     * A null event is ignored, so the last non-null FaceBean stays in facebean.
     */
    private fun parseRes(t: FaceBean?) {
        if (t != null) {
            facebean = t
            Log.e("LogInterceptor", "parseRes: " + facebean)
        }
    }

    private fun unregisterRxBus() {
        // Sticky events are cleared before the subscription is disposed.
        RxBus.getInstance().removeAllStickyEvents()
        if (rxBusRegister != null) {
            rxBusRegister!!.dispose()
        }
    }
}
