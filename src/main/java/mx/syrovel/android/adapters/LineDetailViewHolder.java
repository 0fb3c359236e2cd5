/*
 * Binds one line-detail row, a date paired with an amount, into a RecyclerView item. setDataInView
 * formats the amount and hands the date to setDate. It then applies bold or regular styling from
 * the row's highlight flag and attaches the optional click handler. The onlyDay flag, fixed at
 * construction, makes setDate show the day and month when true, or the capitalized month and year
 * when false.
 */
package mx.syrovel.android.adapters;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.math.BigDecimal;
import java.text.DateFormatSymbols;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import mx.syrovel.R;
import mx.syrovel.android.activities.interfaces.LineDetailClickListener;
import mx.syrovel.android.dtos.LineDetailRow;

public class LineDetailViewHolder extends RecyclerView.ViewHolder{

    private ConstraintLayout rootLayout;
    private TextView outcomeDetailNameTextView;
    private TextView outcomeDetailAmountTextView;
    private boolean onlyDay;

    private LineDetailClickListener lineDetailClickListener;

    LineDetailViewHolder(View itemView, LineDetailClickListener lineDetailClickListener, boolean onlyDay) {
        super(itemView);
        this.lineDetailClickListener = lineDetailClickListener;
        this.onlyDay = onlyDay;

        rootLayout = itemView.findViewById(R.id.lineDetailConstraintLayout);
        outcomeDetailNameTextView = itemView.findViewById(R.id.outcomeDetailNameTextView);
        outcomeDetailAmountTextView = itemView.findViewById(R.id.outcomeDetailAmountTextView);
    }

    public void setDataInView(LineDetailRow lineDetailRow){
        // The entry's key is the date that becomes the row label, and its value is the amount.
        Map.Entry<Date, BigDecimal> data = lineDetailRow.getData();
        setDate(data.getKey());
        DecimalFormat dformat = new DecimalFormat("$###,###,###,##0.00");
        outcomeDetailAmountTextView.setText(dformat.format(data.getValue()));
        if (lineDetailRow.isHighlighted()) {
            highlightRow();
        } else {
            setRowStyle();
        }
        if(lineDetailClickListener != null){
            itemView.setOnClickListener(lineDetailClickListener.getOnClickListener(data));
        }
    }

    /**
     * The date is split into parts by a Calendar in the default time zone. Month names come from
     * the default locale's short month names.
     */
    private void setDate(Date d) {
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        DateFormatSymbols dfs = new DateFormatSymbols();
        String[] months = dfs.getShortMonths();
        // Calendar.MONTH is zero-based, which matches the array index: the first month is index 0.
        String sMonth = months[c.get(Calendar.MONTH)] + " " + c.get(Calendar.YEAR);
        // Only the first character is upper-cased: a lowercase short name such as "mar" followed
        // by the year becomes "Mar" followed by the year.
        sMonth = sMonth.substring(0, 1).toUpperCase() + sMonth.substring(1, sMonth.length());
        // In onlyDay mode the capitalized text is not used. The day number comes before the short
        // month as given by the locale, so day 5 of a month named "mar" shows "5 mar".
        String date = onlyDay ? c.get(Calendar.DAY_OF_MONTH) + " " + months[c.get(Calendar.MONTH)] : sMonth;
        outcomeDetailNameTextView.setText(date);
    }

    /**
     * Both style methods set the background and both typefaces, so a recycled holder never keeps a
     * previous row's look.
     */
    private void setRowStyle() {
        rootLayout.setBackgroundResource(R.drawable.transaction_row);
        outcomeDetailNameTextView.setTypeface(Typeface.DEFAULT);
        outcomeDetailAmountTextView.setTypeface(Typeface.DEFAULT);
    }

    private void highlightRow() {
        rootLayout.setBackgroundResource(R.drawable.transaction_date_row);
        outcomeDetailNameTextView.setTypeface(Typeface.DEFAULT_BOLD);
        outcomeDetailAmountTextView.setTypeface(Typeface.DEFAULT_BOLD);
    }

}
