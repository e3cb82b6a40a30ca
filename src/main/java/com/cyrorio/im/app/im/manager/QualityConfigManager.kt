/*
 * Holds the one set of face-quality thresholds in force. readQualityFile looks up the level in the
 * fixed LEVELS map and stores the result in config, which callers then read through getInstance.
 * Only QUALITY_NORMAL has an entry.
 */
package com.cyrorio.im.app.im.manager

import android.content.Context

/**
 * Face-quality thresholds handed to the face SDK's FaceConfig before liveness detection.
 * readQualityFile selects the thresholds of a quality level; config stays null for a level that has
 * no entry, and the caller then does not start the SDK.
 */
class QualityConfigManager private constructor() {

    var config: QualityConfig? = null
        private set

    fun readQualityFile(context: Context, qualityLevel: Int) {
        // A missing level yields null and replaces any config chosen before; for example, level 0
        // gives the normal set, but a later call with 1 sets config back to null.
        config = LEVELS[qualityLevel]
    }

    class QualityConfig(
        // 光照
        val minIllum: Float,
        val maxIllum: Float,
        // 模糊
        val blur: Float,
        // 遮挡
        val leftEyeOcclusion: Float,
        val rightEyeOcclusion: Float,
        val noseOcclusion: Float,
        val mouseOcclusion: Float,
        val leftContourOcclusion: Float,
        val rightContourOcclusion: Float,
        val chinOcclusion: Float,
        // 姿态角
        val pitch: Int,
        val yaw: Int,
        val roll: Int
    )

    companion object {
        const val QUALITY_NORMAL = 0

        // The SDK's recommended (normal) thresholds: illumination 40..220, blur and occlusion 0.5,
        // pose angles in degrees.
        private val LEVELS = mapOf(
            QUALITY_NORMAL to QualityConfig(
                minIllum = 40f, maxIllum = 220f, blur = 0.5f,
                leftEyeOcclusion = 0.5f, rightEyeOcclusion = 0.5f, noseOcclusion = 0.5f,
                mouseOcclusion = 0.5f, leftContourOcclusion = 0.5f, rightContourOcclusion = 0.5f,
                chinOcclusion = 0.5f,
                pitch = 20, yaw = 18, roll = 20
            )
        )

        /**
         * Built when the companion is initialised, so every getInstance call returns this same
         * object.
         */
        private val instance = QualityConfigManager()

        fun getInstance(): QualityConfigManager = instance
    }
}
