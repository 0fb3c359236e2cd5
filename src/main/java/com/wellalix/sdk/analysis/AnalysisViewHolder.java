/*
 * Binds one row of the analysis list for both month headers and category entries; the row's date
 * decides which. Header rows show the localized month name and the year. Category rows show the
 * formatted amount, the category name and an icon tinted with the category color. They also attach
 * the click handler supplied by the listener. Icons are found by resource name at runtime, and a
 * generic icon is used when none matches.
 */
package com.wellalix.sdk.analysis;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.wellalix.sdk.R;
import com.wellalix.sdk.core.domain.Category;
import com.wellalix.sdk.core.domain.CategoryItem;
import com.wellalix.sdk.core.domain.analysis.AnalysisCategory;
import com.wellalix.sdk.utils.DateUtils;

import java.text.DecimalFormat;
import java.util.Date;

public class AnalysisViewHolder extends RecyclerView.ViewHolder {
    private Resources resources;

    private ImageView categoryImageView;

    private TextView transactionDateTextView;
    private TextView categoryNameTextView;
    private TextView categoryAmountTextView;

    private AnalysisClickListener analysisClickListener;

    AnalysisViewHolder(final View itemView, Resources resources, AnalysisClickListener analysisClickListener) {
        super(itemView);
        this.resources = resources;
        this.analysisClickListener = analysisClickListener;
        this.transactionDateTextView = itemView.findViewById(R.id.transactionDateTextView);
        this.categoryImageView = itemView.findViewById(R.id.summaryCategoryImageView);
        this.categoryNameTextView = itemView.findViewById(R.id.summaryCategoryTextView);
        this.categoryAmountTextView = itemView.findViewById(R.id.summaryAmountTextView);
    }

    public void setDataInView(final AnalysisAdapterRow dto) {
        // A date marks a header row, the same test AnalysisAdapter uses to pick the layout.
        if(dto.getDate() != null){
            setupDate(dto.getDate());
        } else {
            setupAnalysisCategory(dto.getAnalysisCategory());
        }
    }

    private void setupDate(Date date) {
        int year = DateUtils.getYear(date);
        String month = DateUtils.getLocaleMonth(date);
        // Shows the month name, a space, then the year number.
        String rowDate = month + " " + year;
        this.transactionDateTextView.setText(rowDate);
    }

    private void setupAnalysisCategory(final AnalysisCategory analysisCategory) {
        DecimalFormat amountFormat = new DecimalFormat("$###,###,###,##0.00");
        String amount = amountFormat.format(analysisCategory.getAmount());
        this.categoryAmountTextView.setText(amount);
        CategoryItem categoryItem = analysisCategory.getCategoryItem();
        setCategoryToView(categoryItem);
        // With a null listener the row gets no click handler.
        if(this.analysisClickListener != null){
            this.itemView.setOnClickListener(this.analysisClickListener.getOnClickListener(analysisCategory));
        }
    }

    private void setCategoryToView(final CategoryItem categoryItem) {
        // A category entry with no category item shows the "no category" label and the generic
        // icon tinted white.
        if (categoryItem == null) {
            setDefaultCategoryData();
            return;
        }

        this.categoryNameTextView.setText(categoryItem.getCategory().getName());
        setCategoryImage(categoryItem);

    }

    private void setCategoryImage(CategoryItem categoryItem) {
        Category category = categoryItem.getCategory();
        String parentId = category.getParentId();
        // A subcategory uses its parent's icon. An id "ab-cd" is looked up as drawable "a_ab_cd",
        // because hyphens become underscores.
        String categoryId = parentId == null ? category.getId() : parentId;

        // Drawables are named after the (parent) category id; fall back to the generic icon
        int imageId = resources.getIdentifier("a_" + categoryId.replaceAll("-","_"),"drawable", "mx.syrovel");
        // getIdentifier returns 0 when no drawable has that name.
        if (imageId == 0) {
            imageId = resources.getIdentifier("iso", "drawable", "mx.syrovel");
        }

        this.categoryImageView.setImageResource(imageId);
        // The icon is tinted with the category color, made opaque the same way as in
        // AnalysisDetailViewHolder.
        int colorId = Long.decode(category.getColor().replaceAll("#","#FF")).intValue();
        ImageViewCompat.setImageTintList(this.categoryImageView, ColorStateList.valueOf(colorId));
    }

    private void setDefaultCategoryData() {
        this.categoryNameTextView.setText(R.string.no_category_label);
        this.categoryImageView.setImageResource(R.drawable.iso);
        // The fallback icon is tinted white so that no tint from an earlier category stays on it.
        ImageViewCompat.setImageTintList(this.categoryImageView, ColorStateList.valueOf(resources.getColor(android.R.color.white)));
    }
}
