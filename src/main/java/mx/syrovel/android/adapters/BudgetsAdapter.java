/*
 * Displays budget rows in a RecyclerView and draws rows flagged as footers from a separate footer
 * layout. getItemViewType maps each row to type 0 or 1. onCreateViewHolder picks the layout and
 * holder from that type, and onBindViewHolder passes only non-footer rows to a BudgetViewHolder.
 */
package mx.syrovel.android.adapters;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mx.syrovel.R;
import mx.syrovel.android.activities.budgets.BudgetsClickListener;
import mx.syrovel.android.dtos.BudgetDetailRow;

public class BudgetsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, not copied; its size and order define the adapter's positions.
     */
    private List<BudgetDetailRow> budgetDetailRows;
    private Resources resources;
    private BudgetsClickListener budgetsClickListener;

    public BudgetsAdapter(List<BudgetDetailRow> budgetDetailRows, Resources resources, BudgetsClickListener budgetsClickListener) {
        this.resources = resources;
        this.budgetsClickListener = budgetsClickListener;
        this.budgetDetailRows = budgetDetailRows;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than 0 gets the footer layout, so only the two values from
        // getItemViewType are expected here.
        int childLayout = viewType == 0 ? R.layout.budget_row : R.layout.transaction_footer_row;
        View view = LayoutInflater.from(parent.getContext())
                .inflate(childLayout, parent, false);

        if (viewType == 0) {
            return new BudgetViewHolder(view, resources, budgetsClickListener);
        } else {
            return new TransactionFooterViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer rows are skipped because the footer holder has nothing to bind; for other rows
        // the cast matches since getItemViewType gave them type 0.
        if (!budgetDetailRows.get(position).isFooter()) {
            BudgetDetailRow budgetDetailRow = budgetDetailRows.get(position);
            ((BudgetViewHolder) holder).setDataInView(budgetDetailRow);
        }
    }

    @Override
    public int getItemCount() {
        return budgetDetailRows.size();
    }

    @Override
    public int getItemViewType(int position) {
        // 0 = budget row, 1 = footer
        return budgetDetailRows.get(position).isFooter() ? 1 : 0;
    }
}
