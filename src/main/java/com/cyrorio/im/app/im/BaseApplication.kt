package com.cyrorio.im.app.im

import android.app.Application
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.view.WindowManager
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$com`
import com.cyrorio.im.app.common.RetrofitServiceManager
import com.cyrorio.im.app.common.XUtils.XUtil
import com.cyrorio.im.app.im.bean.ModeBean
import com.cyrorio.im.app.im.downloader.DownLoaderManager
import com.mtslAirport.app.android.DaoMaster
import com.mtslAirport.app.android.DaoSession
import com.yc.toollib.crash.CrashHandler
import com.yc.toollib.crash.CrashListener
import com.yc.toollib.crash.CrashToolUtils

class BaseApplication : Application() {
    private val TAG = "BaseApplication"
    var mWM: WindowManager? = null
    var mParams: WindowManager.LayoutParams? = null
    var startX = 0f
    var startY = 0f
    var modeBean: ModeBean = ModeBean()
    lateinit var daoSession: DaoSession

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()

        //GreenDao
        initDao()
        //xutil
        XUtil.init(this)

        initLeakCanary()
        // getInstance is handed the base context here, not the Application, so this first call
        // decides which context the shared instance is built with.
        RetrofitServiceManager.getInstance(baseContext).refreshNetStatus("true")
        //数据库
        insertData()

        DownLoaderManager.init(this)

        ARouter.openLog();     // 打印日志
        ARouter.openDebug();    // 开启调试模式
        // openLog and openDebug must be called before init for them to take effect. They apply to
        // every build, including release builds.
        // ARouter finds route indexes by scanning the dex files, which finds none when the classes are
        // not in a dex (Robolectric): its own service group and the "com" group (RegisterActivity,
        // IndexActivity) are registered before init, so that init also sets up its interceptors.
        LogisticsCenter.addRouteGroupDynamic("arouter", `ARouter$$Group$$arouter`())
        LogisticsCenter.addRouteGroupDynamic("com", `ARouter$$Group$$com`())
        ARouter.init(this); // 初始化


    }

    fun initDao() {
        // DevOpenHelper is used to open "modeBean.db", and the writable database is opened
        // synchronously on the main thread during startup.
        val helper: DaoMaster.DevOpenHelper = DaoMaster.DevOpenHelper(this, "modeBean.db")
        val db: SQLiteDatabase = helper.writableDatabase
        val daoMaster: DaoMaster = DaoMaster(db)
        daoSession = daoMaster.newSession()
    }

    fun getSession(): DaoSession {
        return daoSession
    }

    fun insertData() {
        val existing = daoSession.loadAll<ModeBean, Any>(ModeBean::class.java)
        if (existing.isNotEmpty()) {
            modeBean = existing[0]
            return
        }
        modeBean.setIsRealMode(true)
        modeBean.setIsSubMode(true)
        modeBean.setIsFlightMode(true)
        modeBean.setIsTrainMode(true)
        daoSession.insert(modeBean)
    }


    private fun initLeakCanary() {

        CrashHandler.getInstance().init(this, object : CrashListener {
            override fun againStartApp() {
                // Asks CrashToolUtils to restart the app after the crash, passing a 1000 ms delay.
                CrashToolUtils.reStartApp1(
                    applicationContext,
                    1000L
                )
            }

            override fun recordException(ex: Throwable) {
            }
        })
    }


}
