/*
 * Holds the loading row of the transaction list; TransactionsAdapter binds no data to it.
 */
package mx.syrovel.android.adapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

class TransactionLoadingViewHolder extends RecyclerView.ViewHolder {
    public TransactionLoadingViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
