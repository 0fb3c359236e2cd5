/*
 * Binds one budget row: its name, spent over total amount, the remaining or exceeded amount, a
 * category icon tinted with the category color, and a progress bar colored by the spent
 * percentage. Highlighted rows get bold text and a fixed background and lose their click handler.
 * Other rows forward clicks through BudgetsClickListener. Because holders are recycled, each
 * styling branch has a reset path that uses defaults captured in the constructor or clears filters
 * and listeners.
 */
package mx.syrovel.android.adapters;

import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.math.BigDecimal;
import java.text.DecimalFormat;

import mx.syrovel.R;
import mx.syrovel.android.activities.budgets.BudgetsClickListener;
import mx.syrovel.android.dtos.BudgetDetailRow;
import mx.syrovel.android.webapi.domain.Budget;

public class BudgetViewHolder extends RecyclerView.ViewHolder {

    private ConstraintLayout rootLayout;
    private TextView budgetNameTextView;
    private TextView budgetPercentageTextView;
    private TextView budgetAmountTextView;
    private AppCompatImageView budgetCategoryImageView;
    private ProgressBar budgetProgressBar;

    private Resources resources;
    private BudgetsClickListener budgetsClickListener;

    private Drawable defaultBackground;
    private Typeface defaultNameTypeface;
    private Typeface defaultAmountTypeface;



    BudgetViewHolder(View itemView, Resources resources, BudgetsClickListener budgetsClickListener) {
        super(itemView);

        this.resources = resources;
        this.budgetsClickListener = budgetsClickListener;

        rootLayout = itemView.findViewById(R.id.budgetRowConstraintLayout);
        budgetNameTextView = itemView.findViewById(R.id.budgetNameTextView);
        budgetPercentageTextView = itemView.findViewById(R.id.budgetPercentageTextView);
        budgetAmountTextView = itemView.findViewById(R.id.budgetAmountTextView);
        budgetCategoryImageView = itemView.findViewById(R.id.budgetCategoryImageView);
        budgetProgressBar = itemView.findViewById(R.id.budgetProgressBar);

        // Captured before any bind changes them, so a non-highlighted row can be restored after
        // the recycled holder showed a highlighted one.
        defaultBackground = rootLayout.getBackground();
        defaultNameTypeface = budgetNameTextView.getTypeface();
        defaultAmountTypeface = budgetAmountTextView.getTypeface();
    }


    public void setDataInView(BudgetDetailRow budgetDetailRow) {

        Budget budget = budgetDetailRow.getBudget();
        budgetNameTextView.setText(budget.getName());


        // Positive while budget remains and negative once overspent: amount 1000 and spent 1250
        // give -250, which picks the exceeded label and shows the absolute value, "$250".
        BigDecimal rest = budget.getAmount().subtract(budget.getSpentAmount());

        String restString;

        if (rest.compareTo(BigDecimal.ZERO) < 0) {
            restString = resources.getString(R.string.budget_rest_exceeded);
        } else {
            restString = resources.getString(R.string.budget_rest);
        }

        // Whole units with grouping separators from the default locale; DecimalFormat rounds
        // half-even, so 1234567.6 formats as "$1,234,568" where the locale groups with commas.
        DecimalFormat format = new DecimalFormat("$###,###,###,##0");

        String totalAmount = format.format(budget.getSpentAmount()) + " / " + format.format(budget.getAmount());
        String percentage = restString + ": " + format.format(rest.abs());

        budgetPercentageTextView.setText(percentage);

        budgetAmountTextView.setText(totalAmount);


        if (budgetDetailRow.isHighlighted()) {
            rootLayout.setBackgroundResource(R.drawable.transaction_date_row);

            budgetNameTextView.setTypeface(Typeface.DEFAULT_BOLD);
            budgetAmountTextView.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            rootLayout.setBackground(defaultBackground);

            budgetNameTextView.setTypeface(defaultNameTypeface);
            budgetAmountTextView.setTypeface(defaultAmountTypeface);
        }


        setBudgetImage(budgetDetailRow);

        setBudgetProgressBar(budget);

        // A highlighted row or a null listener clears the handler, so a recycled row never keeps a
        // click target for a different budget.
        if (budgetsClickListener != null && !budgetDetailRow.isHighlighted()) {
            rootLayout.setOnClickListener(budgetsClickListener.getOnClickListener(budget));
        } else {
            rootLayout.setOnClickListener(null);
        }
    }

    private void setBudgetImage(BudgetDetailRow budgetDetailRow) {

        int iconResId = 0;

        if (budgetDetailRow.getImageId() != null) {
            // Image ids map to drawable names by prefixing "a_" and turning hyphens into
            // underscores, so "food-drink" becomes "a_food_drink". getIdentifier returns 0 when no
            // such drawable exists, which triggers the "user_category" fallback.
            String drawableName = "a_" + budgetDetailRow.getImageId().replaceAll("-", "_");
            iconResId = resources.getIdentifier(drawableName , "drawable", "mx.syrovel");
        }

        if (iconResId == 0) {
            iconResId = resources.getIdentifier("user_category" , "drawable", "mx.syrovel");
        }
        Budget budget = budgetDetailRow.getBudget();

        budgetCategoryImageView.setImageResource(iconResId);

        if (budget.getCategoryColor() == null) {
            // Clears a tint left by an earlier bind when this budget has no category color.
            budgetCategoryImageView.clearColorFilter();
            return;
        }

        // "#RRGGBB" becomes the opaque "#FFRRGGBB" before decoding, and intValue gives the ARGB
        // int; SRC_ATOP paints that color over the icon's non-transparent pixels.
        final Long bigInteger = Long.decode(budget.getCategoryColor().replaceAll("#", "#FF"));
        budgetCategoryImageView.setColorFilter(bigInteger.intValue(), PorterDuff.Mode.SRC_ATOP);
    }

    private void setBudgetProgressBar(Budget budget) {

        // intValue truncates the percentage, so 85.9 is shown and judged as 85; ProgressBar clamps
        // values above its maximum.
        budgetProgressBar.setProgress(budget.getSpentPercentage().intValue());
        int colorId;

        // Bands: above 100 is red, above 70 up to 100 is yellow, and 70 or less (negatives
        // included) is green; for example 70 is green and 71 is yellow.
        if (budget.getSpentPercentage().intValue() > 70 && budget.getSpentPercentage().intValue() <= 100 ) {
            colorId = R.color.budget_yellow;
        } else if (budget.getSpentPercentage().intValue() > 100) {
            colorId = R.color.budget_red;
        } else {
            colorId = R.color.budget_green;
        }

        LayerDrawable progressDrawable = (LayerDrawable) budgetProgressBar.getProgressDrawable();

        // Mutating gives this bar its own drawable state, so the color filter does not reach other
        // bars built from the same resource.
        progressDrawable.mutate();

        // MULTIPLY tints the bar's layers toward the chosen color; the background layer is swapped
        // out just below.
        progressDrawable.setColorFilter(resources.getColor(colorId), PorterDuff.Mode.MULTIPLY);


        float density = resources.getDisplayMetrics().densityDpi;
        // Converts 4 dp to pixels, since densityDpi/160 is the density scale; at 480 dpi the
        // corners get a 12-pixel radius.
        float roundPixels=4*(density/160);


        float[] radius = new float[] {roundPixels, roundPixels, roundPixels, roundPixels, roundPixels, roundPixels, roundPixels, roundPixels};
        RoundRectShape rr = new RoundRectShape(radius, null, null);
        ShapeDrawable shapeDrawable = new ShapeDrawable(rr);
        shapeDrawable.getPaint().setColor(resources.getColor(R.color.colorGray));
        // The background layer is replaced with a new gray rounded rectangle on every bind.
        progressDrawable.setDrawableByLayerId(android.R.id.background, shapeDrawable);
    }

}
