/*
 * Adds a NumberPicker for weeks, with a label, after the base wheels. Week mode runs the base in
 * year-month mode with the month wheel hidden. Both the base's date listener and the week wheel's
 * change listener end in notifySelected, which reports to the single four-value listener set here;
 * a year change in week mode first refills the week range.
 */
package com.cyrorio.im.app.im.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import com.cyrorio.im.app.im.R
import com.cyrorio.im.app.im.face.OnDateSelectedListener
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout
import java.util.Calendar

/**
 * Date wheels that can also pick a week: besides the date modes of DateWheelLayout (0 year, month
 * and day; 1 year and month) mode 4 shows the year and a week-of-year wheel. The listener gets the
 * picked year, month, day and week of the year (in week mode the week picked, otherwise the week
 * of the picked day). Weeks are counted as Calendar.WEEK_OF_YEAR counts them.
 */
class WeekWheelLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : DateWheelLayout(context, attrs, defStyleAttr) {

    private val weekWheelView = NumberPicker(context)
    private val weekLabelView = TextView(context)
    private var weekMode = false
    private var onDateSelectedListener: OnDateSelectedListener? = null

    init {
        // Keeps the NumberPicker's editable text from taking focus, so weeks change only by
        // scrolling.
        weekWheelView.descendantFocusability = FOCUS_BLOCK_DESCENDANTS
        addView(weekWheelView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        weekLabelView.setText(R.string.view_week_wheel_week)
        addView(weekLabelView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        showWeek(false)
        super.setOnDateSelectedListener { year, month, day ->
            if (weekMode) {
                // another year has other weeks
                fillWeeks(year, weekWheelView.value)
            }
            notifySelected(year, month, day)
        }
        // Reports the date the base wheels hold together with the newly picked week.
        weekWheelView.setOnValueChangedListener { _, _, _ ->
            notifySelected(selectedYear, selectedMonth, selectedDay)
        }
    }

    /**
     * A separate method taking the four-value listener; the base's own listener slot stays taken
     * by the one set in init.
     */
    fun setOnDateSelectedListener(listener: OnDateSelectedListener?) {
        onDateSelectedListener = listener
    }

    override fun setDateMode(dateMode: Int) {
        weekMode = dateMode == WEEK
        if (weekMode) {
            super.setDateMode(YEAR_MONTH)
            monthWheelView.visibility = View.GONE
            monthLabelView.visibility = View.GONE
            // The week wheel starts on the week of the date already selected.
            fillWeeks(selectedYear, weekOf(selectedYear, selectedMonth, selectedDay))
        } else {
            super.setDateMode(dateMode)
        }
        showWeek(weekMode)
    }

    private fun showWeek(show: Boolean) {
        weekWheelView.visibility = if (show) View.VISIBLE else View.GONE
        weekLabelView.visibility = if (show) View.VISIBLE else View.GONE
    }

    /** Limits the week wheel to the weeks of the year inside the range and selects week (clamped). */
    private fun fillWeeks(year: Int, week: Int) {
        val start = startValue
        val end = endValue
        // Weeks before the range start are cut off only in the start year, and weeks after the
        // range end only in the end year; other years get weeks 1 to weeksIn(year).
        var min = if (year == start.year) weekOf(start.year, start.month, start.day) else 1
        val max = if (year == end.year) weekOf(end.year, end.month, end.day) else weeksIn(year)
        if (min > max) {
            // the range's first days belong to the last week of the year before
            min = 1
        }
        // For example, a start day counted as week 52 and an end at week 10 of the same year give
        // min 52 > max 10, so the wheel spans 1 to 10.
        weekWheelView.minValue = min
        weekWheelView.maxValue = max
        weekWheelView.wrapSelectorWheel = false
        // A week outside the range snaps to its edge, so 53 in a 1..52 year becomes 52.
        weekWheelView.value = week.coerceIn(min, max)
    }

    private fun notifySelected(year: Int, month: Int, day: Int) {
        val week = if (weekMode) weekWheelView.value else weekOf(year, month, day)
        onDateSelectedListener?.onDateSelected(year, month, day, week)
    }

    private fun weekOf(year: Int, month: Int, day: Int): Int {
        val calendar = Calendar.getInstance()
        calendar.clear()
        // month is 1-based here, hence the - 1 for Calendar's 0-based months; clear() first drops
        // the current time fields.
        calendar.set(year, month - 1, day)
        // The count follows the default locale's first day of week and minimal days in the first
        // week.
        return calendar.get(Calendar.WEEK_OF_YEAR)
    }

    private fun weeksIn(year: Int): Int {
        val calendar = Calendar.getInstance()
        calendar.clear()
        // A mid-year date keeps the calendar in the year asked for, so getActualMaximum gives that
        // year's own week count, 52 or 53.
        calendar.set(year, Calendar.JUNE, 1)
        return calendar.getActualMaximum(Calendar.WEEK_OF_YEAR)
    }

    companion object {
        /** Date mode of the year and week wheels. */
        const val WEEK = 4
    }
}
