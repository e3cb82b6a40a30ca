/*
 * The selected Calendar is the only state the wheels reflect. Every wheel change goes through
 * select(), which updates that field and keeps it valid. select() then clamps the result into
 * [startTime, endTime] and rebuilds all five wheel ranges from it in refreshPickers(). The bounds
 * are parsed once in the constructor and never change. show() seeds the selection, and the confirm
 * button formats it for the handler and closes the dialog.
 */
package com.cyrorio.im.app.common.customerView;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.cyrorio.im.app.common.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Bottom date(-time) picker limited to the range given as "yyyy-MM-dd HH:mm" strings. show(now)
 * opens it on that time; confirming hands the ResultHandler the picked value as "yyyy-MM-dd",
 * or as "yyyy-MM-dd HH:mm" while showSpecificTime(true) shows the hour and minute wheels.
 */
public class CustomDatePicker {

    /**
     * Pattern used to parse the bounds and show()'s time, and for the output when the hour and
     * minute are shown.
     */
    private static final String FORMAT_DATE_TIME = "yyyy-MM-dd HH:mm";
    private static final String FORMAT_DATE = "yyyy-MM-dd";

    private final Dialog dialog;
    private final TextView titleTv;
    private final NumberPicker yearPicker;
    private final NumberPicker monthPicker;
    private final NumberPicker dayPicker;
    private final NumberPicker hourPicker;
    private final NumberPicker minutePicker;

    /**
     * Bounds of the range, fixed in the constructor; a text that fails to parse leaves the bound
     * at the moment the object was built.
     */
    private final Calendar startTime = Calendar.getInstance();
    private final Calendar endTime = Calendar.getInstance();
    /**
     * Current choice; seconds and milliseconds are zeroed in clampSelected() so minute-level
     * comparisons with the bounds hold.
     */
    private final Calendar selected = Calendar.getInstance();

    private ResultHandler handler;
    private boolean isLoop = true;
    private boolean specificTime = true;

    public CustomDatePicker(Context context, String startDate, String endDate) {
        // parse() falls back to the Calendar's own time, which is "now", so a bad start or end
        // text yields the current minute.
        startTime.setTime(parse(startDate, startTime));
        endTime.setTime(parse(endDate, endTime));

        dialog = new Dialog(context, R.style.CustomDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.view_custom_date_picker, null);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        titleTv = view.findViewById(R.id.date_picker_title);
        yearPicker = view.findViewById(R.id.date_picker_year);
        monthPicker = view.findViewById(R.id.date_picker_month);
        dayPicker = view.findViewById(R.id.date_picker_day);
        hourPicker = view.findViewById(R.id.date_picker_hour);
        minutePicker = view.findViewById(R.id.date_picker_minute);

        yearPicker.setFormatter(value -> value + "年");
        // The wheels store plain numbers; the formatters only add the unit suffix and zero padding
        // for display.
        monthPicker.setFormatter(value -> String.format(Locale.CHINA, "%02d月", value));
        dayPicker.setFormatter(value -> String.format(Locale.CHINA, "%02d日", value));
        hourPicker.setFormatter(value -> String.format(Locale.CHINA, "%02d时", value));
        minutePicker.setFormatter(value -> String.format(Locale.CHINA, "%02d分", value));

        yearPicker.setOnValueChangedListener((picker, oldVal, newVal) -> select(Calendar.YEAR, newVal));
        // The month wheel runs 1 to 12 while Calendar.MONTH runs 0 to 11, so one is taken off here
        // and added back in refreshPickers().
        monthPicker.setOnValueChangedListener((picker, oldVal, newVal) -> select(Calendar.MONTH, newVal - 1));
        dayPicker.setOnValueChangedListener((picker, oldVal, newVal) -> select(Calendar.DAY_OF_MONTH, newVal));
        hourPicker.setOnValueChangedListener((picker, oldVal, newVal) -> select(Calendar.HOUR_OF_DAY, newVal));
        minutePicker.setOnValueChangedListener((picker, oldVal, newVal) -> select(Calendar.MINUTE, newVal));

        view.findViewById(R.id.date_picker_cancel).setOnClickListener(v -> dialog.dismiss());
        view.findViewById(R.id.date_picker_confirm).setOnClickListener(v -> {
            if (handler != null) {
                // The format is chosen at confirm time, so toggling showSpecificTime() later still
                // changes the result's shape.
                String format = specificTime ? FORMAT_DATE_TIME : FORMAT_DATE;
                handler.handle(new SimpleDateFormat(format, Locale.CHINA).format(selected.getTime()));
            }
            dialog.dismiss();
        });
        // Hour and minute wheels start visible, matching the specificTime default.
        showSpecificTime(true);
    }

    public void setHandler(ResultHandler handler) {
        this.handler = handler;
    }

    /** Whether the wheels wrap around from their last value to their first. */
    public void setIsLoop(boolean isLoop) {
        this.isLoop = isLoop;
        // The wrap mode only reaches the wheels through setRange(), so all of them are rebuilt
        // here.
        refreshPickers();
    }

    /** Whether the hour and minute can be picked too (and are part of the result). */
    public void showSpecificTime(boolean show) {
        this.specificTime = show;
        hourPicker.setVisibility(show ? View.VISIBLE : View.GONE);
        minutePicker.setVisibility(show ? View.VISIBLE : View.GONE);
        // Hiding the wheels does not clear the selected hour and minute; they are only left out of
        // the formatted result.
        titleTv.setText(show ? R.string.view_date_picker_time : R.string.view_date_picker_date);
    }

    /** Opens the picker on the given "yyyy-MM-dd HH:mm" time (kept within the range). */
    public void show(String time) {
        // An unparsable or null time opens the picker on the current time, clamped into the range.
        selected.setTime(parse(time, Calendar.getInstance()));
        // Clamping comes before the refresh so that every wheel value lies inside the ranges
        // refreshPickers() computes.
        clampSelected();
        refreshPickers();
        dialog.show();
    }

    /**
     * NullPointerException is caught as well, so a null text takes the fallback like a malformed
     * one.
     */
    private static java.util.Date parse(String text, Calendar fallback) {
        try {
            return new SimpleDateFormat(FORMAT_DATE_TIME, Locale.CHINA).parse(text);
        } catch (ParseException | NullPointerException e) {
            return fallback.getTime();
        }
    }

    private void select(int field, int value) {
        if (field == Calendar.YEAR || field == Calendar.MONTH) {
            // keeps the day inside the new month instead of rolling into the next one
            int day = selected.get(Calendar.DAY_OF_MONTH);
            selected.set(Calendar.DAY_OF_MONTH, 1);
            selected.set(field, value);
            // Example: from Jan 31, choosing February sets the day to 1, then the month to Feb,
            // then the day to min(31, 28) = 28 (29 in a leap year).
            selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            // Day, hour and minute need no such step because their wheel ranges already stop at
            // valid values.
            selected.set(field, value);
        }
        // A year or month change can land before start or after end. Example: with start
        // 2024-03-10 08:00, moving from 2025-01-05 to year 2024 gives 2024-01-05, which becomes
        // 2024-03-10 08:00.
        clampSelected();
        refreshPickers();
    }

    private void clampSelected() {
        // Without zeroing, a seeded "now" with seconds could count as after an end bound that lies
        // in the same minute.
        selected.set(Calendar.SECOND, 0);
        selected.set(Calendar.MILLISECOND, 0);
        if (selected.before(startTime)) {
            selected.setTime(startTime.getTime());
        } else if (selected.after(endTime)) {
            selected.setTime(endTime.getTime());
        }
    }

    /**
     * A wheel's range narrows only when every larger unit equals that bound. Example: with start
     * 2024-03-10 08:30 and selection 2024-03-15, the month wheel runs 3..12 and the day wheel
     * 10..31. The hour wheel runs 0..23 because day 15 is not the start day.
     */
    private void refreshPickers() {
        int y = selected.get(Calendar.YEAR);
        int m = selected.get(Calendar.MONTH);
        int d = selected.get(Calendar.DAY_OF_MONTH);
        int h = selected.get(Calendar.HOUR_OF_DAY);
        boolean startYear = y == startTime.get(Calendar.YEAR);
        boolean endYear = y == endTime.get(Calendar.YEAR);
        boolean startMonth = startYear && m == startTime.get(Calendar.MONTH);
        boolean endMonth = endYear && m == endTime.get(Calendar.MONTH);
        boolean startDay = startMonth && d == startTime.get(Calendar.DAY_OF_MONTH);
        boolean endDay = endMonth && d == endTime.get(Calendar.DAY_OF_MONTH);
        boolean startHour = startDay && h == startTime.get(Calendar.HOUR_OF_DAY);
        boolean endHour = endDay && h == endTime.get(Calendar.HOUR_OF_DAY);

        setRange(yearPicker, startTime.get(Calendar.YEAR), endTime.get(Calendar.YEAR), y);
        setRange(monthPicker, startYear ? startTime.get(Calendar.MONTH) + 1 : 1,
                endYear ? endTime.get(Calendar.MONTH) + 1 : 12, m + 1);
        setRange(dayPicker, startMonth ? startTime.get(Calendar.DAY_OF_MONTH) : 1,
                endMonth ? endTime.get(Calendar.DAY_OF_MONTH) : selected.getActualMaximum(Calendar.DAY_OF_MONTH), d);
        setRange(hourPicker, startDay ? startTime.get(Calendar.HOUR_OF_DAY) : 0,
                endDay ? endTime.get(Calendar.HOUR_OF_DAY) : 23, h);
        setRange(minutePicker, startHour ? startTime.get(Calendar.MINUTE) : 0,
                endHour ? endTime.get(Calendar.MINUTE) : 59, selected.get(Calendar.MINUTE));
    }

    /**
     * The value is set after both bounds, so it is placed inside the new range rather than the old
     * one.
     */
    private void setRange(NumberPicker picker, int min, int max, int value) {
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        // set after the range, which resets the wrap mode
        picker.setWrapSelectorWheel(isLoop);
    }

    public interface ResultHandler {
        void handle(String time);
    }
}
