/*
 * Binds one grid row of up to two account-type cards. For each type string it builds a resource
 * name, uses it to set the card's label and icon, tints the icon, draws a rounded white card
 * background and, when a click listener was given, attaches the per-type click handler.
 */
package mx.syrovel.android.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Locale;

import mx.syrovel.R;
import mx.syrovel.android.activities.accounts.AccountTypeClickListener;
import mx.syrovel.android.dtos.AccountTypeRow;

public class AccountTypeRowViewHolder extends RecyclerView.ViewHolder {
    private View item1;
    private View item2;
    private AccountTypeRow accountTypeRow;
    private Context context;
    private AccountTypeClickListener clickListener;

    AccountTypeRowViewHolder(@NonNull View itemView, Context context, AccountTypeClickListener clickListener) {
        super(itemView);

        this.context = context;
        this.clickListener = clickListener;

        item1 = itemView.findViewById(R.id.category1);
        item2 = itemView.findViewById(R.id.category2);
    }

    /**
     * Called on every bind; it replaces the stored row and redraws both cards.
     */
    public void setAccountTypeRow(AccountTypeRow accountTypeRow) {
        this.accountTypeRow = accountTypeRow;
        setViewData();
    }

    /**
     * Only the first two types are shown; an empty list leaves the first card untouched and hides
     * the second.
     */
    private void setViewData() {
        List<String> accountTypes = this.accountTypeRow.getAccountTypes();

        if(accountTypes.size() >= 1) {
            setItemData(item1, accountTypes.get(0));
        }

        if(accountTypes.size() >= 2) {
            item2.setVisibility(View.VISIBLE);
            setItemData(item2, accountTypes.get(1));
        } else {
            // INVISIBLE rather than GONE keeps the second card's space, so a lone card keeps the
            // same size as in a full row.
            item2.setVisibility(View.INVISIBLE);
        }
    }

    private void setItemData(View item, String type) {
        Resources resources = context.getResources();
        // The type picks both resources by name, e.g. "CASH" gives "cash_manual_account". A string
        // and a drawable with that name must both exist in package "mx.syrovel".
        String name = type.toLowerCase(Locale.ROOT) + "_manual_account";
        ((TextView) item.findViewById(R.id.categoryName)).setText(resources.getIdentifier(name, "string", "mx.syrovel"));
        AppCompatImageView imageView = item.findViewById(R.id.categoryImageView);
        imageView.setImageResource(resources.getIdentifier(name, "drawable", "mx.syrovel"));
        // Every icon gets the same single tint color, whatever the drawable's own colors are.
        ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.manual_account_icon)));
        setStyleToCategoryCard(item);
        // With no click listener, setItemData sets none, so a reused card keeps any handler it
        // already had.
        if(this.clickListener != null) {
            View.OnClickListener listener = this.clickListener.getOnClickListener(type);
            item.setOnClickListener(listener);
        }
    }

    private void setStyleToCategoryCard(View item) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        // Eight values set the x and y radius of each of the four corners, here 8 pixels each.
        gradientDrawable.setCornerRadii(new float[]{8, 8, 8, 8, 8, 8, 8, 8});
        gradientDrawable.setColor(ContextCompat.getColor(context, android.R.color.white));
        // Stroke width is 1 pixel.
        gradientDrawable.setStroke(1, ContextCompat.getColor(context, R.color.dialog_title));
        ViewCompat.setBackground(item, gradientDrawable);
    }
}
