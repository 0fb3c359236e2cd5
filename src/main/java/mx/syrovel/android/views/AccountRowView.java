/*
 * A row view that inflates account_row_view into itself from either constructor and keeps the name
 * text and the delete icon. setAccount shows the account's name. setDeleteAccountCLickListener
 * asks the listener for a click handler bound to that one account and puts it on the icon.
 */
package mx.syrovel.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import mx.syrovel.R;
import mx.syrovel.android.activities.interfaces.DeleteAccountClickListener;
import mx.syrovel.android.webapi.domain.Account;

/**
 * One account of a credential, with a delete icon whose click handler comes from the listener.
 */
public class AccountRowView extends LinearLayout {

    /**
     * Set only by init, which both constructors call, so they are non-null once construction ends.
     */
    TextView accountRowNameTextView;
    ImageView accountRowDeleteImageView;

    public AccountRowView(Context context) {
        super(context);
        init(context);
    }

    public AccountRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void setAccount(Account account) {
        accountRowNameTextView.setText(account.getName());
    }

    /**
     * The listener builds a new handler for each call, and it replaces the icon's previous
     * handler. Calling this again on a reused row rebinds the icon to the new account.
     */
    public void setDeleteAccountCLickListener(Account account, DeleteAccountClickListener deleteAccountClickListener) {
        accountRowDeleteImageView.setOnClickListener(deleteAccountClickListener.getOnClickListener(account));
    }

    private void init(Context context) {
        // Inflating with this view as the root attaches the layout's children to it, so the
        // findViewById lookups that follow must run after this call.
        inflate(context, R.layout.account_row_view, this);
        accountRowNameTextView = findViewById(R.id.accountRowNameTextView);
        accountRowDeleteImageView = findViewById(R.id.accountRowDeleteImageView);
    }
}
