/*
 * Binds DiagnosisResumeRow items to a RecyclerView using a single DiagnosisResumeViewHolder type.
 * Each created holder gets the click listener passed to the constructor, and binding hands it the
 * row at its position. The list is kept by reference, so later changes show only after the adapter
 * is notified.
 */
package mx.syrovel.android.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mx.syrovel.R;
import mx.syrovel.android.activities.interfaces.DiagnosisResumeRowClickListener;
import mx.syrovel.android.dtos.DiagnosisResumeRow;

/**
 * One diagnosis_resume_row per category of the diagnosed month, with its suggested amount.
 */
public class DiagnosisResumeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<DiagnosisResumeRow> rows;
    private DiagnosisResumeRowClickListener diagnosisResumeRowClickListener;

    public DiagnosisResumeAdapter(List<DiagnosisResumeRow> rows, DiagnosisResumeRowClickListener diagnosisResumeRowClickListener) {
        this.rows = rows;
        this.diagnosisResumeRowClickListener = diagnosisResumeRowClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.diagnosis_resume_row, parent, false);
        // Every holder shares the one listener, so clicks on any row reach the same object.
        return new DiagnosisResumeViewHolder(view, diagnosisResumeRowClickListener);
    }

    /**
     * The cast always works because onCreateViewHolder creates only this holder type.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((DiagnosisResumeViewHolder) holder).setData(rows.get(position));
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }
}
