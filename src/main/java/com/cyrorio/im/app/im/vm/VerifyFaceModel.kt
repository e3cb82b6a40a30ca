/*
 * Links a face-collection screen to a face-detection SDK and an RxBus event bus. When the
 * lifecycle owner is created, it subscribes to sticky "face_type" FaceBean events, grabs the
 * consent checkbox, fills the liveness list with eye and mouth actions, loads the quality config
 * and initializes the SDK licence. startVerifyFace is reached through data binding. It checks
 * consent, re-posts the last received FaceBean as sticky "face_type_sub" and opens
 * FaceDetectExpActivity. On destroy, it clears sticky events, disposes the subscription and
 * releases the SDK.
 */
package com.cyrorio.im.app.im.vm

import android.content.Intent
import android.util.Log
import android.widget.CheckBox
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.baidu.idl.face.platform.FaceSDKManager
import com.baidu.idl.face.platform.LivenessTypeEnum
import com.baidu.idl.face.platform.listener.IInitCallback
import com.cyrorio.im.app.im.api.HttpLoader
import com.cyrorio.im.app.im.bean.FaceBean
import com.cyrorio.im.app.im.databinding.ActivityFaceCollectBinding
import com.cyrorio.im.app.im.manager.QualityConfigManager
import com.cyrorio.im.app.im.view.FaceDetectExpActivity
import com.cyrorio.im.app.common.XUtils.XUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import utils.RxBus

/**
 * The binding must already have a lifecycleOwner when this is constructed, or the !! in init
 * throws.
 */
class VerifyFaceModel(binding: ActivityFaceCollectBinding, activity: AppCompatActivity) {

    val TAG = "VerifyFaceModel"
    public var livenessList: MutableList<LivenessTypeEnum> = ArrayList()
    var isLivenessRandom = true
    var isOpenSound = true
    var isActionLive = true
    /**
     * Passed to readQualityFile when the config is loaded, so it must be changed before onCreate
     * to have any effect.
     */
    public var qualityLevel: Int = 0
    var checkBoxGrant: CheckBox? = null
    /**
     * Written only from the SDK init callbacks, and always on the UI thread.
     */
    internal var mIsInitSuccess = false
    var mActivity: AppCompatActivity? = null
    var httpLoader: HttpLoader?
    private var faceBean: FaceBean? = null

    init {
        mActivity = activity
        httpLoader = HttpLoader(activity)
        binding.verifyFaceModel = this
        // The observer defers all setup until onCreate, and matches it with teardown in onDestroy.
        binding.lifecycleOwner!!.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                registerRxBus()
                initView(binding)
                // Must run before initLicense, because setFaceConfig hands the list filled here to
                // the SDK config.
                addActionLive()
                initLicense()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                unregisterRxBus()
                FaceSDKManager.getInstance()
                    .release()
            }
        })

    }

    /**
     * 活体动作选择
     */
    private fun addActionLive() {
        // Clearing first keeps repeated calls from adding Eye and Mouth twice.
        livenessList!!.clear()
        livenessList!!.add(LivenessTypeEnum.Eye)
        livenessList!!.add(LivenessTypeEnum.Mouth)
    }

    /**
     * 初始化人脸 SDK 授权
     */
    fun initLicense() {
        // 应用上下文
        // 申请License取得的APPID
        // assets目录下License文件名
        if (!setFaceConfig()) {
            return
        }
        // Reached only when setFaceConfig found a quality config. Otherwise the SDK is never
        // initialized and mIsInitSuccess stays false.
        FaceSDKManager.getInstance()
            .initialize(
                mActivity, "YOUR_LICENSE_ID", "idl-license.faceexample-face-android-1",
                object : IInitCallback {
                    override fun initSuccess() {
                        // The callback is posted to the UI thread, so the flag and the log are
                        // updated there whichever thread the SDK reports on.
                        XUtil.runOnUiThread {
                            Log.e(
                                TAG,
                                "初始化成功"
                            )
                            mIsInitSuccess = true
                        }
                    }

                    override fun initFailure(errCode: Int, errMsg: String) {
                        XUtil.runOnUiThread {
                            Log.e(
                                TAG,
                                "初始化失败 = $errCode $errMsg"
                            )
                            mIsInitSuccess = false
                        }
                    }
                })
    }

    fun initView(binding: ActivityFaceCollectBinding) {
        checkBoxGrant = binding.faceCheckbox
    }

    /**
     * Copies the thresholds from QualityConfigManager into the SDK's config and adds fixed values.
     * Returns false without touching the SDK when no config was read.
     */
    private fun setFaceConfig(): Boolean {
        val faceConfig = FaceSDKManager.getInstance()
            .faceConfig
        val qualityManager = QualityConfigManager.getInstance()
        qualityManager.readQualityFile(mActivity!!.getApplicationContext(), qualityLevel)
        val config = qualityManager.config
        if (config != null) {
            faceConfig.blurnessValue = config.blur
            // 设置可检测到人脸的综合光照阈值范围
            faceConfig.brightnessValue = config.minIllum
            faceConfig.brightnessMaxValue = config.maxIllum
            // 设置各个遮挡的阈值
            faceConfig.occlusionLeftEyeValue = config.leftEyeOcclusion
            faceConfig.occlusionRightEyeValue = config.rightEyeOcclusion
            faceConfig.occlusionNoseValue = config.noseOcclusion
            faceConfig.occlusionMouthValue = config.mouseOcclusion
            faceConfig.occlusionLeftContourValue = config.leftContourOcclusion
            faceConfig.occlusionRightContourValue = config.rightContourOcclusion
            faceConfig.occlusionChinValue = config.chinOcclusion
            // 设置姿态角（pitch, roll, yaw）
            faceConfig.headPitchValue = config.pitch
            faceConfig.headYawValue = config.yaw
            faceConfig.headRollValue = config.roll
            // The values from here down are fixed in code and do not depend on qualityLevel.
            faceConfig.minFaceSize = 200

            faceConfig.notFaceValue = 0.6f
            faceConfig.eyeClosedValue = 0.7f
            faceConfig.cacheImageNum = 3
            faceConfig.livenessTypeList = livenessList // 设置活体动作，在 addActionLive 中处理
            faceConfig.isLivenessRandom = isLivenessRandom // 设置 是否开启动作顺序随机
            faceConfig.isSound = isOpenSound // 设置 活体动作是否播放提示音
            faceConfig.scale = 1f
            // Crop size is 480 wide by 640 high, so captured images are portrait.
            faceConfig.setCropHeight(640) // 传入的截图高度
            faceConfig.setCropWidth(480) // 传入的截图宽度
            faceConfig.enlargeRatio = 1.5f
            faceConfig.secType = 0

            faceConfig.timeDetectModule = 15000 // 检测超时时间设置 此处为 15 秒

            // 最小人脸设置（离屏幕远近）
            faceConfig.faceFarRatio = 0.4f
            faceConfig.faceClosedRatio = 1.0f
            // Writes the edited config back so the SDK uses it on later detection.
            FaceSDKManager.getInstance().faceConfig = faceConfig
            return true
        }
        return false
    }

    fun startVerifyFace() {

        // checkBoxGrant is assigned in initView during onCreate, so this is only valid after the
        // owner has been created.
        if (checkBoxGrant!!.isChecked) {
            val intent = Intent()
            // Posting as sticky lets FaceDetectExpActivity receive the bean even though it
            // subscribes after this call. The value is null if no "face_type" event has arrived.
            RxBus.getInstance().postSticky("face_type_sub", faceBean)
            intent.setClass(mActivity!!, FaceDetectExpActivity::class.java)
            mActivity!!.startActivity(intent)
        } else {
            Toast.makeText(mActivity, "请同意《授权说明》", Toast.LENGTH_SHORT).show()
        }
    }

    private var rxBusRegister: Disposable? = null

    private fun registerRxBus() {
        // Being sticky, the subscription also receives a "face_type" event posted before this
        // screen registered. Observing on the main thread keeps parseRes and faceBean on the UI
        // thread.
        rxBusRegister = RxBus.getInstance()
            .registertoObservableSticky("face_type", FaceBean::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<FaceBean> {
                override fun accept(o: FaceBean) {
                    parseRes(o)
                }
            })
    }

    /**
     * A null event is ignored, so the last non-null FaceBean is kept.
     */
    private fun parseRes(s: FaceBean?) {
        Log.e("LogInterceptor", "parseRes: ${faceBean}")
        if (s != null)
            faceBean = s
    }

    private fun unregisterRxBus() {
        // Removes sticky events from the bus when the screen goes away.
        RxBus.getInstance().removeAllStickyEvents()
        // rxBusRegister is null if onCreate never ran registerRxBus.
        if (null != rxBusRegister) {
            rxBusRegister!!.dispose()
        }
    }

}
