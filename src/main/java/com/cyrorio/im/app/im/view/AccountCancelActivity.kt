/*
 * Lets the user cancel their account after confirming in a dialog. Confirming calls the loader's
 * getOut request. On a success response, the stored token is removed, the registration screen is
 * started and this activity's task affinity is finished, so back cannot return to the signed-in
 * screens. Cancelling only dismisses the dialog.
 */
package com.cyrorio.im.app.im.view

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View

import com.cyrorio.im.app.common.BaseObserver
import com.cyrorio.im.app.common.customerView.CommonDialog
import com.cyrorio.im.app.im.BaseActivity
import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.api.HttpLoader
import com.cyrorio.im.app.im.bean.SuccessBean

class AccountCancelActivity : BaseActivity()
{
    /**
     * Created in onCreate, and the positive button in destroy asserts it non-null, so the dialog
     * can only be used after onCreate.
     */
    private var httpLoader: HttpLoader? = null

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cancel_account)
        httpLoader = HttpLoader(this)
    }

    fun back(view: View)
    {
        finish()
    }

    fun destroy(view: View)
    {
        val commonDialog = CommonDialog(this)
        commonDialog.setTitle("提示")
        commonDialog.setMessage("您确定要将此账号注销吗")
        commonDialog.setNegtive("取消")
        commonDialog.setPositive("确定")
        commonDialog.setNegtiveColor(resources.getColor(R.color.color4F5E89))
            .setPositiveColor(resources.getColor(R.color.color4F5E89))
        commonDialog.onClickBottomListener = object : CommonDialog.OnClickBottomListener
        {
            override fun onPositiveClick()
            {
                httpLoader!!.getOut().subscribe(object : BaseObserver<SuccessBean>(this@AccountCancelActivity)
                {
                    override fun onNext(successBean: SuccessBean)
                    {
                        // Both the status 200 and the code "0000" must match. For any other
                        // response onNext does nothing, so the dialog stays open and the stored
                        // token is kept.
                        if (successBean.ret == 200 && successBean.code == "0000")
                        {
                            var sharedPreferences: SharedPreferences = getSharedPreferences("data", MODE_PRIVATE)
                            var editor: SharedPreferences.Editor = sharedPreferences.edit()
                            // Putting null removes the token key. commit writes synchronously, so
                            // the token is gone before the registration screen starts.
                            editor.putString("token", null)
                            editor.commit()
                            var intent: Intent = Intent().apply {
                                setClass(this@AccountCancelActivity, RegisterActivity::class.java)
                            }
                            startActivity(intent)
                            commonDialog.dismiss()
                            // Finishes this activity and those below it in the task with the same
                            // affinity, leaving the registration screen on top.
                            finishAffinity()
                        }
                    }

                    override fun reLoad()
                    {
                    }

                })

            }

            override fun onNegtiveClick()
            {
                commonDialog.dismiss()
            }
        }
        commonDialog.show()
    }
}
