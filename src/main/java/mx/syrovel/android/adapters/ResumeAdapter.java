/*
 * Connects ResumeRow items to ResumeViewHolder views inflated from outcome_detail_row. The
 * listener and context given to the constructor are passed to every holder it creates, and each
 * bind hands a holder the row at its position. Only one view type exists, so no holder ever needs
 * type dispatch.
 */
package mx.syrovel.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mx.syrovel.R;
import mx.syrovel.android.activities.interfaces.ResumeRowClickListener;
import mx.syrovel.android.dtos.ResumeRow;

/**
 * One outcome_detail_row per resume row. The list is held by reference, so highlight changes
 * made on it show after notifyDataSetChanged.
 */
public class ResumeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ResumeRow> resumeRows;
    private ResumeRowClickListener resumeRowClickListener;
    private Context context;

    public ResumeAdapter(List<ResumeRow> resumeRows, ResumeRowClickListener resumeRowClickListener, Context context) {
        this.resumeRows = resumeRows;
        this.resumeRowClickListener = resumeRowClickListener;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.outcome_detail_row, parent, false);
        // The context reaches the holder, which can then use it for resources.
        return new ResumeViewHolder(view, resumeRowClickListener, context);
    }

    /**
     * The cast always works because onCreateViewHolder creates only ResumeViewHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ResumeViewHolder) holder).setData(resumeRows.get(position));
    }

    @Override
    public int getItemCount() {
        // Reads the shared list, so rows added or removed by the caller are counted once the
        // adapter is notified.
        return resumeRows.size();
    }
}
