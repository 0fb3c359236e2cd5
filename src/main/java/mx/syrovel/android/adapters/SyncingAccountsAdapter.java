/*
 * Lists the accounts being synced, one syncing_account_row per account. A single adapter-wide
 * flag, passed to every bind, decides the state a row shows.
 */
package mx.syrovel.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mx.syrovel.R;
import mx.syrovel.android.webapi.domain.Account;

/**
 * Accounts whose movements are being created. While the adapter is empty (the default) rows bind
 * as loading; after setEmpty(false) a rebound row shows as finished.
 */
public class SyncingAccountsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Account> accounts;
    private Context context;
    /**
     * Starts as true, so every row binds as loading until the caller changes it.
     */
    private boolean empty = true;

    public SyncingAccountsAdapter(List<Account> accounts, Context context) {
        this.accounts = accounts;
        this.context = context;
    }

    /**
     * Does not notify the adapter; rows already on screen keep their state until they are rebound,
     * for example after notifyDataSetChanged.
     */
    public void setEmpty(boolean empty) {
        this.empty = empty;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.syncing_account_row, parent, false);
        return new SyncingAccountsViewHolder(view, context);
    }

    /**
     * Every row gets the same flag, so all rows switch together rather than one by one.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((SyncingAccountsViewHolder) holder).setAccountRow(accounts.get(position), empty);
    }

    @Override
    public int getItemCount() {
        return accounts.size();
    }
}
