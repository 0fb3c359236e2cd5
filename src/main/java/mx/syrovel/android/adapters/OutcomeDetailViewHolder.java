/*
 * Binds one outcome row, a Category with an amount, into a RecyclerView item whose icon is tinted
 * in the category's color. setDataInView sets the name and the formatted amount, and picks the
 * regular or bold font. It then calls setImage and finally attaches the optional click handler.
 * The imageId field starts with the value passed in by the adapter and can be replaced inside
 * setImage. A replaced value then carries over to later binds on the same holder.
 */
package mx.syrovel.android.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Map;

import mx.syrovel.R;
import mx.syrovel.android.activities.interfaces.OutcomeDetailClickListener;
import mx.syrovel.android.dtos.OutcomeDetailRow;
import mx.syrovel.android.webapi.domain.Category;

public class OutcomeDetailViewHolder extends RecyclerView.ViewHolder{

    private ConstraintLayout rootLayout;
    private TextView outcomeDetailNameTextView;
    private TextView outcomeDetailAmountTextView;
    private AppCompatImageView outcomeDetailImageView;
    private Resources resources;
    /**
     * This may be null at construction. setImage may overwrite it with a category id, and that
     * value stays for later binds on this holder.
     */
    private String imageId;
    private Context context;

    private OutcomeDetailClickListener outcomeDetailClickListener;

    OutcomeDetailViewHolder(View itemView, Resources resources, OutcomeDetailClickListener outcomeDetailClickListener,
                            String imageId, Context context) {
        super(itemView);
        this.resources = resources;
        this.outcomeDetailClickListener = outcomeDetailClickListener;
        this.imageId = imageId;
        this.context = context;

        rootLayout = itemView.findViewById(R.id.outcomeDetailConstraintLayout);
        outcomeDetailNameTextView = itemView.findViewById(R.id.outcomeDetailNameTextView);
        outcomeDetailAmountTextView = itemView.findViewById(R.id.outcomeDetailAmountTextView);
        outcomeDetailImageView = itemView.findViewById(R.id.outcomeDetailImageView);
    }

    public void setDataInView(OutcomeDetailRow outcomeDetailRow){
        Map.Entry<Category, BigDecimal> data = outcomeDetailRow.getData();
        Category category = data.getKey();
        outcomeDetailNameTextView.setText(category.getName());
        DecimalFormat dformat = new DecimalFormat("$###,###,###,##0.00");
        outcomeDetailAmountTextView.setText(dformat.format(data.getValue()));
        if (outcomeDetailRow.isHighlighted()) {
            highlightRow();
        } else {
            setRowStyle();
        }
        setImage(category);
        if(outcomeDetailClickListener != null){
            itemView.setOnClickListener(outcomeDetailClickListener.getOnClickListener(data));
        }
    }

    private void setImage(Category category) {
        // && binds tighter than ||. The id is replaced when none is set yet, or when the category
        // has no parent id and its id differs from the current one. A category with a parent id
        // keeps the icon already chosen.
        if(imageId == null || category.getParentId() == null && !imageId.equals(category.getId())) {
            imageId = category.getId();
        }
        // The drawable name is "a_" plus the id with hyphens turned into underscores, since
        // resource names cannot hold hyphens. For example, id "ab-12" looks up "a_ab_12".
        // getIdentifier returns 0 when no such drawable exists.
        int resource = resources.getIdentifier("a_"+ imageId.replaceAll("-", "_"), "drawable", "mx.syrovel");
        // When no drawable matches, the "iso" drawable is shown instead.
        if (resource == 0) {
            resource = resources.getIdentifier("iso", "drawable", "mx.syrovel");
        }
        outcomeDetailImageView.setImageResource(resource);
        // A color such as "#1A2B3C" becomes "#FF1A2B3C", which adds full alpha. Long.decode reads
        // the "#" hex form. It is parsed as a long because 0xFF1A2B3C exceeds Integer.MAX_VALUE,
        // and intValue keeps the low 32 bits as the ARGB int for the tint.
        long longColor = Long.decode(category.getColor().replaceAll( "#", "#FF"));
        outcomeDetailImageView.setColorFilter(Long.valueOf(longColor).intValue(), PorterDuff.Mode.SRC_ATOP);
    }

    private void setRowStyle() {
        rootLayout.setBackgroundResource(R.drawable.transaction_row);
        // The font resource is resolved on every bind through the stored Context.
        Typeface font = ResourcesCompat.getFont( context, R.font.open_sans_regular);
        outcomeDetailNameTextView.setTypeface(font);
        outcomeDetailAmountTextView.setTypeface(font);
    }

    private void highlightRow() {
        rootLayout.setBackgroundResource(R.drawable.transaction_date_row);
        Typeface font = ResourcesCompat.getFont( context, R.font.open_sans_bold);
        outcomeDetailNameTextView.setTypeface(font);
        outcomeDetailAmountTextView.setTypeface(font);
    }

}
