// Stand-in for citypicker (com.lljjcoder.style.citypickerview.CityPickerView): a dialog with province,
// city and district wheels over a small built-in table; confirm reports the choice to
// OnCityItemClickListener.onSelected, cancel to onCancel.
package com.lljjcoder.style.citypickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import java.util.ArrayList;
import java.util.List;

public class CityPickerView {
    /** province, then for each city: city name followed by its districts. */
    private static final String[][][] TABLE = {
            {{"北京市"}, {"北京市", "东城区", "西城区", "朝阳区", "海淀区", "丰台区"}},
            {{"上海市"}, {"上海市", "黄浦区", "徐汇区", "静安区", "浦东新区"}},
            {{"广东省"}, {"广州市", "天河区", "越秀区", "海珠区", "白云区"},
                    {"深圳市", "福田区", "罗湖区", "南山区", "宝安区"}},
            {{"浙江省"}, {"杭州市", "上城区", "西湖区", "拱墅区", "滨江区"},
                    {"宁波市", "海曙区", "江北区", "鄞州区"}},
            {{"四川省"}, {"成都市", "锦江区", "青羊区", "武侯区", "成华区"},
                    {"绵阳市", "涪城区", "游仙区"}},
    };

    private Context context;
    private CityConfig config = new CityConfig.Builder().build();
    private OnCityItemClickListener listener;
    private final List<ProvinceBean> provinces = new ArrayList<>();

    public void init(Context context) {
        this.context = context;
        provinces.clear();
        for (String[][] row : TABLE) {
            ProvinceBean province = new ProvinceBean(row[0][0]);
            for (int i = 1; i < row.length; i++) {
                CityBean city = new CityBean(row[i][0]);
                for (int j = 1; j < row[i].length; j++) {
                    city.getCityList().add(new DistrictBean(row[i][j]));
                }
                province.getCityList().add(city);
            }
            provinces.add(province);
        }
    }

    public void setConfig(CityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        final NumberPicker provinceWheel = new NumberPicker(context);
        final NumberPicker cityWheel = new NumberPicker(context);
        final NumberPicker districtWheel = new NumberPicker(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        for (NumberPicker wheel : new NumberPicker[]{provinceWheel, cityWheel, districtWheel}) {
            wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            layout.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        fill(provinceWheel, names(provinces), config.isProvinceCyclic());
        fill(cityWheel, names(provinces.get(0).getCityList()), config.isCityCyclic());
        fill(districtWheel, names(provinces.get(0).getCityList().get(0).getCityList()), config.isDistrictCyclic());
        provinceWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                List<CityBean> cities = provinces.get(newVal).getCityList();
                fill(cityWheel, names(cities), config.isCityCyclic());
                fill(districtWheel, names(cities.get(0).getCityList()), config.isDistrictCyclic());
            }
        });
        cityWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                CityBean city = provinces.get(provinceWheel.getValue()).getCityList().get(newVal);
                fill(districtWheel, names(city.getCityList()), config.isDistrictCyclic());
            }
        });

        // citypicker shows its wheels in a PopupWindow at the bottom of the screen. This stub uses
        // an AlertDialog with a fixed title and buttons, and of the config it applies only the
        // confirm colour and the cyclic flags.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle("选择地区")
                .setView(layout)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (listener == null) {
                            return;
                        }
                        ProvinceBean province = provinces.get(provinceWheel.getValue());
                        CityBean city = province.getCityList().get(cityWheel.getValue());
                        DistrictBean district = city.getCityList().get(districtWheel.getValue());
                        listener.onSelected(province, city, district);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        d.cancel();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface d) {
                        if (listener != null) {
                            listener.onCancel();
                        }
                    }
                })
                .create();
        dialog.show();
        Button confirm = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        if (confirm != null && config.getConfirmTextColorStr() != null) {
            confirm.setTextColor(Color.parseColor(config.getConfirmTextColorStr()));
        }
    }

    private static String[] names(List<?> beans) {
        String[] names = new String[beans.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = beans.get(i).toString();
        }
        return names;
    }

    private static void fill(NumberPicker wheel, String[] values, boolean cyclic) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(values.length - 1);
        wheel.setDisplayedValues(values);
        wheel.setValue(0);
        wheel.setWrapSelectorWheel(cyclic);
    }
}
