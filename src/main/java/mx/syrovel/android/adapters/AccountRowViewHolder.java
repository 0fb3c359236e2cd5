/*
 * Binds one grid row of up to two account cards. setAccountRow stores the row, then fills each
 * card with the account name and an icon chosen by the account's nature, tints the icon, draws a
 * rounded white card background and, when a click listener was given, attaches the per-account
 * click handler.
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
import mx.syrovel.android.activities.accounts.AccountClickListener;
import mx.syrovel.android.dtos.AccountRow;
import mx.syrovel.android.utils.ManualAccountUtils;
import mx.syrovel.android.webapi.domain.Account;

public class AccountRowViewHolder extends RecyclerView.ViewHolder {
    private View item1;
    private View item2;
    private AccountRow accountRow;
    private Context context;
    private AccountClickListener clickListener;

    AccountRowViewHolder(@NonNull View itemView, Context context, AccountClickListener clickListener) {
        super(itemView);

        this.context = context;
        this.clickListener = clickListener;

        item1 = itemView.findViewById(R.id.category1);
        item2 = itemView.findViewById(R.id.category2);
    }

    public void setAccountRow(AccountRow accountRow) {
        this.accountRow = accountRow;
        setViewData();
    }

    /**
     * Only the first two accounts are shown. An empty list leaves the first card as it was from
     * any earlier binding and hides the second.
     */
    private void setViewData() {
        List<Account> accounts = this.accountRow.getAccounts();

        if(accounts.size() >= 1) {
            setItemData(item1, accounts.get(0));
        }

        if(accounts.size() >= 2) {
            item2.setVisibility(View.VISIBLE);
            setItemData(item2, accounts.get(1));
        } else {
            // INVISIBLE instead of GONE keeps the second card's space, so a single card stays the
            // same size as in a full row.
            item2.setVisibility(View.INVISIBLE);
        }
    }

    private void setItemData(View item, Account account) {
        Resources resources = context.getResources();
        // Drawable name from the account nature, e.g. a cleaned type "Cash" gives
        // "cash_manual_account". It is looked up in package "mx.syrovel".
        String name = ManualAccountUtils.getCleanedType(account.getNature()).toLowerCase(Locale.ROOT) + "_manual_account";
        ((TextView) item.findViewById(R.id.categoryName)).setText(account.getName());
        AppCompatImageView imageView = item.findViewById(R.id.categoryImageView);
        imageView.setImageResource(resources.getIdentifier(name, "drawable", "mx.syrovel"));
        ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.manual_account_icon)));
        setStyleToCategoryCard(item);
        // With no click listener, setItemData sets none, so a reused card keeps any handler it
        // already had.
        if(this.clickListener != null) {
            View.OnClickListener listener = this.clickListener.getOnClickListener(account);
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
