/*
 * Shows one row of a period list: a date label, income and outcome as whole-currency amounts, and
 * a bold highlighted style for flagged rows. setDataInView builds the label through setDate and
 * writes both amounts. It then switches between the normal and highlighted style and, when a
 * listener exists, attaches a click handler built from the row's date.
 */
package mx.syrovel.android.adapters;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.text.DateFormatSymbols;
import java.text.DecimalFormat;
import java.util.Calendar;

import mx.syrovel.R;
import mx.syrovel.android.activities.interfaces.DashboardLineChartClickListener;
import mx.syrovel.android.dtos.DashboardLineChartRow;

public class DashboardLineChartViewHolder extends RecyclerView.ViewHolder {

    private ConstraintLayout rootLayout;
    private TextView dateTextView;
    private TextView incomeTextView;
    private TextView outcomeTextView;

    private DashboardLineChartClickListener dashboardLineChartClickListener;
    private boolean onlyDay;

    DashboardLineChartViewHolder(@NonNull View itemView, DashboardLineChartClickListener dashboardLineChartClickListener, boolean onlyDay) {
        super(itemView);
        rootLayout = itemView.findViewById(R.id.dashboardLineChartConstraintLayout);
        dateTextView = itemView.findViewById(R.id.dateTextView);
        incomeTextView = itemView.findViewById(R.id.incomeTextView);
        outcomeTextView = itemView.findViewById(R.id.outcomeTextView);
        this.dashboardLineChartClickListener = dashboardLineChartClickListener;
        this.onlyDay = onlyDay;
    }

    public void setDataInView(DashboardLineChartRow dashboardLineChartRow) {
        setDate(dashboardLineChartRow);
        // No decimals are shown. Values are rounded with DecimalFormat's default half-even mode,
        // so 1234.56 shows as "$1,235"; the "$" is literal and the separators follow the default
        // locale.
        DecimalFormat decimalFormat = new DecimalFormat("$###,###,###,##0");
        this.incomeTextView.setText(decimalFormat.format(dashboardLineChartRow.getIncome()));
        this.outcomeTextView.setText(decimalFormat.format(dashboardLineChartRow.getOutcome()));

        // Both branches set the background and all three typefaces, so a recycled holder does not
        // keep the bold style from a highlighted row.
        if (dashboardLineChartRow.isHighlighted()) {
            highlightRow();
        } else {
            setRowStyle();
        }
        if (dashboardLineChartClickListener != null) {
            itemView.setOnClickListener(dashboardLineChartClickListener.getOnClickListener(dashboardLineChartRow.getDate()));
        }
    }

    private void setDate(DashboardLineChartRow dashboardLineChartRow) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dashboardLineChartRow.getDate());
        DateFormatSymbols dfs = new DateFormatSymbols();
        // Short month names come from the default locale and are indexed by Calendar.MONTH, which
        // is 0 for the first month.
        String[] months = dfs.getShortMonths();

        String date = months[calendar.get(Calendar.MONTH)]
                + ' ' + calendar.get(Calendar.YEAR);

        // Only the first character is upper-cased, using the default locale, so a label starting
        // with the short name "ene" becomes "Ene" followed by a space and the year.
        String capitalizedDate = date.substring(0, 1).toUpperCase()
                + date.substring(1, date.length());

        // In day mode the label is replaced by the day of month, a space and the short month name,
        // without the capitalization above.
        if(onlyDay) {
            capitalizedDate = calendar.get(Calendar.DAY_OF_MONTH) + " " + months[calendar.get(Calendar.MONTH)];
        }
        dateTextView.setText(capitalizedDate);
    }

    private void setRowStyle() {
        rootLayout.setBackgroundResource(R.drawable.transaction_row);
        dateTextView.setTypeface(Typeface.DEFAULT);
        incomeTextView.setTypeface(Typeface.DEFAULT);
        outcomeTextView.setTypeface(Typeface.DEFAULT);
    }

    private void highlightRow() {
        rootLayout.setBackgroundResource(R.drawable.transaction_date_row);
        dateTextView.setTypeface(Typeface.DEFAULT_BOLD);
        incomeTextView.setTypeface(Typeface.DEFAULT_BOLD);
        outcomeTextView.setTypeface(Typeface.DEFAULT_BOLD);
    }
}
