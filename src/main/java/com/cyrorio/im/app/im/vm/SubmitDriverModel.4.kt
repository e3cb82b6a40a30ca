package com.cyrorio.im.app.im.vm

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import com.cyrorio.im.app.common.BaseObserver
import com.cyrorio.im.app.common.customerView.MyLlinearLayout
import com.cyrorio.im.app.im.api.HttpLoader
import com.cyrorio.im.app.im.bean.OpinsBean

class SubmitDriverModel : ViewModel() {

    private var mContext: AppCompatActivity? = null
    private var httpLoader: HttpLoader? = null

    private val TAG = ""

    private var mapNations: ArrayList<Map<String, String>> =
        arrayListOf() //民族数据集合
    private var mapDriverTypes: ArrayList<Map<String, String>> =
        arrayListOf() //驾照类型数据集合
    private var mapGenders: ArrayList<Map<String, String>> =
        arrayListOf() //性别数据集合
    private var mapFuelTypes: ArrayList<Map<String, String>> =
        arrayListOf() //燃料类型数据集合
    private var type: Int? = null

    //验证是否通过
    fun verifyPassDisplay(view: MyLlinearLayout) {
        Log.d(TAG, "verifyPassDisplay: ")
        // Marks the view as passed and dims it to 30% opacity.
        view.setCLiakc(true)
        view.setAlpha(0.3f)
    }

    private var genders: List<OpinsBean.Gender>? =
        arrayListOf() //性别列表数据
    private var driverTypes: List<OpinsBean.DriverType>? =
        arrayListOf() //驾照类型列表数据
    private var fuelTypes: List<OpinsBean.FuelType>? =
        arrayListOf() //燃料类型列表数据

    //联网获取性别、驾照类型、燃料类型数据
    fun initOpions() {
        // Fetches three option lists in one call; each list is filled only when its field is
        // non-null, and a missing field leaves that list as it was.
        httpLoader!!.getOptions("gender,driverType,fuelType")
            .subscribe(object : BaseObserver<OpinsBean>(mContext) {
                override fun onNext(t: OpinsBean) {
                    if (t.driverType != null) {
                        driverTypes = t.driverType
                        // Entries are appended, never cleared, so a second successful fetch
                        // duplicates every map entry.
                        driverTypes!!.forEach { driverTypeBean ->
                            mapDriverTypes.add(
                                DriverTypeMap(
                                    driverTypeBean
                                )
                            )
                        }

                    }
                    if (t.fuelType != null) {
                        fuelTypes = t!!.fuelType
                        fuelTypes!!.forEach { fuelType ->
                            mapFuelTypes.add(
                                FuelTypeMap(
                                    fuelType
                                )
                            )
                        }
                    }
                    if (t.gender != null) {
                        genders = t.gender
                        genders!!.forEach { gender ->
                            mapGenders.add(
                                GenderMap(
                                    gender
                                )
                            )
                        }
                    }
                }

                override fun reLoad() {
                    // A reload re-runs the whole fetch; because the map lists are not reset, rows
                    // already added by an earlier partial success are added again.
                    initOpions()
                }
            })
    }

    //民族名称数组初始化
    private val nations: Array<String> = arrayOf(
        "汉族",
        "壮族",
        "满族",
        "回族",
        "苗族",
        "维吾尔族",
        "土家族",
        "彝族",
        "蒙古族",
        "藏族",
        "布依族",
        "侗族",
        "瑶族",
        "朝鲜族",
        "白族",
        "哈萨克族",
        "黎族",
        "哈尼族",
        "傣族",
        "畲族"
    )

    //数据转换
    private fun NationMap(nations: String): Map<String, String> {
        // Nation maps carry only a "name" key, unlike the option maps, which use "value" and
        // "desc".
        val hashMap: HashMap<String, String> = HashMap()
        hashMap["name"] = nations
        return hashMap
    }

    /**
     * Each option becomes a map with "value" and "desc" keys, e.g. value 1, desc "男" gives
     * {value=1, desc=男}.
     */
    private fun GenderMap(gender: OpinsBean.Gender): Map<String, String> {
        val hashMap: HashMap<String, String> = HashMap()
        // toString() turns a null value or desc into the text "null" rather than leaving the key
        // out, so every map always has both keys.
        hashMap["value"] = gender.value.toString()
        hashMap["desc"] = gender.desc.toString()
        return hashMap
    }

    private fun DriverTypeMap(driverType: OpinsBean.DriverType): Map<String, String> {
        val hashMap: HashMap<String, String> = HashMap()
        hashMap["value"] = driverType.value.toString()
        hashMap["desc"] = driverType.desc.toString()
        return hashMap
    }

    private fun FuelTypeMap(fuelType: OpinsBean.FuelType): Map<String, String> {
        val hashMap: HashMap<String, String> = HashMap()
        hashMap["value"] = fuelType.value.toString()
        hashMap["desc"] = fuelType.desc.toString()
        return hashMap
    }

    //民族名称集合初始化
    fun initNations() {
        // Appends one map per nation in array order, 20 in all; calling this twice gives 40
        // entries.
        for (i in nations) {
            mapNations.add(NationMap(i))
        }
    }
}
