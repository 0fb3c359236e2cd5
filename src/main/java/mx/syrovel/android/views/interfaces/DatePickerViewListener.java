/*
 * Callback through which a date picker reports each newly chosen date.
 */
package mx.syrovel.android.views.interfaces;

import java.util.Date;

public interface DatePickerViewListener {

    void onDateChanged(Date date);
}
