/*
 * Supplies a RecyclerView with line-detail rows, one for each element of the list. Each row is
 * inflated from line_detail_row and bound by LineDetailViewHolder. The click listener and the
 * onlyDay flag given to the constructor are passed unchanged to every holder it creates, so all
 * rows share one date format and one click behavior.
 */
package mx.syrovel.android.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mx.syrovel.R;
import mx.syrovel.android.activities.interfaces.LineDetailClickListener;
import mx.syrovel.android.dtos.LineDetailRow;

public class LineDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {

    private List<LineDetailRow> monthOutcomeData;
    private LineDetailClickListener lineDetailClickListener;
    private boolean onlyDay;

    public LineDetailAdapter(List<LineDetailRow> monthOutcomeData, LineDetailClickListener lineDetailClickListener, boolean onlyDay) {
        this.lineDetailClickListener = lineDetailClickListener;
        this.monthOutcomeData = monthOutcomeData;
        this.onlyDay = onlyDay;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.line_detail_row, parent, false);
        // Every holder created here receives the same listener and onlyDay value, so no row can
        // format its date differently from the others.
        LineDetailViewHolder lineDetailViewHolder = new LineDetailViewHolder(view, lineDetailClickListener, onlyDay);
        return lineDetailViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast below holds because onCreateViewHolder only creates LineDetailViewHolder
        // instances.
        LineDetailRow lineDetailRow = monthOutcomeData.get(position);
        ((LineDetailViewHolder)holder).setDataInView(lineDetailRow);
    }

    @Override
    public int getItemCount() {
        // The count comes from the list held by reference, so changes made to it by the caller
        // need an adapter notification to show.
        return monthOutcomeData.size();
    }

    /**
     * Each position reports type 0, so one holder kind is recycled across all rows.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }

}
