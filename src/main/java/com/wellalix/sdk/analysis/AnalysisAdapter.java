/*
 * Turns a flat list of rows into a RecyclerView of month headers and category entries.
 * getItemViewType marks a row as type 0 when it carries a date and type 1 otherwise.
 * onCreateViewHolder inflates the matching layout, and both kinds share one AnalysisViewHolder,
 * which reads the row again to decide what to show. The click listener passed in reaches every
 * holder.
 */
package com.wellalix.sdk.analysis;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wellalix.sdk.R;

import java.util.List;

public class AnalysisAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Resources resources;

    private List<AnalysisAdapterRow> data;

    private AnalysisClickListener analysisClickListener;

    public AnalysisAdapter(List<AnalysisAdapterRow> data, Resources resources, AnalysisClickListener analysisClickListener) {
        this.data = data;
        this.resources = resources;
        this.analysisClickListener = analysisClickListener;
    }

    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 (a date row) gets the date_row layout; any other type gets analysis_header_row.
        int layoutId = viewType == 0 ? R.layout.date_row : R.layout.analysis_header_row;
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new AnalysisViewHolder(view, resources, analysisClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AnalysisAdapterRow dto = data.get(position);
        ((AnalysisViewHolder)holder).setDataInView(dto);
    }

    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position){
        // The date alone decides the type, so a row with both a date and a category counts as a
        // header.
        return data.get(position).getDate() != null ? 0 : 1;
    }
}
