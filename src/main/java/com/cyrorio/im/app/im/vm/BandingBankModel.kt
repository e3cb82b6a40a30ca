/*
 * Drives a bank-card binding form. When the owner reaches onCreate, it binds six input fields and
 * a submit button, attaches one shared text watcher to all of them, and loads the bank list into
 * backDatas. The bank chooser shows backDatas in a bottom sheet and writes the picked name into
 * the bank field. The area chooser fills the area field from a province, city and district wheel.
 * Submitting copies the six fields into bandBackInfo, sends it, and opens the success screen when
 * the reply has a non-empty id.
 */
package com.cyrorio.im.app.im.vm

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.SimpleAdapter

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lljjcoder.Interface.OnCityItemClickListener
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean
import com.lljjcoder.citywheel.CityConfig
import com.lljjcoder.style.citylist.Toast.ToastUtils
import com.lljjcoder.style.citypickerview.CityPickerView
import com.cyrorio.im.app.common.BaseObserver
import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.api.HttpLoader
import com.cyrorio.im.app.im.bean.BandBackBean
import com.cyrorio.im.app.im.bean.BankListBean
import com.cyrorio.im.app.im.databinding.ActivityBandingBankBinding
import com.cyrorio.im.app.im.model.BandBackInfo
import com.cyrorio.im.app.im.view.BandingSuccessActivity

/**
 * Only the activity is kept as a field; the binding is used once, inside the lifecycle observer,
 * when the view fields are assigned.
 */
class BandingBankModel constructor(binding : ActivityBandingBankBinding, activity: AppCompatActivity) : ViewModel() {


    var etAccountName : EditText? = null
    var etBankName : EditText? = null
    var etAccountNo : EditText? = null
    var etCrpIdNo : EditText? = null
    var etBankLineName : EditText? = null
    var etRegisterMobile : EditText? = null
    var listViewChooseBack : ListView ? = null
    var bottomSheetDialog : BottomSheetDialog? = null
    var btnSubmit : Button? = null
    var backList : List<BankListBean> ?= null

    /**
     * Holds one map per bank, with the keys id, name and back_id. It starts empty, so the chooser
     * shows no rows until the first response arrives. Entries are appended and never cleared, so
     * every successful load adds its banks again.
     */
    var backDatas =  ArrayList<Map<String, String>>()

    var mPicker = CityPickerView()
    var mActivity : AppCompatActivity? = null

    /**
     * Created once and reused. Each submit overwrites all six fields, and picking a bank in the
     * chooser also writes bankName.
     */
    var bandBackInfo : BandBackInfo ? = null

    var httpLoader : HttpLoader ? = null

    /**
     * mActivity must be set before HttpLoader and the picker are built, because both dereference
     * it. binding.lifecycleOwner must already be set when this model is constructed, or the !!
     * throws.
     */
    init {
        mActivity = activity
        bandBackInfo = BandBackInfo()
        httpLoader = HttpLoader(mActivity!!)
        mPicker.init(mActivity!!)
        binding.lifecycleOwner!!.lifecycle.addObserver(object : DefaultLifecycleObserver {

            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                // initView must run before initListener, because initListener dereferences the
                // EditText fields that initView assigns.
                initView(binding)
                initListener()
                initData()
            }
        })
    }





    fun initView(binding : ActivityBandingBankBinding){
        etAccountName = binding.bandBackAccountNameEt
        etBankName = binding.bandBackBankNameEt
        etAccountNo = binding.bandBackBankNoEt
        etCrpIdNo = binding.bandBackIdEt
        etBankLineName = binding.bandBackAreaEt
        etRegisterMobile = binding.bandBackMobileEt
        btnSubmit = binding.submitBankInfo
        // All three wheels stop at their ends instead of wrapping around.
        val cityConfig: CityConfig = CityConfig.Builder()
            .confirTextColor("#ff9900") //确认按钮文字颜色
            .provinceCyclic(false) //省份滚轮是否可以循环滚动
            .cityCyclic(false) //城市滚轮是否可以循环滚动
            .districtCyclic(false) //区县滚轮是否循环滚动
            .build()

        mPicker.setConfig(cityConfig)
    }

    fun initData(){
         // Each emitted list is converted into rows of backDatas. reLoad calls initData again,
         // which subscribes a new request.
         httpLoader!!.queryBacksList().subscribe(object : BaseObserver<List<BankListBean>>(mActivity){
             override fun onNext(t: List<BankListBean>) {
                 Log.e("ggg", "initData:$t ")
                 // Round-trips the list through JSON with a type token, so the result is parsed as
                 // BankListBean elements and then cast to a mutable list.
                 var str = Gson().toJson(t)
                 val listType = object : TypeToken<List<BankListBean>>() {}.type
                 val fromJson = Gson().fromJson<Any>(str, listType)
                 val parseArray = fromJson as MutableList<BankListBean>?

                 for (bean in parseArray!!) {
                     // An anonymous HashMap subclass fills itself in its init block. The "name"
                     // key is the only one the chooser's adapter displays.
                     var map = object : HashMap<String, String>() {
                         init {
                             put("id", bean.id)
                             put("name", bean.bank_name)
                             put("back_id", bean.bank_id)
                         }
                     }
                     backDatas.add(map)
                 }
             }

             override fun reLoad() {
                initData()
             }
         })
    }

    fun initListener() {

        // One watcher instance serves all six fields. It ignores the changed text and rechecks
        // every field, so an edit in any field updates the button.
        val change = TextChange()
        etAccountName!!.addTextChangedListener(change)
        etBankName!!.addTextChangedListener(change)
        etAccountNo!!.addTextChangedListener(change)
        etCrpIdNo!!.addTextChangedListener(change)
        etBankLineName!!.addTextChangedListener(change)
        etRegisterMobile!!.addTextChangedListener(change)

        mPicker.setOnCityItemClickListener(object : OnCityItemClickListener {
            override fun onSelected(province: ProvinceBean?, city: CityBean?, district: DistrictBean?) {
                // The three names are joined with no separator, so province A, city B and district
                // C give "ABC". Setting the text also fires the shared watcher.
                etBankLineName!!.setText(province!!.name+city!!.name + district!!.name)
            }
            override fun onCancel() {
                ToastUtils.showLongToast(mActivity, "已取消")
            }
        })
    }


    fun back(){
        mActivity!!.finish()
    }

    /**
     * Reads the current text of every field at call time, so a reLoad retry picks up any edits
     * made since the first attempt.
     */
    fun submitBankInfo(){
        bandBackInfo!!.accountName = "${etAccountName!!.text}"
        bandBackInfo!!.bankName = "${etBankName!!.text}"
        bandBackInfo!!.accountNo = "${etAccountNo!!.text}"
        bandBackInfo!!.crpIdNo = "${etCrpIdNo!!.text}"
        bandBackInfo!!.bankLineName = "${etBankLineName!!.text}"
        bandBackInfo!!.registerMobile = "${etRegisterMobile!!.text}"
        httpLoader!!.bandBack(bandBackInfo).subscribe(object : BaseObserver<BandBackBean>(mActivity){
            override fun onNext(t: BandBackBean) {
                // Only a non-null, non-empty id opens the success screen. Any other reply does
                // nothing here.
                if(t.id!=null && t.id!=""){
                    val intent = Intent()
                    intent.setClass(mActivity!!, BandingSuccessActivity::class.java)
                    mActivity!!.startActivity(intent)
                }
            }

            override fun reLoad() {
                submitBankInfo()
            }
        })


    }

    /**
     * Each call builds a new view, adapter and dialog from the current backDatas, so banks loaded
     * after an earlier call appear the next time.
     */
    fun showBackList(){
        val view: View = LayoutInflater.from(mActivity).inflate(R.layout.choose_drive_type, null, false)
        listViewChooseBack = view.findViewById(R.id.choose_drive_type_rcy)
        var simpleAdapter = SimpleAdapter(mActivity!!, backDatas, R.layout.item_listsimple, arrayOf("name"), intArrayOf(R.id.item_title))
        listViewChooseBack!!.adapter = simpleAdapter
        listViewChooseBack!!.onItemClickListener = object : AdapterView.OnItemClickListener{
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
               var name = backDatas[position]["name"]
                // A null name leaves bankName at its previous value, and the field is then set to
                // that value.
                if(name!=null) bandBackInfo!!.bankName = name
                etBankName!!.setText(bandBackInfo!!.bankName)
                Log.e("ggg", "onItemClick: ${bandBackInfo!!.bankName}")
                // bottomSheetDialog is assigned below, but a click can only happen after show(),
                // so the field is set by then.
                bottomSheetDialog!!.cancel()
            }
        }
        bottomSheetDialog = BottomSheetDialog(mActivity!!, R.style.Theme_Design_BottomSheetDialog)
        bottomSheetDialog!!.setContentView(view)
        bottomSheetDialog!!.show()
    }

    fun chooseBank(){
        showBackList()
    }

    fun chooseArea(){
        mPicker.showCityPicker()
    }



    // 内部类TextChange
    inner class TextChange : TextWatcher {
        /**
         * The button is enabled only when all six fields are non-empty. For example, with five
         * fields filled it stays disabled and uses the un_selector background.
         */
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            //得到6个输入框的长度 如不想写到一起 可以单独的监听
            if(etAccountName!!.text.isNotEmpty()&&
                etAccountNo!!.text.isNotEmpty()&&
                etBankLineName!!.text.isNotEmpty()&&
                etBankName!!.text.isNotEmpty()&&
                etCrpIdNo!!.text.isNotEmpty()&&
                etRegisterMobile!!.text.isNotEmpty()){
                var drawable = mActivity!!.resources.getDrawable(R.drawable.selector);
                btnSubmit!!.background = drawable
                btnSubmit!!.isEnabled = true
            }else{
                var drawable = mActivity!!.resources.getDrawable(R.drawable.un_selector);
                btnSubmit!!.background = drawable
                btnSubmit!!.isEnabled = false
            }
        }

        // 输入之前的文本
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        // 输入之后的文本
        override fun afterTextChanged(s: Editable) {}
    }


}
