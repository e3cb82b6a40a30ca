// Stand-in for AndroidPicker WheelPicker (com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout):
// year / month / day wheels (NumberPickers) with labels, limited to a date range; turning a wheel
// narrows the wheels after it to valid values and reports the date to OnDateSelectedListener.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.contract.OnDateSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import java.util.Calendar;

public class DateWheelLayout extends LinearLayout {
    /** Date modes: all three wheels, year and month, month and day, none. */
    public static final int YEAR_MONTH_DAY = 0;
    public static final int YEAR_MONTH = 1;
    public static final int MONTH_DAY = 2;
    public static final int NONE = -1;

    /**
     * AndroidPicker builds these wheels from its own NumberWheelView class, while this stub uses
     * the platform NumberPicker. The wheel getters below therefore return NumberPicker, and the
     * wheels look and scroll like the platform widget.
     */
    private NumberPicker yearWheelView;
    private NumberPicker monthWheelView;
    private NumberPicker dayWheelView;
    private TextView yearLabelView;
    private TextView monthLabelView;
    private TextView dayLabelView;
    private DateEntity startValue;
    private DateEntity endValue;
    private Integer selectedYear;
    private Integer selectedMonth;
    private Integer selectedDay;
    private OnDateSelectedListener onDateSelectedListener;

    public DateWheelLayout(Context context) {
        super(context);
        init(context);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DateWheelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        yearWheelView = addWheel(context);
        yearLabelView = addLabel(context);
        monthWheelView = addWheel(context);
        monthLabelView = addLabel(context);
        dayWheelView = addWheel(context);
        dayLabelView = addLabel(context);
        yearWheelView.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                selectedYear = newVal;
                changeMonth(selectedYear);
                dateSelectedCallback();
            }
        });
        monthWheelView.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                selectedMonth = newVal;
                changeDay(selectedYear, selectedMonth);
                dateSelectedCallback();
            }
        });
        dayWheelView.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                selectedDay = newVal;
                dateSelectedCallback();
            }
        });
        DateEntity today = DateEntity.today();
        setRange(today, DateEntity.target(today.getYear() + 30, today.getMonth(), today.getDay()), today);
    }

    private NumberPicker addWheel(Context context) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private TextView addLabel(Context context) {
        TextView label = new TextView(context);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return label;
    }

    private void dateSelectedCallback() {
        if (onDateSelectedListener != null) {
            onDateSelectedListener.onDateSelected(selectedYear, selectedMonth, selectedDay);
        }
    }

    public void setDateMode(int dateMode) {
        boolean year = dateMode != NONE && dateMode != MONTH_DAY;
        boolean month = dateMode != NONE;
        boolean day = dateMode != NONE && dateMode != YEAR_MONTH;
        yearWheelView.setVisibility(year ? View.VISIBLE : View.GONE);
        yearLabelView.setVisibility(year ? View.VISIBLE : View.GONE);
        monthWheelView.setVisibility(month ? View.VISIBLE : View.GONE);
        monthLabelView.setVisibility(month ? View.VISIBLE : View.GONE);
        dayWheelView.setVisibility(day ? View.VISIBLE : View.GONE);
        dayLabelView.setVisibility(day ? View.VISIBLE : View.GONE);
    }

    public void setRange(DateEntity startValue, DateEntity endValue) {
        setRange(startValue, endValue, null);
    }

    /** Null start means today, null end thirty years on; a non-null default becomes the selection. */
    public void setRange(DateEntity startValue, DateEntity endValue, DateEntity defaultValue) {
        if (startValue == null) {
            startValue = DateEntity.today();
        }
        if (endValue == null) {
            DateEntity today = DateEntity.today();
            endValue = DateEntity.target(today.getYear() + 30, today.getMonth(), today.getDay());
        }
        if (endValue.toTimeInMillis() < startValue.toTimeInMillis()) {
            throw new IllegalArgumentException("Ensure the start date is less than the end date");
        }
        this.startValue = startValue;
        this.endValue = endValue;
        if (defaultValue != null) {
            selectedYear = defaultValue.getYear();
            selectedMonth = defaultValue.getMonth();
            selectedDay = defaultValue.getDay();
        }
        changeYear();
    }

    public void setDefaultValue(DateEntity defaultValue) {
        setRange(startValue, endValue, defaultValue);
    }

    public void setDateLabel(CharSequence year, CharSequence month, CharSequence day) {
        yearLabelView.setText(year);
        monthLabelView.setText(month);
        dayLabelView.setText(day);
    }

    public void setOnDateSelectedListener(OnDateSelectedListener onDateSelectedListener) {
        this.onDateSelectedListener = onDateSelectedListener;
    }

    public final DateEntity getStartValue() {
        return startValue;
    }

    public final DateEntity getEndValue() {
        return endValue;
    }

    public final NumberPicker getYearWheelView() {
        return yearWheelView;
    }

    public final NumberPicker getMonthWheelView() {
        return monthWheelView;
    }

    public final NumberPicker getDayWheelView() {
        return dayWheelView;
    }

    public final TextView getYearLabelView() {
        return yearLabelView;
    }

    public final TextView getMonthLabelView() {
        return monthLabelView;
    }

    public final TextView getDayLabelView() {
        return dayLabelView;
    }

    public final int getSelectedYear() {
        return yearWheelView.getValue();
    }

    public final int getSelectedMonth() {
        return monthWheelView.getValue();
    }

    public final int getSelectedDay() {
        return dayWheelView.getValue();
    }

    private void changeYear() {
        int min = Math.min(startValue.getYear(), endValue.getYear());
        int max = Math.max(startValue.getYear(), endValue.getYear());
        selectedYear = fill(yearWheelView, min, max, selectedYear);
        changeMonth(selectedYear);
    }

    private void changeMonth(int year) {
        int min = 1;
        int max = 12;
        if (year == startValue.getYear()) {
            min = startValue.getMonth();
        }
        if (year == endValue.getYear()) {
            max = endValue.getMonth();
        }
        selectedMonth = fill(monthWheelView, min, max, selectedMonth);
        changeDay(year, selectedMonth);
    }

    private void changeDay(int year, int month) {
        int min = 1;
        int max = daysInMonth(year, month);
        if (year == startValue.getYear() && month == startValue.getMonth()) {
            min = startValue.getDay();
        }
        if (year == endValue.getYear() && month == endValue.getMonth()) {
            max = endValue.getDay();
        }
        selectedDay = fill(dayWheelView, min, max, selectedDay);
    }

    /** Sets the wheel's range and value (kept within the range); returns the value shown. */
    private static int fill(NumberPicker wheel, int min, int max, Integer value) {
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setWrapSelectorWheel(false);
        wheel.setValue(value == null ? min : Math.max(min, Math.min(max, value)));
        return wheel.getValue();
    }

    private static int daysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
