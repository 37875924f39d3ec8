// Stand-in for Android-PickerView's TimePickerView (com.contrarywind:Android-PickerView, not served by the registry): picks the date with the platform's DatePickerDialog, then the time with TimePickerDialog when the type asks for hours.
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView {
    private final TimePickerBuilder options;

    public TimePickerView(TimePickerBuilder builder) {
        options = builder;
    }

    public void show() {
        Calendar date = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(options.context, (view, year, month, day) -> {
            date.set(year, month, day);
            if (options.type.length > 3 && options.type[3]) {
                new TimePickerDialog(options.context, (timeView, hour, minute) -> {
                    date.set(Calendar.HOUR_OF_DAY, hour);
                    date.set(Calendar.MINUTE, minute);
                    // This stub passes a null view on both paths, unlike the library, which passes
                    // the clicked view; the builder's decor view and colors go unused.
                    options.timeSelectListener.onTimeSelect(date.getTime(), null);
                }, date.get(Calendar.HOUR_OF_DAY), date.get(Calendar.MINUTE), true).show();
            } else {
                options.timeSelectListener.onTimeSelect(date.getTime(), null);
            }
        }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        if (options.startDate != null) dialog.getDatePicker().setMinDate(options.startDate.getTimeInMillis());
        if (options.endDate != null) dialog.getDatePicker().setMaxDate(options.endDate.getTimeInMillis());
        if (options.textContentTitle != null) dialog.setTitle(options.textContentTitle);
        dialog.show();
    }
}
