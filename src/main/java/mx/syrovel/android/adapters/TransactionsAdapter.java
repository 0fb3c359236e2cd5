/*
 * Adapter for the transaction list, which mixes four row kinds in one List<TransactionRow>:
 * transactions, date headers, footers and a loading row. getItemViewType maps each row's class to
 * 0–3, and onCreateViewHolder turns that number into a layout and a holder. onBindViewHolder fills
 * transactions and dates and leaves footer and loading rows as inflated. The list is shared by
 * reference and setLoaded edits it in place, so the caller and this adapter see the same rows.
 */
package mx.syrovel.android.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.text.DateFormat;
import java.util.List;

import mx.syrovel.R;
import mx.syrovel.android.activities.interfaces.TransactionsClickListener;
import mx.syrovel.android.webapi.domain.Transaction;
import mx.syrovel.android.webapi.domain.TransactionDate;
import mx.syrovel.android.webapi.domain.TransactionFooter;
import mx.syrovel.android.webapi.domain.TransactionRow;

public class TransactionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<TransactionRow> transactions;
    private Resources resources;
    private Context ctx;
    private TransactionsClickListener transactionsClickListener;

    public TransactionsAdapter(List<TransactionRow> transactions, Resources resources,
                               Context ctx, TransactionsClickListener transactionsClickListener) {
        this.transactions = transactions;
        this.resources = resources;
        this.ctx = ctx;
        this.transactionsClickListener = transactionsClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout;
        // These numbers must match getItemViewType: 0 transaction, 1 date, 2 footer, anything else
        // loading.
        if (viewType == 0) {
            layout = R.layout.transaction_row;
        } else if (viewType == 1) {
            layout = R.layout.transaction_date_row;
        } else if (viewType == 2) {
            layout = R.layout.transaction_footer_row;
        } else {
            layout = R.layout.transaction_loading_row;
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        RecyclerView.ViewHolder holder;
        if (viewType == 0) {
            holder = new TransactionViewHolder(view, resources, ctx, transactionsClickListener);
        } else if (viewType == 1) {
            holder = new TransactionDateViewHolder(view);
        } else if (viewType == 2) {
            holder = new TransactionFooterViewHolder(view);
        } else {
            holder = new TransactionLoadingViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Binding checks the row's class again, and it lines up with the holder because both come
        // from the row at this same position.
        TransactionRow transactionRow = transactions.get(position);
        if (transactionRow instanceof Transaction) {
            TransactionViewHolder viewHolder = (TransactionViewHolder) holder;
            viewHolder.setTransactionDataInView((Transaction) transactionRow);
        } else if (transactionRow instanceof TransactionDate) {
            TransactionDateViewHolder viewHolder = (TransactionDateViewHolder) holder;
            TransactionDate transactionDate = (TransactionDate) transactionRow;
            // LONG style follows the device's default locale and spells out the month rather than
            // using digits only.
            DateFormat df = DateFormat.getDateInstance(DateFormat.LONG);
            String strDate = df.format(transactionDate.getCustomDate());
            viewHolder.transactionDateTextView.setText(strDate);
        }
    }

    @Override
    public int getItemCount() {
        return transactions.size();
    }

    @Override
    public int getItemViewType(int position) {
        TransactionRow row = transactions.get(position);
        if (row instanceof Transaction) {
            return 0;
        } else if (row instanceof TransactionDate) {
            return 1;
        } else if (row instanceof TransactionFooter) {
            return 2;
        }
        // Any other row, including the plain TransactionRow added by setLoaded, maps to the
        // loading type.
        return 3;
    }

    /**
     * true appends a plain row that shows as the loading indicator. false removes the last row,
     * whatever its kind, unless the list is empty. Either way the whole list is then redrawn.
     */
    public void setLoaded(boolean hasMoreTransactions) {
        if (hasMoreTransactions) {
            transactions.add(new TransactionRow());
        } else {
            if (transactions.size() != 0) {
                transactions.remove(transactions.size() - 1);
            }
        }
        notifyDataSetChanged();
    }
}
