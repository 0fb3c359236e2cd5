/*
 * Supplies a RecyclerView with one row for each ResumeByCategoryRow. It inflates the same
 * outcome_detail_row layout and binds it through ResumeByCategoryViewHolder. The Resources, click
 * listener, imageId and Context given to the constructor are passed unchanged to each holder it
 * creates.
 */
package mx.syrovel.android.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mx.syrovel.R;
import mx.syrovel.android.activities.interfaces.ResumeByCategoryClickListener;
import mx.syrovel.android.dtos.ResumeByCategoryRow;

public class ResumeByCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ResumeByCategoryRow> subcategories;
    private Resources resources;
    private ResumeByCategoryClickListener resumeByCategoryClickListener;
    private String imageId;
    private Context context;

    public ResumeByCategoryAdapter(List<ResumeByCategoryRow> subcategories, Resources resources,
                                   ResumeByCategoryClickListener resumeByCategoryClickListener, String imageId, Context context) {
        this.resources = resources;
        this.resumeByCategoryClickListener = resumeByCategoryClickListener;
        this.subcategories = subcategories;
        this.imageId = imageId;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated with attachToRoot false, because RecyclerView attaches the item
        // view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.outcome_detail_row, parent, false);
        // Every holder starts from the same imageId and listener held by the adapter.
        ResumeByCategoryViewHolder resumeByCategoryViewHolder = new ResumeByCategoryViewHolder(view,
                resources, resumeByCategoryClickListener, imageId, context);
        return resumeByCategoryViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast below holds because onCreateViewHolder only ever creates
        // ResumeByCategoryViewHolder instances.
        ResumeByCategoryRow outcomeDetailRow = subcategories.get(position);
        ((ResumeByCategoryViewHolder)holder).setDataInView(outcomeDetailRow);
    }

    @Override
    public int getItemCount() {
        // The count reflects the list passed to the constructor, which is held by reference and
        // not copied.
        return subcategories.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports type 0, so one holder kind serves all rows.
        return 0;
    }

}
