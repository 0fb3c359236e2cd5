/*
 * Fills one row of two category cards from a CategoryRow. setCategoryRow stores the row and runs
 * setViewData, which passes each shown category to setCategoryData. That method sets the name,
 * paints the card and text colors from the category's hex strings, attaches a click handler from
 * the listener and looks up an icon drawable by name.
 */
package mx.syrovel.android.adapters;

import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mx.syrovel.R;
import mx.syrovel.android.activities.interfaces.CategoryClickListener;
import mx.syrovel.android.dtos.CategoryRow;
import mx.syrovel.android.webapi.domain.Category;

public class CategoryRowViewHolder extends RecyclerView.ViewHolder {

    private View category1;
    private View category2;
    private Resources resources;
    private CategoryRow categoryRow;
    private CategoryClickListener clickListener;

    CategoryRowViewHolder(@NonNull View itemView, Resources resources, CategoryClickListener clickListener) {
        super(itemView);
        this.resources = resources;
        this.clickListener = clickListener;
        category1 = itemView.findViewById(R.id.category1);
        category2 = itemView.findViewById(R.id.category2);
    }

    public void setCategoryRow(CategoryRow categoryRow) {
        this.categoryRow = categoryRow;
        setViewData();
    }

    /**
     * Only the first two categories are shown. The second card is hidden when the row has no second category.
     */
    private void setViewData() {
        List<Category> categories = categoryRow.getCategories();
        if(categories.size() >= 1) {
            setCategoryData(category1, categories.get(0));
        }
        if(categories.size() >= 2) {
            category2.setVisibility(View.VISIBLE);
            setCategoryData(category2, categories.get(1));
        } else {
            // INVISIBLE, not GONE, keeps the card's space in the layout.
            category2.setVisibility(View.INVISIBLE);
        }
    }

    private void setCategoryData(View categoryView, Category categoryData) {
        TextView categoryName = categoryView.findViewById(R.id.categoryName);
        categoryName.setText(categoryData.getName());
        setStyleToCategoryCard(categoryView, categoryData, categoryName);
        categoryView.setOnClickListener(clickListener.getOnClickListener(categoryData));
        // The drawable name is "a_" plus the id with every hyphen turned into an underscore, so id
        // "ab-cd" gives "a_ab_cd". getIdentifier returns 0 when the mx.syrovel package has no such
        // drawable.
        int resourceId = resources.getIdentifier(
                "a_" + categoryData.getId().replaceAll("-","_"),
                "drawable",
                "mx.syrovel"
        );
        // With no matching drawable the image view is left untouched.
        if(resourceId != 0) {
            AppCompatImageView imageViewCategory = categoryView.findViewById(R.id.categoryImageView);
            imageViewCategory.setImageResource(resourceId);
        }
    }

    private void setStyleToCategoryCard(View categoryView, Category categoryData, TextView categoryName) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        // The eight values give an x and a y radius for each of the four corners, in pixels.
        gradientDrawable.setCornerRadii(new float[]{8, 8, 8, 8, 8, 8, 8, 8});
        // A "#RRGGBB" string becomes "#FFRRGGBB", which is fully opaque. Long.decode is used
        // because values from 0x80000000 up do not fit an int, and intValue then keeps the low 32
        // bits as the ARGB color. For example, "#336699" gives 0xFF336699.
        gradientDrawable.setColor(Long.decode(categoryData.getColor().replaceAll("#", "#FF")).intValue());
        ViewCompat.setBackground(categoryView, gradientDrawable);
        categoryName.setTextColor(Long.decode(categoryData.getTextColor().replaceAll("#", "#FF")).intValue());
    }
}
