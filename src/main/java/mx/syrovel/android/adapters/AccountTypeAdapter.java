/*
 * Feeds a RecyclerView one flat list that mixes account-type rows and section headers.
 * getItemViewType maps each AccountTypeRow to type 0 and anything else to type 1.
 * onCreateViewHolder inflates the card row layout or the date-row layout for that type, and
 * onBindViewHolder fills the matching holder. The shared click listener and context are handed to
 * every row holder.
 */
package mx.syrovel.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mx.syrovel.R;
import mx.syrovel.android.activities.accounts.AccountTypeClickListener;
import mx.syrovel.android.dtos.AccountTypeHeader;
import mx.syrovel.android.dtos.AccountTypeItem;
import mx.syrovel.android.dtos.AccountTypeRow;

public class AccountTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<AccountTypeItem> rows;
    private Context context;
    private AccountTypeClickListener clickListener;

    public AccountTypeAdapter(List<AccountTypeItem> rows, Context context, AccountTypeClickListener clickListener) {
        this.context = context;
        this.rows = rows;
        this.clickListener = clickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Headers reuse the transaction date row layout and its holder, showing only the header
        // title.
        int resource = viewType == 0 ? R.layout.category_row : R.layout.transaction_date_row;

        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(resource, viewGroup, false);

        if(viewType == 0) {
            return new AccountTypeRowViewHolder(v, context, clickListener);
        } else {
            return new TransactionDateViewHolder(v);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // This instanceof test must agree with getItemViewType, since the cast below depends on
        // the holder type chosen there.
        if(rows.get(position) instanceof AccountTypeRow) {
            AccountTypeRowViewHolder holder = (AccountTypeRowViewHolder) viewHolder;
            holder.setAccountTypeRow((AccountTypeRow) rows.get(position));
        } else {
            // Any item that is not an AccountTypeRow is treated as an AccountTypeHeader; another
            // kind of item would fail this cast.
            AccountTypeHeader header = (AccountTypeHeader) rows.get(position);
            TransactionDateViewHolder holder = (TransactionDateViewHolder) viewHolder;
            holder.transactionDateTextView.setText(header.getTitle());
        }

    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        if(rows.get(position) instanceof AccountTypeRow) {
            return 0;
        } else {
            return 1;
        }
    }
}
