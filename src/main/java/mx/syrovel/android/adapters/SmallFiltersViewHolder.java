/*
 * Holds the single button of a small filter row, looked up once by id when the holder is created.
 */
package mx.syrovel.android.adapters;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import mx.syrovel.R;

public class SmallFiltersViewHolder extends RecyclerView.ViewHolder {

    Button button;

    public SmallFiltersViewHolder(@NonNull View itemView) {
        super(itemView);
        button = itemView.findViewById(R.id.smallFilterBtn);
    }
}
