/*
 * Binds one category chip: its name, background and text colours from the category, and a click
 * handler from the listener. setCategory stores the category first because setCategoryData and
 * setStyle both read that field.
 */
package mx.syrovel.android.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import mx.syrovel.R;
import mx.syrovel.android.activities.interfaces.CategoryClickListener;
import mx.syrovel.android.webapi.domain.Category;

public class SubcategoryRowViewHolder extends RecyclerView.ViewHolder {

    private CategoryClickListener clickListener;

    private Category category;
    private LinearLayout subcategoryLinearLayout;
    private TextView subcategoryTextView;

    SubcategoryRowViewHolder(@NonNull View itemView, CategoryClickListener clickListener) {
        super(itemView);

        this.clickListener = clickListener;
        subcategoryTextView = itemView.findViewById(R.id.subcategoryTextView);
        subcategoryLinearLayout = itemView.findViewById(R.id.adviceLinearLayout);
    }

    public void setCategory(Category category) {
        this.category = category;
        this.setCategoryData();
    }

    private void setCategoryData() {
        subcategoryTextView.setText(category.getName());
        this.setStyle();
        // Only the text view gets the click handler, not the surrounding layout. The listener
        // passed in must be non-null, since it is called here without a check.
        subcategoryTextView.setOnClickListener(this.clickListener.getOnClickListener(category));
    }

    private void setStyle(){
        // Colours given as "#RRGGBB" become "#FFRRGGBB" and decode to opaque ARGB ints, e.g.
        // "#00FF00" gives 0xFF00FF00.
        subcategoryLinearLayout.setBackgroundColor(Long.decode(category.getColor().replaceAll("#","#FF")).intValue());
        subcategoryTextView.setTextColor(Long.decode(category.getTextColor().replaceAll("#","#FF")).intValue());
    }
}
