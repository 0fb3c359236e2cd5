/*
 * Binds one row of an account filter list in which each row is a credential. A row is either a
 * bank credential whose accounts expand beneath it, or a "DINERIO" credential that stands for one
 * manual account and shows no arrow. Positions map through a SparseArray of ViewType to an index
 * into the credentials list. A credential's accounts are found by matching institution code, and
 * for "DINERIO" also by matching the account name to the credential's custom name. The checkbox is
 * checked when any of those accounts is in accountsToFilter, and clicks go to the
 * HeaderViewHolderCallback before the holder refreshes its arrow and checkbox.
 */
package mx.syrovel.android.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Locale;
import java.util.List;

import mx.syrovel.R;
import mx.syrovel.android.activities.interfaces.HeaderViewHolderCallback;
import mx.syrovel.android.dtos.ViewType;
import mx.syrovel.android.services.dtos.CredentialsAppDto;
import mx.syrovel.android.utils.BankConstants;
import mx.syrovel.android.webapi.domain.Account;
import mx.syrovel.android.webapi.domain.Credential;

public class AllCredentialsViewHolder extends RecyclerView.ViewHolder {

    private final HeaderViewHolderCallback callback;
    private final Context context;
    private final Resources resources;
    TextView categoriesTV ;
    CheckBox checkBox;
    ImageView imgBank;
    /**
     * Accounts currently chosen for filtering, matched by id; read again after each click so the
     * checkbox follows whatever the callback leaves in this list.
     */
    List<Account> accountsToFilter;
    List<Credential> credentials;
    /**
     * The pool that getChilds searches; a credential owns the accounts whose institution code
     * equals its own.
     */
    List<Account> accounts;
    private Drawable arrowDown;
    private Drawable arrowUp;
    private SparseArray<ViewType> viewTypes;
    CredentialsAppDto mData;


    public AllCredentialsViewHolder(View itemView, final HeaderViewHolderCallback callback, List<Account> accountsTemp, SparseArray<ViewType> viewTypes, List<Credential> credentials, List<Account> accountsList, Resources resources, Context context) {
        super(itemView);

        this.callback = callback;
        this.accountsToFilter = accountsTemp;
        this.viewTypes = viewTypes;
        this.credentials = credentials;
        this.accounts = accountsList;
        this.resources = resources;
        this.context = context;


        // LightingColorFilter multiplies RGB by the first color and adds the second; both have
        // zero RGB, so every pixel of the white arrows turns black while its alpha is kept.
        LightingColorFilter imageColorFilter = new LightingColorFilter(0xFF000000, 0xFF000000);

        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setColor(Color.TRANSPARENT);

        VectorDrawableCompat arrowDownPng = VectorDrawableCompat.create(itemView.getContext().getResources(), R.drawable.arrow_down_white, null);
        VectorDrawableCompat arrowUpPng = VectorDrawableCompat.create(itemView.getContext().getResources(), R.drawable.arrow_up_white, null);

        Drawable[] d1 = new Drawable[]{gradientDrawable, arrowDownPng};
        Drawable[] d2 = new Drawable[]{gradientDrawable, arrowUpPng};

        arrowDown = new LayerDrawable(d1);
        arrowUp = new LayerDrawable(d2);
        arrowUp.setColorFilter(imageColorFilter);
        arrowDown.setColorFilter(imageColorFilter);

        categoriesTV  = itemView.findViewById(R.id.category);
        checkBox = itemView.findViewById(R.id.checkBoxCatFilter);
        imgBank = itemView.findViewById(R.id.credentialBankImageView);

        // Credential rows are always treated as parents, so both listeners report isChild as
        // false.
        checkBox.setOnClickListener(addCheckboxClickListener(false));
        categoriesTV.setOnClickListener(addClickListener(false, checkBox));
    }

    private View.OnClickListener addCheckboxClickListener(final Boolean isChild) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }

                Credential cred = getCredentialFromPosition(position);
                callback.onCheckboxClick(position, isChild);

                // CompoundButton toggles itself before this listener runs; for bank credentials
                // the state is then recomputed from accountsToFilter after the callback, while
                // "DINERIO" rows keep the toggled state.
                if(!cred.getInstitutionCode().equals("DINERIO")) {
                    checkBox.setChecked(isPreviewSelected(getChilds(cred)));
                }
            }
        };
    }

    private View.OnClickListener addClickListener(final Boolean isChild, final CheckBox checkBox ) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                Credential category = getCredentialFromPosition(position);

                // Called before the branch so that isExpanded below reports the state after this
                // click.
                callback.onItemClick(position, isChild);

                //Si es diner.io no abro el hijo
                if (category.getInstitutionCode().equals("DINERIO")) {
                    // Resyncs the checkbox with the filter list and clears any arrow a recycled
                    // bank row may have left.
                    checkBox.setChecked(isPreviewSelected(getChilds(category)));
                    categoriesTV.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                } else { //si es banco
                    if (callback.isExpanded(position)) {
                        categoriesTV.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowUp, null);
                    } else {
                        categoriesTV.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDown, null);
                    }
                }
            }
        };
    }

    /**
     * Builds a new list on each call; it is empty when no account matches, which leaves the row
     * unchecked.
     */
    private  List<Account> getChilds(Credential category){
        List<Account> accountsForCredential = new ArrayList<>();

        //Si es dinero, solo tiene una cuenta
        if(category.getInstitutionCode().equals("DINERIO")) {
            for(int i=0; i < accounts.size(); i++){
                Account cuentaTemp = accounts.get(i);
                if(cuentaTemp.getInstitutionCode().equals(category.getInstitutionCode()) && cuentaTemp.getName().equals(category.getCustomName())){
                    accountsForCredential.add(cuentaTemp);
                    // Stops at the first match, so at most one account is returned even if several
                    // share the name.
                    break;
                }
            }
        }else{ //si no es dinero, me tiene que sacar todas las cuentas por código de institución
            for(int i=0; i < accounts.size(); i++){
                Account cuentaTemp = accounts.get(i);
                if(cuentaTemp.getInstitutionCode().equals(category.getInstitutionCode())){
                    accountsForCredential.add(cuentaTemp);
                }
            }
        }
        return accountsForCredential;
    }

    /**
     * Rebind entry point; text, image, arrow and checkbox are all set on every call, so a recycled
     * holder carries nothing over from its previous credential.
     */
    public void setCredentialRow(int position) {

        Credential credential = getCredentialFromPosition(position);

        //Proceso de banco
        setBankRow(credential);

        if(credential.getInstitutionCode().equals("DINERIO")) {
            categoriesTV.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }else{
            if (callback.isExpanded(position)) {
                categoriesTV.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowUp, null);
            } else {
                categoriesTV.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDown, null);
            }
        }

        checkBox.setChecked(isPreviewSelected(getChilds(credential)));
    }

    private void setBankRow(Credential credTemp){

        if(credTemp.getInstitutionCode().equals("DINERIO")){
            // Cancels any logo load still pending for this recycled view, which could otherwise
            // replace the manual icon when it finishes.
            Glide.with(context).clear(imgBank);
            categoriesTV.setText(credTemp.getCustomName());

            String id = credTemp.getCustomImage();

            if(id != null) {
                // For example, a custom image "Cash" resolves to the drawable name
                // "cash_manual_account" in package "mx.syrovel".
                id = credTemp.getCustomImage().toLowerCase(Locale.ROOT) + "_manual_account";
            }

            // getIdentifier returns 0 for an unknown name, so a missing or unmatched image yields
            // a null drawable and the image view is emptied.
            int imgId = id != null ? resources.getIdentifier(id , "drawable", "mx.syrovel") : 0;
            Drawable wrapDrawable = imgId != 0 ? ResourcesCompat.getDrawable(resources, imgId, null) : null;

            // Manual icons get a fixed tint; the bank branch clears it again.
            ImageViewCompat.setImageTintList(imgBank, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.manual_account_icon)));
            imgBank.setImageDrawable(wrapDrawable);
        }else{
            categoriesTV.setText(credTemp.getInstitutionCode());

            // The logo URL is the IMAGE_BANK_ON template with its "{id}" placeholder replaced by
            // the institution id.
            Glide.with(context)
                    .load(BankConstants.IMAGE_BANK_ON.replace("{id}", credTemp.getInstitutionId().toString()))
                    .into(imgBank);
            // Removes any tint a previous manual-account bind left, so the logo shows in its own
            // colors.
            ImageViewCompat.setImageTintList(imgBank, null);
        }
    }

    /**
     * Nested scan of the children against accountsToFilter that returns true on the first id
     * match; it takes up to children × filter-size comparisons and returns false when either list
     * is empty.
     */
    private Boolean isPreviewSelected(List<Account> hijas){
        for(int i=0; i < hijas.size(); i++){
            for (int j=0; j < accountsToFilter.size(); j++) {
               if (hijas.get(i).getId().equals(accountsToFilter.get(j).getId())){
                   return true;
               }
            }
        }
        return false;
    }


    private Credential getCredentialFromPosition(int position) {
        // Every bound position must have an entry in viewTypes; a missing key yields null and the
        // next line throws.
        ViewType viewType = viewTypes.get(position);
        int dataIndex = viewType.getDataIndex();
        return  credentials.get(dataIndex);
    }

}
