/*
 * Shows dashboard detail rows in a RecyclerView using one layout and one holder type. Each bind
 * passes the row at that position to DashboardViewHolder.setDataInView, and every holder shares
 * the click listener given to the constructor.
 */
package mx.syrovel.android.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mx.syrovel.R;
import mx.syrovel.android.activities.interfaces.DashboardDetailClickListener;
import mx.syrovel.android.dtos.DashboardDetailRow;

public class DashboardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept by reference; its size and order fix the positions the RecyclerView shows.
     */
    private List<DashboardDetailRow> monthOutcomeData;
    private DashboardDetailClickListener dashboardDetailClickListener;

    public DashboardAdapter(List<DashboardDetailRow> monthOutcomeData,
                            DashboardDetailClickListener dashboardDetailClickListener) {
        this.dashboardDetailClickListener = dashboardDetailClickListener;
        this.monthOutcomeData = monthOutcomeData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.dashboard_detail_row, parent, false);
        // A new holder is built only when RecyclerView has none to reuse; binding fills it later.
        return new DashboardViewHolder(view, dashboardDetailClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DashboardDetailRow dashboardDetailRow = monthOutcomeData.get(position);
        ((DashboardViewHolder) holder).setDataInView(dashboardDetailRow);
    }

    @Override
    public int getItemCount() {
        return monthOutcomeData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With a single view type, RecyclerView can reuse any holder for any position.
        return 0;
    }
}
