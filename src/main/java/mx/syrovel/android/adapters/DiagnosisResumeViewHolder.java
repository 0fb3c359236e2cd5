/*
 * Binds a diagnosis summary row into a RecyclerView item: a label, its amount, a suggested amount,
 * a tinted icon and a bold or regular style. setData drives the whole bind. It formats both
 * amounts with one DecimalFormat, passes the icon to setImage and the style to setRowStyle or
 * highlightRow, then attaches a click handler when a listener exists. The child views are looked
 * up once in the constructor and reused on every bind.
 */
package mx.syrovel.android.adapters;

import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.text.DecimalFormat;

import mx.syrovel.R;
import mx.syrovel.android.activities.interfaces.DiagnosisResumeRowClickListener;
import mx.syrovel.android.dtos.DiagnosisResumeRow;

public class DiagnosisResumeViewHolder extends RecyclerView.ViewHolder {
    private ConstraintLayout rootLayout;
    private TextView nameTextView;
    private TextView amountTextView;
    private AppCompatImageView outcomeDetailImageView;
    private TextView suggestedAmountTextView;

    private DiagnosisResumeRowClickListener resumeRowClickListener;

    DiagnosisResumeViewHolder(View itemView, DiagnosisResumeRowClickListener resumeRowClickListener) {
        super(itemView);
        rootLayout = itemView.findViewById(R.id.outcomeDetailConstraintLayout);
        nameTextView = itemView.findViewById(R.id.outcomeDetailNameTextView);
        amountTextView = itemView.findViewById(R.id.outcomeDetailAmountTextView);
        outcomeDetailImageView = itemView.findViewById(R.id.outcomeDetailImageView);
        suggestedAmountTextView = itemView.findViewById(R.id.suggestedAmountTextView);

        this.resumeRowClickListener = resumeRowClickListener;
    }

    public void setData(DiagnosisResumeRow diagnosisResumeRow) {
        nameTextView.setText(diagnosisResumeRow.getLabel());
        // This pattern has one mandatory integer digit. 1234.5 gives "$1,234.50", and 0.5 gives
        // "$0.50".
        DecimalFormat dFormat = new DecimalFormat("$###,###,###,##0.00");
        amountTextView.setText(dFormat.format(diagnosisResumeRow.getValue()));
        // A suggested value equal to zero is shown as "N/A" instead of "$0.00". The test is made
        // on the float conversion, so 0.00 counts as zero just like 0.
        if(diagnosisResumeRow.getSuggestedValue().floatValue() == 0) {
            suggestedAmountTextView.setText("N/A");
        } else {
            suggestedAmountTextView.setText(dFormat.format(diagnosisResumeRow.getSuggestedValue()));
        }
        // The icon is set on every bind, so a recycled holder never keeps the previous row's image
        // or tint.
        setImage(diagnosisResumeRow);
        if (diagnosisResumeRow.isHighlighted()) {
            highlightRow();
        } else {
            setRowStyle();
        }
        if(resumeRowClickListener != null){
            itemView.setOnClickListener(resumeRowClickListener.getOnClickListener(diagnosisResumeRow));
        }
    }

    private void setImage(DiagnosisResumeRow diagnosisResumeRow) {
        outcomeDetailImageView.setImageResource(diagnosisResumeRow.getImageId());
        // SRC_ATOP paints the row's color only over the icon's opaque pixels, so the shape stays
        // and its colors are replaced by the tint.
        outcomeDetailImageView.setColorFilter(diagnosisResumeRow.getImageColor(), PorterDuff.Mode.SRC_ATOP);

    }

    /**
     * All three text views are reset to the default typeface, so bold text from an earlier
     * highlighted row does not carry over to a recycled holder.
     */
    private void setRowStyle() {
        rootLayout.setBackgroundResource(R.drawable.transaction_row);
        nameTextView.setTypeface(Typeface.DEFAULT);
        amountTextView.setTypeface(Typeface.DEFAULT);
        suggestedAmountTextView.setTypeface(Typeface.DEFAULT);
    }

    /**
     * Highlighted rows get the other background drawable and bold text in all three columns.
     */
    private void highlightRow() {
        rootLayout.setBackgroundResource(R.drawable.transaction_date_row);
        nameTextView.setTypeface(Typeface.DEFAULT_BOLD);
        amountTextView.setTypeface(Typeface.DEFAULT_BOLD);
        suggestedAmountTextView.setTypeface(Typeface.DEFAULT_BOLD);
    }
}
