/*
 * Supplies a RecyclerView with outcome detail rows. Each row is inflated from outcome_detail_row
 * and bound by OutcomeDetailViewHolder. The Resources, click listener, starting imageId and
 * Context given to the constructor are handed to every holder it creates. Each holder then keeps
 * its own imageId, which may change as it binds rows.
 */
package mx.syrovel.android.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mx.syrovel.R;
import mx.syrovel.android.activities.interfaces.OutcomeDetailClickListener;
import mx.syrovel.android.dtos.OutcomeDetailRow;

public class PieDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<OutcomeDetailRow> monthOutcomeData;
    private OutcomeDetailClickListener outcomeDetailClickListener;
    private Resources resources;
    /**
     * This is the starting icon id given to each new holder; it may be null, in which case each
     * holder picks one from the first category it binds.
     */
    private String imageId;
    private Context context;


    public PieDetailAdapter(List<OutcomeDetailRow> monthOutcomeData, Resources resources, OutcomeDetailClickListener outcomeDetailClickListener,
                            String imageId, Context context) {
        this.resources = resources;
        this.outcomeDetailClickListener = outcomeDetailClickListener;
        this.monthOutcomeData = monthOutcomeData;
        this.imageId = imageId;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.outcome_detail_row, parent, false);
        // Each holder gets this adapter's original imageId. A holder that replaces its own copy in
        // setImage does not change what later holders receive.
        OutcomeDetailViewHolder outcomeDetailViewHolder = new OutcomeDetailViewHolder(view, resources, outcomeDetailClickListener, imageId, context);
        return outcomeDetailViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast below holds because onCreateViewHolder only creates OutcomeDetailViewHolder
        // instances.
        OutcomeDetailRow outcomeDetailRow = monthOutcomeData.get(position);
        ((OutcomeDetailViewHolder)holder).setDataInView(outcomeDetailRow);
    }

    @Override
    public int getItemCount() {
        // The size is read from the list held by reference, so the caller must notify the adapter
        // after changing it.
        return monthOutcomeData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // There is a single view type, so holders are recycled across every position.
        return 0;
    }

}
