/*
 * Shows subcategories and their transactions as one flat RecyclerView list that uses a single
 * layout and a single holder class. onCreateViewHolder inflates analysis_detail_row and passes the
 * shared Resources to the holder. onBindViewHolder reads the row at the position and calls the
 * setDataInView overload that matches the row's runtime class.
 */
package com.wellalix.sdk.analysis;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wellalix.sdk.R;
import com.wellalix.sdk.core.domain.analysis.AnalysisSubCategory;
import com.wellalix.sdk.core.domain.analysis.AnalysisTransaction;

import java.util.List;

/**
 * Mixed list of subcategories and their transactions; both bind into analysis_detail_row, told
 * apart by class.
 */
public class AnalysisDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds AnalysisSubCategory and AnalysisTransaction objects in display order. The caller's
     * list is kept by reference, so anything the caller changes in it shows up in what gets bound.
     */
    private List<Object> data;

    private Resources resources;

    public AnalysisDetailAdapter(List<Object> data, Resources resources) {
        this.data = data;
        this.resources = resources;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the returned view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.analysis_detail_row, parent, false);
        return new AnalysisDetailViewHolder(view, resources);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object row = data.get(position);
        // Every object that is not an AnalysisSubCategory is cast to AnalysisTransaction, so data
        // may hold only these two types; any other object fails the cast here.
        if (row instanceof AnalysisSubCategory) {
            ((AnalysisDetailViewHolder) holder).setDataInView((AnalysisSubCategory) row);
        } else {
            ((AnalysisDetailViewHolder) holder).setDataInView((AnalysisTransaction) row);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
