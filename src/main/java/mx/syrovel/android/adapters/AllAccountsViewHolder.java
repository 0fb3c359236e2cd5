/*
 * Binds one account child row: its indented name and a checkbox showing whether the account's id
 * is in accountsToFilter. Positions resolve through the viewTypes map and accounts list shared by
 * the adapter. Both click handlers forward the adapter position to the HeaderViewHolderCallback
 * with isChild set to true, leaving selection and list updates to the callback.
 */
package mx.syrovel.android.adapters;

import android.util.SparseArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mx.syrovel.R;
import mx.syrovel.android.activities.interfaces.HeaderViewHolderCallback;
import mx.syrovel.android.dtos.ViewType;
import mx.syrovel.android.services.dtos.CredentialsAppDto;
import mx.syrovel.android.webapi.domain.Account;
import mx.syrovel.android.webapi.domain.Credential;

public class AllAccountsViewHolder extends RecyclerView.ViewHolder {

    CredentialsAppDto mData;
    List<Account> accountsToFilter;
    List<Credential> credentials;
    List<Account> accounts;
    private final HeaderViewHolderCallback callback;
    TextView categoriesTV;
    CheckBox checkBox;
    private SparseArray<ViewType> viewTypes;

    public AllAccountsViewHolder(View itemView, final HeaderViewHolderCallback callback, final List<Account> accountsToFilter, final SparseArray<ViewType> viewTypes, List<Credential> credentials, List<Account> accountsTemp) {
        super(itemView);

        this.callback = callback;
        this.accountsToFilter = accountsToFilter;
        this.viewTypes = viewTypes;
        this.credentials = credentials;
        this.accounts = accountsTemp;

        categoriesTV = ( TextView ) itemView.findViewById( R.id.category );
        checkBox = ( CheckBox ) itemView.findViewById(R.id.checkBoxCatFilter);
        // Every row built by this holder is a child, so both listeners report isChild as true.
        Boolean isChild = true;
        checkBox.setOnClickListener(addCheckboxClickListener(isChild));

        categoriesTV.setOnClickListener(addClickListener(isChild, checkBox));
    }

    private View.OnClickListener addCheckboxClickListener(final Boolean isChild){
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // NO_POSITION means the holder is not currently tied to an adapter row, so the
                // click is dropped.
                final int adapterPosition = getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                callback.onCheckboxClick(adapterPosition, isChild);
            }
        };
    }

    private View.OnClickListener addClickListener(final Boolean isChild, final CheckBox checkBox) {
        return new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                final int adapterPosition = getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }

                // The account is looked up before the callback, and the checkbox is then set from
                // accountsToFilter as it stands after the callback.
                final Account accountTemp = getCategoryFromPosition(adapterPosition);

                callback.onItemClick( adapterPosition, isChild);
                checkBox.setChecked(isPreviewSelected(accountTemp));
            }
        };
    }

    /**
     * position must be a child row in the current viewTypes map; a header position would index
     * accounts with a credential index.
     */
    public void setAccountRow( final int position) {
        final Account accountTemp = getCategoryFromPosition(position);

        setupCategoryColors(this.itemView, accountTemp);
    }

    private void setupCategoryColors(View view, final Account accountTemp) {
        // A left padding of 100 pixels indents child rows under their header.
        view.setPadding( 100, 0, 0, 0 );
        categoriesTV.setText( accountTemp.getName() );
        checkBox.setChecked(isPreviewSelected(accountTemp));
    }

    /**
     * Matches by id, so a different Account instance with the same id counts as selected; scans
     * accountsToFilter linearly.
     */
    private Boolean isPreviewSelected(Account accountTemp){
        for(int i=0; i<accountsToFilter.size(); i++){
            if(accountsToFilter.get(i).getId().equals(accountTemp.getId())){
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the Account at the accounts index stored for this position.
     */
    private Account getCategoryFromPosition(int position) {
        final ViewType type = viewTypes.get( position );
        final int index = type.getDataIndex();

        return accounts.get( index );
    }


}
