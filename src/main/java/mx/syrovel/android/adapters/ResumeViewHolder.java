/*
 * Fills one summary row from a ResumeRow: label, amount as a dollar string, an image with a colour
 * filter, and a highlighted or regular style. The row itself supplies a ready drawable id and ARGB
 * colour, so nothing is looked up by name. setData is the only entry point.
 */
package mx.syrovel.android.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.text.DecimalFormat;

import mx.syrovel.R;
import mx.syrovel.android.activities.interfaces.ResumeRowClickListener;
import mx.syrovel.android.dtos.ResumeRow;

public class ResumeViewHolder extends RecyclerView.ViewHolder {

    private ConstraintLayout rootLayout;
    private TextView nameTextView;
    private TextView amountTextView;
    private AppCompatImageView outcomeDetailImageView;
    private ResumeRowClickListener resumeRowClickListener;

    private Context context;

    /**
     * A null listener leaves the row without a click handler.
     */
    ResumeViewHolder(@NonNull View itemView, ResumeRowClickListener resumeRowClickListener, Context context) {
        super(itemView);
        rootLayout = itemView.findViewById(R.id.outcomeDetailConstraintLayout);
        nameTextView = itemView.findViewById(R.id.outcomeDetailNameTextView);
        amountTextView = itemView.findViewById(R.id.outcomeDetailAmountTextView);
        outcomeDetailImageView = itemView.findViewById(R.id.outcomeDetailImageView);
        this.resumeRowClickListener = resumeRowClickListener;
        this.context = context;
    }

    public void setData(ResumeRow resumeRow){
        nameTextView.setText(resumeRow.getLabel());
        DecimalFormat formatter = new DecimalFormat("$###,###,###,##0.00");
        // Same pattern as the category rows, so 1234.5 shows as "$1,234.50".
        amountTextView.setText(formatter.format(resumeRow.getValue()));

        setImage(resumeRow);

        // Both branches set the background and fonts, so a recycled row never keeps the previous
        // row's style.
        if (resumeRow.isHighlighted()) {
            highlightRow();
        } else {
            setRowStyle();
        }

        // The click handler is rebuilt on each bind, so a click reports the ResumeRow bound last.
        if (resumeRowClickListener != null) {
            itemView.setOnClickListener(resumeRowClickListener.getOnClickListener(resumeRow));
        }
    }

    private void setImage(ResumeRow resumeRow) {
        // getImageId goes straight to setImageResource, so it must be a drawable resource id.
        // SRC_ATOP tints only the drawable's non-transparent pixels.
        outcomeDetailImageView.setImageResource(resumeRow.getImageId());
        outcomeDetailImageView.setColorFilter(resumeRow.getImageColor(), PorterDuff.Mode.SRC_ATOP);
    }

    private void setRowStyle() {
        rootLayout.setBackgroundResource(R.drawable.transaction_row);
        Typeface typeface = ResourcesCompat.getFont(context, R.font.open_sans_regular);
        nameTextView.setTypeface(typeface);
        amountTextView.setTypeface(typeface);
    }

    private void highlightRow() {
        rootLayout.setBackgroundResource(R.drawable.transaction_date_row);
        Typeface typeface = ResourcesCompat.getFont(context, R.font.open_sans_bold);
        nameTextView.setTypeface(typeface);
        amountTextView.setTypeface(typeface);
    }
}
