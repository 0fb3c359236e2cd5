/*
 * Binds one transaction row: a background set by the duplicate flag, an institution logo, an
 * upper-cased description, a coloured amount, and a category badge with its own colours and icon.
 * setTransactionDataInView is the single entry point and calls setBackground first. It then picks
 * a local tinted drawable for "DINERIO" transactions or loads a remote logo with Glide for any
 * other institution. Last it fills the badge through setCategoryToView or setDefaultCategoryData.
 * Every visual property is set on each bind, in both branches, because RecyclerView reuses holders
 * and any unset value would carry over from the previous transaction.
 */
package mx.syrovel.android.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.text.DecimalFormat;
import java.util.Locale;

import mx.syrovel.R;
import mx.syrovel.android.activities.interfaces.TransactionsClickListener;
import mx.syrovel.android.utils.BankConstants;
import mx.syrovel.android.utils.ManualAccountUtils;
import mx.syrovel.android.webapi.domain.Category;
import mx.syrovel.android.webapi.domain.Transaction;

public class TransactionViewHolder extends RecyclerView.ViewHolder {

    private View rootLayout;

    private TextView transactionDescriptionTextView;
    private AppCompatImageView transactionInstitutionImageView;
    private TextView transactionAmountTextView;

    private ConstraintLayout categoryConstraintLayout;
    private ImageView categoryImageView;
    private TextView categoryTextView;

    private Resources resources;
    private Context ctx;
    private TransactionsClickListener transactionsClickListener;

    /**
     * resources serves name-based drawable lookups; ctx serves Glide, colours and drawables.
     */
    TransactionViewHolder(@NonNull View itemView, Resources resources, Context ctx,
                          TransactionsClickListener transactionsClickListener) {
        super(itemView);

        this.resources = resources;
        this.ctx = ctx;
        this.transactionsClickListener = transactionsClickListener;
        rootLayout = itemView;
        transactionDescriptionTextView = itemView.findViewById(R.id.transactionDescriptionTextView);
        transactionInstitutionImageView = itemView.findViewById(R.id.transactionInstitutionImageView);
        transactionAmountTextView = itemView.findViewById(R.id.transactionAmountTextView);

        categoryConstraintLayout = itemView.findViewById(R.id.categoryConstraintLayout);
        categoryImageView = itemView.findViewById(R.id.categoryImageView);
        categoryTextView = itemView.findViewById(R.id.categoryTextView);
    }

    public void setTransactionDataInView(Transaction transaction) {
        // getDuplicated is unboxed inside setBackground, so it must not return null.
        setBackground(transaction.getDuplicated());
        if (transaction.getInstitutionCode().equals("DINERIO")) {
            // Clearing any pending Glide request stops an earlier remote logo load from landing on
            // this reused view after the local drawable is set.
            Glide.with(ctx).clear(transactionInstitutionImageView);
            // The drawable name comes from getBankImage: if the cleaned account type were "CASH",
            // the name looked up is "cash_manual_account".
            transactionInstitutionImageView.setImageResource(resources.getIdentifier(getBankImage(transaction),
                    "drawable",
                    "mx.syrovel"));
            ImageViewCompat.setImageTintList(transactionInstitutionImageView, ColorStateList.valueOf(ContextCompat.getColor(ctx, R.color.manual_account_icon)));
        } else {
            // The template's "{code}" placeholder is replaced by the institution code to build the
            // logo URL.
            Glide.with(ctx).load(BankConstants.IMAGE_BANK_CODE_SHIELD.replace("{code}",
                    transaction.getInstitutionCode())).into(transactionInstitutionImageView);
            // Removing the tint lets the bank logo show its own colours when the holder was last
            // used for a manual account.
            ImageViewCompat.setImageTintList(transactionInstitutionImageView, null);
        }
        transactionDescriptionTextView.setText(transaction.getCustomDescription().toUpperCase());
        int charge = ContextCompat.getColor(ctx, R.color.colorTransactionCharge);
        int deposit = ContextCompat.getColor(ctx, R.color.colorTransactionDeposit);
        // Any type other than "DEPOSIT" is coloured as a charge.
        int amountColor = transaction.getType().equals("DEPOSIT") ? deposit : charge;
        this.transactionAmountTextView.setTextColor(amountColor);
        // 1234.5 shows as "$1,234.50"; a negative amount gets a leading minus, as "-$1,234.50".
        DecimalFormat formatter = new DecimalFormat("$###,###,###,##0.00");
        this.transactionAmountTextView.setText(formatter.format(transaction.getAmount()));

        setCategoryToView(transaction);
        if (transactionsClickListener != null) {
            itemView.setOnClickListener(transactionsClickListener.getOnClickListener(transaction));
        }
    }

    private void setBackground(Boolean isDuplicatedTransaction) {
        if (isDuplicatedTransaction) {
            rootLayout.setBackground(ContextCompat.getDrawable(ctx, R.drawable.transaction_row_duplicated));
        } else {
            rootLayout.setBackground(ContextCompat.getDrawable(ctx, R.drawable.transaction_row));
        }
    }

    private void setCategoryToView(Transaction transaction) {
        @Nullable
        Category category = transaction.getCategory();
        // Transactions without a category get a grey "no category" badge, and the early return
        // keeps the category lookups below from seeing null.
        if (category == null) {
            setDefaultCategoryData();
            return;
        }
        this.categoryTextView.setText(category.getName());
        // "#RRGGBB" becomes "#FFRRGGBB" for an opaque fill, e.g. "#336699" decodes to 0xFF336699.
        String color = category.getColor().replaceAll("#","#FF");
        GradientDrawable shape =  new GradientDrawable();
        // The eight values are the x and y radii of the four corners, 12 px each, on a shape built
        // fresh for each bind.
        shape.setCornerRadii(new float[] { 12, 12, 12, 12, 12, 12, 12, 12 });
        shape.setColor(Long.decode(color).intValue());
        ViewCompat.setBackground(categoryConstraintLayout, shape);

        this.categoryTextView.setTextColor(Long.decode(category.getTextColor().replaceAll("#","#FF")).intValue());
        setCategoryImage(transaction);
    }

    private void setCategoryImage(Transaction transaction) {
        @Nullable
        String parentId = transaction.getCategory().getParentId();
        // Subcategories show their parent's icon; top-level categories, with a null parent, use
        // their own id.
        String detailUsed = parentId == null ? transaction.getCategory().getId() : parentId;
        // The name is "a_" plus the id with hyphens as underscores. getIdentifier gives 0 when no
        // such drawable exists, which falls back to user_category.
        int resId = resources.getIdentifier("a_" + detailUsed.replaceAll("-", "_"), "drawable",
                "mx.syrovel");
        if(resId == 0){
            resId = resources.getIdentifier("user_category", "drawable",
                    "mx.syrovel");
        }
        this.categoryImageView.setImageResource(resId);
        // The icon is tinted with the category text colour so it matches the badge label.
        int textColor = Long.decode(transaction.getCategory().getTextColor().replaceAll("#","#FF")).intValue();
        ImageViewCompat.setImageTintList(categoryImageView, ColorStateList.valueOf(textColor));
    }

    /**
     * Sets every property the category branch sets, so a row reused after a categorized
     * transaction keeps none of its colours or icon.
     */
    private void setDefaultCategoryData() {
        this.categoryTextView.setText(R.string.no_category_label);
        GradientDrawable shape =  new GradientDrawable();
        shape.setCornerRadii(new float[] { 12, 12, 12, 12, 12, 12, 12, 12 });
        shape.setColor(ContextCompat.getColor(ctx, android.R.color.darker_gray));
        ViewCompat.setBackground(categoryConstraintLayout, shape);
        this.categoryTextView.setTextColor(ContextCompat.getColor(ctx, R.color.colorWhite));
        this.categoryImageView.setImageResource(R.drawable.user_category);
        ImageViewCompat.setImageTintList(categoryImageView,
                ColorStateList.valueOf(resources.getColor(android.R.color.white)));
    }

    private String getBankImage(Transaction transaction) {
        String bankImage = transaction.getInstitutionCode().toLowerCase(Locale.ROOT) +
                "_shield";
        // Only "DINERIO" uses the account-type name. For other codes the result would be the
        // lower-cased code plus "_shield", but setTransactionDataInView calls this only in the
        // "DINERIO" case.
        return transaction.getInstitutionCode().equals("DINERIO")
                ? ManualAccountUtils.getCleanedType(transaction.getAccountType()).toLowerCase(Locale.ROOT) + "_manual_account"
                : bankImage;
    }
}
