/*
 * Holds one advice row. setAdvice only stores the text. setCategory stores the category and then
 * draws the text and colors, so the two calls must come in that order.
 */
package mx.syrovel.android.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import mx.syrovel.R;
import mx.syrovel.android.webapi.domain.Category;

public class AdvicesRowViewHolder extends RecyclerView.ViewHolder {
    private TextView subcategoryTextView;
    private LinearLayout subcategoryLinearLayout;
    private String advice;
    private Category category;

    AdvicesRowViewHolder(@NonNull View itemView) {
        super(itemView);

        this.subcategoryTextView = itemView.findViewById(R.id.adviceTextView);
        this.subcategoryLinearLayout = itemView.findViewById(R.id.adviceLinearLayout);
    }

    public void setAdvice(String advice) {
        this.advice = advice;
    }

    public void setCategory(Category category) {
        this.category = category;
        setCategoryData();
    }

    private void setCategoryData() {
        this.subcategoryTextView.setText(advice);
        setStyle();
    }

    private void setStyle() {
        // Turns a "#RRGGBB" color into opaque ARGB, e.g. "#1A2B3C" becomes "#FF1A2B3C". This is
        // decoded as the long 0xFF1A2B3C and cast to int, because the value is too large for int
        // parsing. replaceAll changes every "#", so the string must contain exactly one, at the
        // start.
        subcategoryLinearLayout.setBackgroundColor((int) (long) Long.decode(category.getColor().replaceAll("#", "#FF")));
        subcategoryTextView.setTextColor((int) (long) Long.decode(category.getTextColor().replaceAll("#", "#FF")));
    }
}
