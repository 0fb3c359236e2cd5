/*
 * Feeds a horizontal RecyclerView of small filter buttons, one for each SpecialFilterButtonsDto in
 * the given list. The constructor builds one cancel icon: a transparent rectangle with a vector
 * icon layered over it. Every bound button shares that icon as its right-side compound drawable.
 * Each button's click goes through selectAction to the FiltersClickListener, together with the DTO
 * for that position.
 */
package mx.syrovel.android.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import java.util.List;

import mx.syrovel.R;
import mx.syrovel.android.activities.interfaces.FiltersClickListener;
import mx.syrovel.android.dtos.SpecialFilterButtonsDto;

public class FiltersHorizontalViewAdapter extends RecyclerView.Adapter<SmallFiltersViewHolder> {

    private List<SpecialFilterButtonsDto> list;
    Context context;
    private FiltersClickListener filtersClickListener;
    private Drawable cancelBtn;

    public FiltersHorizontalViewAdapter(List<SpecialFilterButtonsDto> list, Context context, FiltersClickListener filtersClickListener) {
        this.list = list;
        this.context = context;
        this.filtersClickListener = filtersClickListener;
        // The rectangle is the bottom layer; a LayerDrawable draws its layers in array order, so
        // the icon is drawn over it.
        GradientDrawable shapeBackground = new GradientDrawable();
        shapeBackground.setShape(GradientDrawable.RECTANGLE);
        shapeBackground.setColor(Color.TRANSPARENT);
        VectorDrawableCompat icon = VectorDrawableCompat.create(context.getResources(), R.drawable.cancel_sort_btn, null);
        Drawable[] layers = new Drawable[] {shapeBackground, icon};
        cancelBtn = new LayerDrawable(layers);
    }

    @Override
    public SmallFiltersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated with attachToRoot false, because RecyclerView adds the item view to
        // the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.small_filter_button, parent, false);
        SmallFiltersViewHolder smallFiltersViewHolder = new SmallFiltersViewHolder(view);
        return smallFiltersViewHolder;
    }

    @Override
    public void onBindViewHolder(SmallFiltersViewHolder holder, int position) {
        SpecialFilterButtonsDto sfbd = list.get(position);
        holder.button.setText(sfbd.getTitle());
        // The arguments are left, top, right and bottom, so the cancel icon appears at the end of
        // the button text. The same Drawable instance is used for every row.
        holder.button.setCompoundDrawablesWithIntrinsicBounds(null, null, cancelBtn, null);
        // A new listener is built on each bind, so a recycled button always carries the DTO of its
        // current position.
        holder.button.setOnClickListener(selectAction(sfbd));
    }

    @Override
    public int getItemCount() {
        // The size is read from the list passed in at construction; the list is not copied here.
        return list.size();
    }

    private View.OnClickListener selectAction(final SpecialFilterButtonsDto sfbd) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is checked at click time, so with a null listener a click does
                // nothing.
                if (filtersClickListener != null) {
                    filtersClickListener.getOnClickListener(sfbd);
                }
            }
        };
    }
}
