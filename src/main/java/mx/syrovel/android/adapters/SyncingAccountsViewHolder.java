/*
 * Shows one account while it syncs: the account name plus one of two animations, the loading one
 * or the finished one.
 */
package mx.syrovel.android.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import mx.syrovel.R;
import mx.syrovel.android.webapi.domain.Account;

public class SyncingAccountsViewHolder  extends RecyclerView.ViewHolder{

    private Context ctx;
    private TextView accountTV;
    private LottieAnimationView loadAnim;
    private LottieAnimationView finishAnim;

    /**
     * The two animation views are looked up once here; later binds only change their visibility.
     */
    SyncingAccountsViewHolder(@NonNull View itemView, Context ctx) {
        super(itemView);
        this.ctx = ctx;
        accountTV = (itemView).findViewById(R.id.accountTv);
        loadAnim = (itemView).findViewById(R.id.animation_account_view);
        finishAnim = (itemView).findViewById(R.id.animation_finish_account_view);
    }

    /**
     * Visibility follows `isLoading` on every bind: the loading animation while loading, the
     * finished animation once done.
     */
    public void setAccountRow(final Account account, boolean isLoading) {
        accountTV.setText(account.getName());
        // Exactly one animation is visible after each bind, and the other is GONE so it takes no
        // space. Setting both views every time keeps a recycled row from showing a stale state.
        if (!isLoading) {
            loadAnim.setVisibility(View.GONE);
            finishAnim.setVisibility(View.VISIBLE);
        } else {
            loadAnim.setVisibility(View.VISIBLE);
            finishAnim.setVisibility(View.GONE);
        }
    }

}
