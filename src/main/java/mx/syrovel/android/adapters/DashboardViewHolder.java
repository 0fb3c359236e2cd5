/*
 * Binds one dashboard row, a text label paired with a decimal amount, into a RecyclerView item
 * view. The constructor looks up the three child views once. setDataInView then writes the label
 * and the formatted amount, picks a bold or regular style from the row's highlight flag, and
 * attaches a click handler when a listener was supplied.
 */
package mx.syrovel.android.adapters;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Map;

import mx.syrovel.R;
import mx.syrovel.android.activities.interfaces.DashboardDetailClickListener;
import mx.syrovel.android.dtos.DashboardDetailRow;

public class DashboardViewHolder extends RecyclerView.ViewHolder{

    private ConstraintLayout rootLayout;
    private TextView labelTextView;
    private TextView amountTextView;

    private DashboardDetailClickListener dashboardDetailClickListener;

    DashboardViewHolder(View itemView, DashboardDetailClickListener dashboardDetailClickListener) {
        super(itemView);
        this.dashboardDetailClickListener = dashboardDetailClickListener;
        rootLayout = itemView.findViewById(R.id.lineDetailConstraintLayout);
        labelTextView = itemView.findViewById(R.id.dashboardLabelTextView);
        amountTextView = itemView.findViewById(R.id.dashboardAmountTextView);
    }

    public void setDataInView(DashboardDetailRow dashboardDetailRow){
        Map.Entry<String, BigDecimal> data = dashboardDetailRow.getData();
        labelTextView.setText(data.getKey());
        // The pattern keeps at least one integer digit and exactly two decimals, so 1234.5 shows
        // as "$1,234.50" and 0 as "$0.00".
        DecimalFormat dformat = new DecimalFormat("$###,###,###,##0.00");
        amountTextView.setText(dformat.format(data.getValue()));
        // Both branches set the background and both typefaces, so a recycled view that showed a
        // highlighted row is fully restyled when bound to a plain one.
        if (dashboardDetailRow.isHighlighted()) {
            highlightRow();
        } else {
            setRowStyle();
        }
        // The listener is optional; when it is null, no click handler is set on this bind.
        if(dashboardDetailClickListener != null){
            itemView.setOnClickListener(dashboardDetailClickListener.getOnClickListener(data));
        }
    }

    private void setRowStyle() {
        rootLayout.setBackgroundResource(R.drawable.transaction_row);
        labelTextView.setTypeface(Typeface.DEFAULT);
        amountTextView.setTypeface(Typeface.DEFAULT);
    }

    private void highlightRow() {
        rootLayout.setBackgroundResource(R.drawable.transaction_date_row);
        labelTextView.setTypeface(Typeface.DEFAULT_BOLD);
        amountTextView.setTypeface(Typeface.DEFAULT_BOLD);
    }
}
