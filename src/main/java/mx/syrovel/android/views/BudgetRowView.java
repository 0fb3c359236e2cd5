/*
 * A budget row that inflates budget_row_view and keeps its icon, category name and amount field.
 * setCategory stores the category and shows its name. setImageId picks a drawable by name and
 * tints it from the stored category. getAmount parses the field into a BigDecimal or returns null.
 * The watcher and view getters let the owning screen react to edits and reach the inner views.
 */
package mx.syrovel.android.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.math.BigDecimal;

import mx.syrovel.R;
import mx.syrovel.android.webapi.domain.Category;

/**
 * One category of a budget being created or edited, with its amount field. An empty field means
 * no amount.
 */
public class BudgetRowView extends LinearLayout {

    /**
     * Null until setCategory runs. setImageId reads it for the tint, so call setCategory first or
     * the icon stays untinted.
     */
    private Category category;

    ImageView budgetRowImageView;
    TextView budgetRowCategoryTextView;
    EditText budgetRowAmountEditText;

    public BudgetRowView(Context context) {
        super(context);
        init(context);
    }

    public BudgetRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.budget_row_view, this);
        budgetRowImageView = findViewById(R.id.budgetRowImageView);
        budgetRowCategoryTextView = findViewById(R.id.budgetRowCategoryTextView);
        budgetRowAmountEditText = findViewById(R.id.budgetRowAmountEditText);
    }

    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
        budgetRowCategoryTextView.setText(category.getName());
    }

    /**
     * Same icon lookup as the budget rows: "a_" plus the id with "-" as "_", else "user_category";
     * tinted with the category's color when it has one.
     */
    public void setImageId(String imageId) {
        Resources resources = getResources();
        // getIdentifier returns 0 when no drawable has that name, and 0 here also covers a null
        // imageId.
        int iconResId = 0;
        if (imageId != null) {
            // For example, imageId "food-home" becomes the drawable name "a_food_home". The "-" is
            // a literal in the regex, so every dash is replaced.
            iconResId = resources.getIdentifier("a_" + imageId.replaceAll("-", "_"), "drawable", "mx.syrovel");
        }
        // Runs both when imageId was null and when its derived name matched no drawable.
        if (iconResId == 0) {
            iconResId = resources.getIdentifier("user_category", "drawable", "mx.syrovel");
        }
        budgetRowImageView.setImageResource(iconResId);
        if (category == null || category.getColor() == null) return;
        // For example, "#1A2B3C" becomes "#FF1A2B3C", and Long.decode gives 0xFF1A2B3C. That value
        // exceeds Integer.MAX_VALUE, which is why it is parsed as a long. intValue keeps the low
        // 32 bits as an opaque ARGB color.
        budgetRowImageView.setColorFilter(Long.decode(category.getColor().replaceAll("#", "#FF")).intValue(), PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Null when the field is empty or holds no number.
     */
    public BigDecimal getAmount() {
        // Trimming first makes a field of only spaces count as empty.
        String text = budgetRowAmountEditText.getText().toString().trim();
        if (text.isEmpty()) return null;
        try {
            // BigDecimal(String) accepts text such as "12.50" or "1E3" but rejects "1,200", which
            // lands in the catch below.
            return new BigDecimal(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public void setAmount(BigDecimal amount) {
        // amount must not be null; use resetAmount to clear the field. toPlainString shows 1E+3 as
        // "1000", so the text parses back to the same value.
        budgetRowAmountEditText.setText(amount.toPlainString());
    }

    public void resetAmount() {
        budgetRowAmountEditText.setText("");
    }

    public void setTextWatcher(TextWatcher textWatcher) {
        // addTextChangedListener adds to the field's existing watchers rather than replacing them,
        // so calling this twice leaves two watchers firing.
        budgetRowAmountEditText.addTextChangedListener(textWatcher);
    }

    public EditText getAmountEditText() {
        return budgetRowAmountEditText;
    }

    public TextView getCategoryTextView() {
        return budgetRowCategoryTextView;
    }
}
