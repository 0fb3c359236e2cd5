/*
 * Shows line-chart rows in a RecyclerView, one per list entry, all with the same layout and view
 * type. Each holder gets the shared click listener and the onlyDay flag, then receives its row
 * through setDataInView on every bind.
 */
package mx.syrovel.android.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mx.syrovel.R;
import mx.syrovel.android.activities.interfaces.DashboardLineChartClickListener;
import mx.syrovel.android.dtos.DashboardLineChartRow;

public class DashboardLineChartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<DashboardLineChartRow> monthOutcomeData;
    private DashboardLineChartClickListener dashboardLineChartClickListener;
    /**
     * Fixed at construction and passed to every holder. When true, the rows show day and month
     * instead of month and year.
     */
    private boolean onlyDay;

    public DashboardLineChartAdapter(List<DashboardLineChartRow> monthOutcomeData,
                                     DashboardLineChartClickListener dashboardLineChartClickListener, boolean onlyDay) {
        this.dashboardLineChartClickListener = dashboardLineChartClickListener;
        this.monthOutcomeData = monthOutcomeData;
        this.onlyDay = onlyDay;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.dashboard_line_chart_row, parent, false);
        // The listener may be null, in which case the holder sets no click handler.
        return new DashboardLineChartViewHolder(view, dashboardLineChartClickListener, onlyDay);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DashboardLineChartRow dashboardLineChartRow = monthOutcomeData.get(position);
        ((DashboardLineChartViewHolder) holder).setDataInView(dashboardLineChartRow);
    }

    @Override
    public int getItemCount() {
        return monthOutcomeData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A single view type lets any holder serve any position.
        return 0;
    }
}
