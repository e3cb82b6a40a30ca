// Stands in for the face SDK sample's camera liveness screen. The camera and the SDK's native
// liveness detector cannot run here: the camera area is a plain view, and in place of the detector a
// short delay after the screen resumes ends the detection with FaceStatusNewEnum.OK and one best
// image, a JPEG of a plain frame at the configured crop size.
package com.cyrorio.im.app.im.view

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.view.View
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.baidu.idl.face.platform.FaceConfig
import com.baidu.idl.face.platform.FaceSDKManager
import com.baidu.idl.face.platform.FaceStatusNewEnum
import com.baidu.idl.face.platform.model.ImageInfo
import com.cyrorio.im.app.im.BaseActivity
import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.databinding.ActivityFaceIdentifyingBinding

import java.io.ByteArrayOutputStream
import java.util.HashMap

import utils.StatusBarUtils

/**
 * open so a subclass can override onLivenessCompletion to use the images and back to change how
 * the screen is left; the base version only records that an OK result arrived.
 */
open class FaceIdentifyingActivity : BaseActivity() {

    private var binding: ActivityFaceIdentifyingBinding? = null
    private var mFaceConfig: FaceConfig? = null
    // Set once the detection has ended with OK; later results are ignored.
    protected var mIsCompletion = false
    // Dims the camera area while a dialog is over it.
    protected var mViewBg: View? = null

    /**
     * Bound to the main looper, so completeDetection and onLivenessCompletion run on the UI
     * thread.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    private val mDetectRunnable = Runnable { completeDetection() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.get(this).setStatusBarColor("#FF4E4F5E")
        binding = DataBindingUtil.setContentView(this, R.layout.activity_face_identifying)
        mViewBg = binding!!.viewLiveBg
        // Read once here. completeDetection takes its crop size from it and can rely on it being
        // set, since the runnable is first posted in onResume, after onCreate.
        mFaceConfig = FaceSDKManager.getInstance().faceConfig
    }

    override fun onResume() {
        super.onResume()
        if (!mIsCompletion) {
            // Every resume before completion posts the runnable again, and onPause removes it, so
            // leaving the screen early restarts the full wait on return.
            mHandler.postDelayed(mDetectRunnable, DETECT_DELAY_MS)
        }
    }

    override fun onPause() {
        super.onPause()
        mHandler.removeCallbacks(mDetectRunnable)
    }

    fun getTvUser(): TextView? {
        return binding?.tvUser
    }

    /**
     * Called from the layout's back button.
     */
    open fun back(v: View) {
        finish()
    }

    /**
     * 活体检测结束时的回调
     * @param base64ImageCropMap 人脸抠图，key 为 名称_序号_分数
     * @param base64ImageSrcMap  全景图，key 同上
     */
    open fun onLivenessCompletion(
        status: FaceStatusNewEnum?,
        message: String?, base64ImageCropMap: HashMap<String, ImageInfo>?, base64ImageSrcMap: HashMap<String, ImageInfo>?, currentLivenessCount: Int
    ) {
        // Only an OK status latches mIsCompletion, so after a failed status a later OK is still
        // accepted, while anything after an OK is dropped.
        if (mIsCompletion) {
            return
        }
        if (status === FaceStatusNewEnum.OK) {
            // A subclass override that skips super leaves this false, so each later onResume posts
            // another detection.
            mIsCompletion = true
        }
    }

    private fun completeDetection() {
        val config = mFaceConfig!!
        val frame = Bitmap.createBitmap(config.cropWidth, config.cropHeight, Bitmap.Config.ARGB_8888)
        frame.eraseColor(Color.GRAY)
        val out = ByteArrayOutputStream()
        frame.compress(Bitmap.CompressFormat.JPEG, 90, out)
        // The JPEG bytes are already in out, so the bitmap memory can be released before encoding
        // them.
        frame.recycle()

        val image = ImageInfo()
        // NO_WRAP gives one unbroken Base64 line, with no newline every 76 characters.
        image.base64 = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
        val cropMap = HashMap<String, ImageInfo>()
        // Nothing scored the frame, so its score is 0.
        cropMap["bestImage_0_0"] = image
        // No liveness action was performed, so the action count is 0.
        onLivenessCompletion(FaceStatusNewEnum.OK, null, cropMap, HashMap(), 0)
    }

    companion object {
        private const val DETECT_DELAY_MS = 2000L
    }
}
