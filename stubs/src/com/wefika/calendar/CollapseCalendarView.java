/*
 * Stand-in for the CollapseCalendarView of the wefika calendar library (com.wefika:calendar), which
 * Maven Central does not serve. A small working replacement written from this app's callers, with
 * only the members they use: a month calendar built in code (a header with the month and
 * previous/next buttons, a row of weekday names, six rows of seven day cells). Tapping a day
 * between the given minimum and maximum selects it and tells the listener; other days do nothing.
 */
package com.wefika.calendar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.joda.time.LocalDate;

/**
 * This stub always shows the whole month grid and cannot collapse. The library's
 * CollapseCalendarView can also fold down to show a single week.
 */
public class CollapseCalendarView extends LinearLayout {

    /** Told the day the user tapped. */
    public interface OnDateSelect {
        void onDateSelected(LocalDate date);
    }

    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int COLOR_DAY = Color.BLACK;
    private static final int COLOR_DISABLED = Color.LTGRAY;
    private static final int COLOR_SELECTED_BG = Color.rgb(0x2B, 0x7C, 0xD3);

    private final TextView title;
    private final TextView prev;
    private final TextView next;
    private final TextView[] cells = new TextView[42];
    private final LinearLayout[] rows = new LinearLayout[6];

    private LocalDate selected;
    private LocalDate min;
    private LocalDate max;
    /** First day of the month on show. */
    private LocalDate month;
    private OnDateSelect listener;

    public CollapseCalendarView(Context context) {
        this(context, null);
    }

    public CollapseCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);

        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        prev = cell(context, "<");
        title = cell(context, "");
        next = cell(context, ">");
        header.addView(prev, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        header.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 5));
        header.addView(next, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(header);
        prev.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (canGoBack()) {
                    month = month.minusMonths(1);
                    render();
                }
            }
        });
        next.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (canGoForward()) {
                    month = month.plusMonths(1);
                    render();
                }
            }
        });

        LinearLayout weekRow = new LinearLayout(context);
        for (String name : WEEK_DAYS) {
            TextView day = cell(context, name);
            day.setTextColor(Color.GRAY);
            weekRow.addView(day, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(weekRow);

        OnClickListener dayClick = new OnClickListener() {
            @Override
            public void onClick(View v) {
                LocalDate date = (LocalDate) v.getTag();
                if (date == null || !inRange(date)) {
                    return;
                }
                selected = date;
                render();
                if (listener != null) {
                    listener.onDateSelected(selected);
                }
            }
        };
        for (int r = 0; r < rows.length; r++) {
            rows[r] = new LinearLayout(context);
            for (int c = 0; c < 7; c++) {
                TextView day = cell(context, "");
                day.setOnClickListener(dayClick);
                cells[r * 7 + c] = day;
                rows[r].addView(day, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
            addView(rows[r]);
        }

        selected = LocalDate.now();
        month = selected.withDayOfMonth(1);
        render();
    }

    /** Shows the month of {@code selected} with it marked; only days from min to max can be tapped. */
    public void init(LocalDate selected, LocalDate min, LocalDate max) {
        this.selected = selected;
        this.min = min;
        this.max = max;
        month = selected.withDayOfMonth(1);
        render();
    }

    public void setListener(OnDateSelect listener) {
        this.listener = listener;
    }

    private void render() {
        title.setText(month.toString("yyyy年M月"));
        setArrow(prev, canGoBack());
        setArrow(next, canGoForward());

        // Joda numbers Monday 1 to Sunday 7; the grid starts on Sunday.
        int offset = month.getDayOfWeek() % 7;
        int days = month.dayOfMonth().getMaximumValue();
        for (int i = 0; i < cells.length; i++) {
            TextView cell = cells[i];
            int day = i - offset + 1;
            if (day < 1 || day > days) {
                cell.setText("");
                cell.setTag(null);
                cell.setClickable(false);
                cell.setBackgroundColor(Color.TRANSPARENT);
                continue;
            }
            LocalDate date = month.withDayOfMonth(day);
            boolean inRange = inRange(date);
            boolean isSelected = date.equals(selected);
            cell.setText(String.valueOf(day));
            cell.setTag(date);
            cell.setClickable(inRange);
            cell.setTextColor(isSelected ? Color.WHITE : inRange ? COLOR_DAY : COLOR_DISABLED);
            cell.setBackgroundColor(isSelected ? COLOR_SELECTED_BG : Color.TRANSPARENT);
        }
        for (int r = 0; r < rows.length; r++) {
            rows[r].setVisibility(r * 7 - offset + 1 > days ? GONE : VISIBLE);
        }
    }

    private boolean inRange(LocalDate date) {
        return (min == null || !date.isBefore(min)) && (max == null || !date.isAfter(max));
    }

    private boolean canGoBack() {
        return min == null || month.isAfter(min.withDayOfMonth(1));
    }

    private boolean canGoForward() {
        return max == null || month.isBefore(max.withDayOfMonth(1));
    }

    private static void setArrow(TextView arrow, boolean enabled) {
        arrow.setClickable(enabled);
        arrow.setTextColor(enabled ? COLOR_DAY : COLOR_DISABLED);
    }

    private TextView cell(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(COLOR_DAY);
        int pad = Math.round(8 * getResources().getDisplayMetrics().density);
        view.setPadding(0, pad, 0, pad);
        return view;
    }
}
