/*
 * Binds a list of AccountRow items to a RecyclerView, with one holder type built on category_row.
 * Each holder receives the context and click listener passed to the constructor. The list is kept
 * by reference, so the adapter must be notified after it changes.
 */
package mx.syrovel.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mx.syrovel.R;
import mx.syrovel.android.activities.accounts.AccountClickListener;
import mx.syrovel.android.dtos.AccountRow;

/**
 * Each AccountRow fills one category_row layout, which shows up to two accounts side by side.
 */
public class AccountAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<AccountRow> accountRows;
    private Context context;
    private AccountClickListener clickListener;

    public AccountAdapter(List<AccountRow> accountRows, Context context, AccountClickListener clickListener) {
        this.accountRows = accountRows;
        this.context = context;
        this.clickListener = clickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.category_row, parent, false);
        return new AccountRowViewHolder(view, context, clickListener);
    }

    /**
     * The cast always works because onCreateViewHolder creates only AccountRowViewHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((AccountRowViewHolder) holder).setAccountRow(accountRows.get(position));
    }

    @Override
    public int getItemCount() {
        // Reads the live list size, so the list must not be null.
        return accountRows.size();
    }
}
