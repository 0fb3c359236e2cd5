/*
 * Adapts a list of BankRow objects to a RecyclerView, one row per list element. Each row is shown
 * by a BankRowViewHolder inflated from the bank_row layout, and all holders share one Activity,
 * Resources and BanksClickListener.
 */
package mx.syrovel.android.adapters;

import android.app.Activity;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mx.syrovel.R;
import mx.syrovel.android.activities.interfaces.BanksClickListener;
import mx.syrovel.android.dtos.BankRow;

public class BanksAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<BankRow> bankRows;
    private final Activity mActivity;
    private final Resources resources;
    private final BanksClickListener banksClickListener;

    public BanksAdapter(List<BankRow> bankRows, Resources resources, Activity activity, BanksClickListener banksClickListener) {
        this.bankRows = bankRows;
        mActivity = activity;
        this.resources = resources;

        this.banksClickListener = banksClickListener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.bank_row, parent, false);

        // Every holder this adapter creates is a BankRowViewHolder, which keeps the cast in
        // onBindViewHolder valid.
        return new BankRowViewHolder(v, resources, mActivity, banksClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Positions index bankRows directly; getItemCount returns its size, so the range always
        // matches the list.
        BankRow bankRow = bankRows.get(position);

        ((BankRowViewHolder)holder).setBankRow(bankRow);
    }


    @Override
    public int getItemCount() {
        return bankRows.size();
    }

    @Override
    public int getItemViewType(int position) {
        // There is only one kind of row, so every position reports view type 0.
        return 0;
    }

}
