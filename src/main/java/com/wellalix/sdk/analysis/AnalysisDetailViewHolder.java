/*
 * Binds one row of the category detail list, which is either a subcategory summary or a single
 * transaction. Both overloads fill the same four text views with the description, average, count
 * and amount. A subcategory row is colored from its category's background and text colors. A
 * transaction row is reset to the primary text color on a light background. Colors are set on
 * every bind because RecyclerView reuses holders, so a transaction row could otherwise keep an
 * earlier subcategory's colors.
 */
package com.wellalix.sdk.analysis;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.wellalix.sdk.R;
import com.wellalix.sdk.core.domain.Category;
import com.wellalix.sdk.core.domain.analysis.AnalysisSubCategory;
import com.wellalix.sdk.core.domain.analysis.AnalysisTransaction;

import java.text.DecimalFormat;

public class AnalysisDetailViewHolder extends RecyclerView.ViewHolder {

    private Resources resources;

    private TextView descriptionTextView;
    private TextView averageTextView;
    private TextView numberMovsTextView;
    private TextView childAmountTextView;

    private ConstraintLayout constraintLayout;

    /**
     * Looks up the row views once, so each bind only sets text and colors.
     */
    AnalysisDetailViewHolder(View itemView, Resources resources) {
        super(itemView);
        this.resources = resources;
        this.constraintLayout = itemView.findViewById(R.id.summaryChildRootLayout);
        this.descriptionTextView = itemView.findViewById(R.id.summaryChildTextView);
        this.averageTextView = itemView.findViewById(R.id.summaryAverageTextView);
        this.numberMovsTextView = itemView.findViewById(R.id.summaryNumberMovsTextView);
        this.childAmountTextView = itemView.findViewById(R.id.summaryChildAmountTextView);
    }

    public void setDataInView(final AnalysisSubCategory analysisSubCategory){
        Category category = analysisSubCategory.getCategoryItem().getCategory();
        // For subcategories this uppercased text is replaced at the end of setCategoryColors by
        // the name as stored, so these rows show the name in its original case.
        this.descriptionTextView.setText(category.getName().toUpperCase());

        DecimalFormat amountFormat = new DecimalFormat("$###,###,###,##0.00");
        String average = amountFormat.format(analysisSubCategory.getAverage());
        this.averageTextView.setText(average);

        // No decimals here: a count of 12345 shows as "12,345" where commas group digits.
        DecimalFormat quantityFormat = new DecimalFormat("###,###,###,##0");
        String quantity = quantityFormat.format(analysisSubCategory.getQuantity());
        this.numberMovsTextView.setText(quantity);

        String amount = amountFormat.format(analysisSubCategory.getAmount());
        this.childAmountTextView.setText(amount);

        // Runs after the text is set, because it also writes the description text.
        setCategoryColors(analysisSubCategory);
    }

    public void setDataInView(final AnalysisTransaction analysisTransaction){

        this.descriptionTextView.setText(analysisTransaction.getDescription().toUpperCase());

        DecimalFormat amountFormat = new DecimalFormat("$###,###,###,##0.00");
        String average = amountFormat.format(analysisTransaction.getAverage());
        this.averageTextView.setText(average);

        DecimalFormat quantityFormat = new DecimalFormat("###,###,###,##0");
        String quantity = quantityFormat.format(analysisTransaction.getQuantity());
        this.numberMovsTextView.setText(quantity);

        String amount = amountFormat.format(analysisTransaction.getAmount());
        this.childAmountTextView.setText(amount);

        // The default colors must be restored because this holder may last have shown a colored
        // subcategory.
        setDefaultCategoryColors();
    }

    private void setCategoryColors(AnalysisSubCategory analysisSubCategory) {
        Category category = analysisSubCategory.getCategoryItem().getCategory();
        // "#RRGGBB" becomes "#FFRRGGBB" so the decoded color is fully opaque
        this.constraintLayout.setBackgroundColor(Long.decode(category.getColor().replaceAll("#","#FF")).intValue());

        // Long.decode is used because "#1A2B3C" turns into "#FF1A2B3C", which is 0xFF1A2B3C and
        // lies above Integer.MAX_VALUE. intValue keeps the low 32 bits, which is the ARGB color.
        // replaceAll changes every '#' in the string.
        int textColor = Long.decode(category.getTextColor().replaceAll("#","#FF")).intValue();
        this.descriptionTextView.setTextColor(textColor);
        this.averageTextView.setTextColor(textColor);
        this.numberMovsTextView.setTextColor(textColor);
        this.childAmountTextView.setTextColor(textColor);

        // A null name shows as empty text.
        this.descriptionTextView.setText(category.getName() != null ? category.getName() : "");
    }

    private void setDefaultCategoryColors() {
        // A transaction row has no category of its own, so it uses the app's primary text color
        // and the platform's light background.
        int textColor = resources.getColor(R.color.textColorPrimary);
        this.constraintLayout.setBackgroundColor(resources.getColor(android.R.color.background_light));

        this.descriptionTextView.setTextColor(textColor);
        this.averageTextView.setTextColor(textColor);
        this.numberMovsTextView.setTextColor(textColor);
        this.childAmountTextView.setTextColor(textColor);
    }
}
