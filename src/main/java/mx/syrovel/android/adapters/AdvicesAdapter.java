/*
 * Shows advice rows by pairing two parallel lists by position: the advice text at index i with the
 * category at index i, which gives that row its colors. The item count comes from the advice list
 * alone, so the category list needs at least as many entries.
 */
package mx.syrovel.android.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mx.syrovel.R;
import mx.syrovel.android.webapi.domain.Category;

public class AdvicesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<String> advices;
    private List<Category> categories;

    public AdvicesAdapter(List<String> advices, List<Category> categories) {
        this.advices = advices;
        this.categories = categories;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.advice_row, viewGroup, false);

        return new AdvicesRowViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        AdvicesRowViewHolder holder = (AdvicesRowViewHolder) viewHolder;

        // Advice must be set before category, because setCategory is the call that draws the row
        // and reads the stored advice.
        holder.setAdvice(this.advices.get(position));
        holder.setCategory(this.categories.get(position));
    }

    @Override
    public int getItemCount() {
        return this.advices.size();
    }

    @Override
    public int getItemViewType(int position) {
        // There is only one row layout, so every position uses type 0.
        return 0;
    }
}
