/*
 * Holds a transaction-list footer row; TransactionsAdapter binds no data to it.
 */
package mx.syrovel.android.adapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

class TransactionFooterViewHolder extends RecyclerView.ViewHolder {
    public TransactionFooterViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
