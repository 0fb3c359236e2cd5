/*
 * Shows a date picker dialog that opens on today's date and does not allow later dates, passing
 * the chosen date to a listener set beforehand.
 */
package mx.syrovel.android.fragments;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;
import java.util.Date;

public class DatePickerFragment extends DialogFragment {

    /**
     * Read only in onCreateDialog, so it must be set before the dialog is built; a later change
     * does not reach a dialog that already exists.
     */
    private DatePickerDialog.OnDateSetListener listener;

    public void setListener(DatePickerDialog.OnDateSetListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the current time as the default values for the picker
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        // Calendar months run from 0 to 11, the same range DatePickerDialog expects, so no
        // adjustment is needed.
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dialog = new DatePickerDialog(getActivity(), listener, year, month, day);
        // Later dates cannot be picked.
        dialog.getDatePicker().setMaxDate(new Date().getTime());
        return dialog;
    }

}
