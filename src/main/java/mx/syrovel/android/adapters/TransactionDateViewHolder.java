/*
 * Holds the text view of a date header row in the transaction list.
 */
package mx.syrovel.android.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import mx.syrovel.R;

public class TransactionDateViewHolder extends RecyclerView.ViewHolder {

    /**
     * Package-visible because TransactionsAdapter writes the formatted date into it directly on
     * bind.
     */
    TextView transactionDateTextView;

    TransactionDateViewHolder(@NonNull View itemView) {
        super(itemView);
        transactionDateTextView = itemView.findViewById(R.id.transactionDateTextView);
    }
}
