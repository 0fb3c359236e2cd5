/*
 * Shows credentials as expandable header rows with their accounts as indented child rows, and
 * reports account picks to an AccountClickListener. fillData flattens the credentials and their
 * matching accounts into two lists, credentials and accounts. getItemCount rebuilds viewTypes, a
 * map from adapter position to a ViewType holding a data index and a row kind, and binding, clicks
 * and isExpanded all resolve positions through that map. A header tap toggles an entry in
 * headerExpandTracker and notifies the inserted or removed rows, so the next getItemCount call
 * builds the matching map. Child holders receive the same viewTypes, credentials and accounts
 * instances, so they resolve positions against the map this adapter rebuilds.
 */
package mx.syrovel.android.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import mx.syrovel.R;
import mx.syrovel.android.activities.accounts.AccountClickListener;
import mx.syrovel.android.activities.interfaces.HeaderViewHolderCallback;
import mx.syrovel.android.dtos.ViewType;
import mx.syrovel.android.services.dtos.CredentialsAppDto;
import mx.syrovel.android.webapi.domain.Account;
import mx.syrovel.android.webapi.domain.Credential;

public class AllAccountsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements HeaderViewHolderCallback {

    /**
     * Source of credentials and of the full account list; when null, fillData returns early,
     * leaving both lists empty and viewTypes null, so getItemCount returns 0.
     */
    CredentialsAppDto mData;
    /**
     * Accounts currently selected; membership by id decides which children count as already
     * selected in onCheckboxClick.
     */
    List<Account> accountsToFilter;
    List<Credential> credentials;
    /**
     * Flattened accounts in credential order, each credential's children stored together, which
     * the child data index computed in getItemCount relies on.
     */
    List<Account> accounts;
    private AccountClickListener accountsClickListener;
    /**
     * Maps credential index to 1 while expanded; a missing key reads as 0, so every header starts
     * collapsed.
     */
    private SparseIntArray headerExpandTracker;
    /**
     * Maps each adapter position to a ViewType whose data index is a credentials index for headers
     * and an accounts index for children; rebuilt on every getItemCount call.
     */
    private SparseArray<ViewType> viewTypes;
    private static final int SUBCATEGORY_TYPE = 1;
    private static final int CATEGORY_TYPE = 2;
    private Resources resources;
    private Context context;

    public AllAccountsAdapter(final AccountClickListener accountsClickListener, final List<Account> accountssToFilter, final CredentialsAppDto credentialsData, final Resources resources, final Context ctx) {
        super();
        this.accountsClickListener = accountsClickListener;
        this.accountsToFilter = accountssToFilter;
        this.mData = credentialsData;
        this.resources = resources;

        // The lists must exist before fillData runs, because it appends to them.
        credentials = new ArrayList<>();
        accounts = new ArrayList<>();
        context=ctx;

        fillData();
    }

    /**
     * Headers get a credential holder on credentials_list; any other view type falls back to an
     * account holder on category_list.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
       RecyclerView.ViewHolder holder = null;
        switch( viewType ) {
            case CATEGORY_TYPE:
                final View itemCredential = LayoutInflater.from(parent.getContext()).inflate(R.layout.credentials_list, parent, false);
                holder = new AllCredentialsViewHolder(itemCredential, this, accountsToFilter, this.viewTypes, this.credentials, this.accounts, resources, context );
                break;
            default:
                final View itemAccount = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_list, parent, false);
                holder = new AllAccountsViewHolder(itemAccount, this, accountsToFilter, this.viewTypes, this.credentials, this.accounts );
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // getItemViewType reads viewTypes, so this works only for positions mapped by the latest
        // getItemCount.
        int type = getItemViewType( position );
        switch( type ) {
            case CATEGORY_TYPE:
                AllCredentialsViewHolder catViewHolder = ( AllCredentialsViewHolder ) holder;
                catViewHolder.setCredentialRow( position );
                break;
            default:
                final AllAccountsViewHolder subViewHolder = ( AllAccountsViewHolder ) holder;
                subViewHolder.setAccountRow( position );
                break;
        }
    }

    @Override
    public int getItemCount() {
        int count = 0;

        if(credentials != null && accounts != null && viewTypes != null) {
            // The map is rebuilt from scratch because expanding or collapsing a header shifts
            // every later position.
            viewTypes.clear();
            int headerOffset = 0;

            for (int i = 0; i < credentials.size(); i++) {
                viewTypes.put(count++, new ViewType(i, CATEGORY_TYPE));

                int subcatChildCount = 0;
                List<Account> accChilds = (getChildCount(credentials.get(i)));
                if (!accChilds.isEmpty()) {
                    subcatChildCount = accChilds.size();
                }
                // Child data index = position − headers so far (i+1) + children of collapsed
                // headers before it. Example: credential 0 collapsed with 2 accounts, credential 1
                // expanded with 3; header 1 sits at position 1, and its children at positions 2–4
                // get indexes 2−2+2=2, then 3 and 4, their slots in accounts.
                if (headerExpandTracker.get(i) != 0) {
                    for (int j = 0; j < subcatChildCount; j++, count++) {
                        viewTypes.put(count, new ViewType((count - (i + 1) + headerOffset), SUBCATEGORY_TYPE));
                    }
                } else {
                    // Collapsed children have no rows but still occupy slots in accounts, so they
                    // are added to the offset.
                    headerOffset += subcatChildCount;
                }
            }
        }

        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // catgory
        ViewType viewType = viewTypes.get( position );

        // A position not mapped by the latest getItemCount gives null from the SparseArray, and
        // the getType call throws.
        if( viewType.getType() == CATEGORY_TYPE ) {
            return CATEGORY_TYPE;
        }
        // sub category
        return SUBCATEGORY_TYPE;
    }

    /**
     * Returns the accounts of cred, not a count, chosen by the same rules fillData used, so the
     * result matches the slice of accounts laid out for it. For DINERIO only the first account
     * whose institution code and name match the credential's code and custom name is taken; for
     * other codes every account with that institution code is.
     */
    private List<Account> getChildCount(Credential cred) {
        List<Account> accounts = mData.getAccountsDto().getAccounts();
        List<Account> accountsTemp = new ArrayList<>();
        int count = 0;
        boolean wasFound = false;

        if(cred.getInstitutionCode().equals("DINERIO")){
            while (count<accounts.size()){
                Account accountTemp = accounts.get(count);
                if(accountTemp.getInstitutionCode().equals(cred.getInstitutionCode()) && accountTemp.getName().equals(cred.getCustomName())){
                    wasFound = true;
                    accountsTemp.add(accountTemp);
                }
                // Setting count to the size ends the loop after the first match.
                if(wasFound){
                    count=accounts.size();
                }else{
                    count++;
                }
            }
        }else{
            while (count<accounts.size()){
                Account accountTemp = accounts.get(count);
                if(accountTemp.getInstitutionCode().equals(cred.getInstitutionCode())){
                    wasFound = true;
                    accountsTemp.add(accountTemp);
                }
                count++;
            }
        }

        return accountsTemp;
    }

    /**
     * Appends to credentials and accounts without clearing them, and replaces viewTypes and
     * headerExpandTracker, so after it runs every header is collapsed.
     */
    public void fillData(){
        if(mData==null){
            return;
        }
        List<Credential> listCredentials = mData.getCredentials();

        if(!listCredentials.isEmpty()){
            for(int i=0; i<listCredentials.size(); i++){
                Credential credTemp = listCredentials.get(i);

                credentials.add(credTemp);
                List<Account> accounts = mData.getAccountsDto().getAccounts();
                List<Account> accountsToAdd = new ArrayList<>();
                // A DINERIO credential contributes at most one account, the first whose name
                // equals the credential's custom name.
                if(credTemp.getInstitutionCode().equals("DINERIO")){
                    for(int j=0; j<accounts.size(); j++){
                        Account accountTemp = accounts.get(j);
                        if(accountTemp.getInstitutionCode().equals(credTemp.getInstitutionCode()) && accountTemp.getName().equals(credTemp.getCustomName())){
                            accountsToAdd.add(accountTemp);
                            break;
                        }
                    }
                }else{
                    for(int j=0; j<accounts.size(); j++){
                        Account accountTemp = accounts.get(j);
                        if(accountTemp.getInstitutionCode().equals(credTemp.getInstitutionCode())){
                            accountsToAdd.add(accountTemp);
                        }
                    }
                }
                this.accounts.addAll(accountsToAdd);
            }
        }

        // These sizes are initial capacities only; getItemCount fills the map.
        viewTypes = new SparseArray<>(accounts.size() + credentials.size());
        headerExpandTracker = new SparseIntArray(credentials.size());


        notifyDataSetChanged();
    }

    /**
     * Toggles the credential's expanded flag and notifies the child rows directly below the header
     * at position; with no children the range is empty.
     */
    private void goToExpand(int position, int index, Credential credTemp) {
        int count = 0;

        List<Account> accChilds = getChildCount(credTemp);
        if (!accChilds.isEmpty()) {
            count = accChilds.size();
        }

        if (headerExpandTracker.get(index) == 0) {
            headerExpandTracker.put(index, 1);

            notifyItemRangeInserted( position + 1, count);
        }
        else {
            headerExpandTracker.put(index, 0);

            notifyItemRangeRemoved( position + 1, count);
        }
    }

    /**
     * A header tap toggles expansion, except for DINERIO; a child tap reports its account and
     * refreshes its header.
     */
    @Override
    public void onItemClick(final int adapterPosition, final Boolean isChild) {
        ViewType type = viewTypes.get( adapterPosition );
        int index = type.getDataIndex();

        if(!isChild){
            Credential credTemp = credentials.get( index );

            List<Account> accChilds = getChildCount(credTemp);

            // A DINERIO header stands for its single account, so a tap reports that account
            // instead of expanding. Element 0 is read only when a matching account exists.
            if(credTemp.getInstitutionCode().equals("DINERIO")){
                if(!accChilds.isEmpty()){
                    accountsClickListener.getOnClickListener(accChilds.get(0));
                }
                notifyItemChanged( adapterPosition );
            }else {
                goToExpand(adapterPosition, index, credTemp);
            }
            return;
        }
        updateParentByChildClick(index, adapterPosition);

    }

    /**
     * Reports the tapped account, then refreshes the header of the first credential sharing its
     * institution code. The header lies j+1 rows above the j-th child, so a child at position 6
     * with j = 2 refreshes position 3.
     */
    private void updateParentByChildClick(int index, final int adapterPosition){
        Account accountTemp = accounts.get( index );
        accountsClickListener.getOnClickListener(accountTemp);

        for(int i=0; i<credentials.size(); i++){
            Credential credTemp = credentials.get(i);
            if(credTemp.getInstitutionCode().equals(accountTemp.getInstitutionCode())){
                List<Account> accChilds = getChildCount(credentials.get(i));

                if(accChilds==null){
                    return;
                }
                for(int j=0; j<accChilds.size(); j++){
                    if(accChilds.get(j).getId().equals(accountTemp.getId())){
                        notifyItemChanged( adapterPosition-(j+1) );
                        break;
                    }
                }
                break;
            }
        }
    }

    /**
     * On a header checkbox, every child goes to the listener. With none or all children selected,
     * each child is reported once; in a partial state the selected children are reported first and
     * then every child, so those are reported twice. Child checkboxes go to
     * updateParentByChildClick.
     */
    @Override
    public void onCheckboxClick(final int adapterPosition, final Boolean isChild){
        ViewType type = viewTypes.get( adapterPosition );
        int index = type.getDataIndex();

        if(!isChild){
            Credential credTemp = credentials.get( index );

            int subcatChildCount = 0;
            List<Account> accChilds = getChildCount(credTemp);
            if (!accChilds.isEmpty()) {
                subcatChildCount = accChilds.size();
            }

            if(credTemp.getInstitutionCode().equals("DINERIO")){
                if(!accChilds.isEmpty()){
                    accountsClickListener.getOnClickListener(accChilds.get(0));
                }
            }else{
                List<Account> allSelected = allChildsAreSelected(accChilds);
                if(allSelected.size()==0 || allSelected.size()==accChilds.size()){
                    for(int i=0; i<subcatChildCount; i++){
                        accountsClickListener.getOnClickListener(accChilds.get(i));
                        // Child i sits i+1 rows below the header; collapsed children have no rows,
                        // so only an expanded header's children are redrawn.
                        if(isExpanded(adapterPosition)){
                            notifyItemChanged( adapterPosition+(i+1) );
                        }
                    }
                }else{
                    for(int i=0; i<allSelected.size();i++){
                        accountsClickListener.getOnClickListener(allSelected.get(i));
                    }
                    for(int i=0; i<subcatChildCount; i++){
                        accountsClickListener.getOnClickListener(accChilds.get(i));
                        if(isExpanded(adapterPosition)){
                            notifyItemChanged( adapterPosition+(i+1) );
                        }
                    }
                }
            }
            notifyItemChanged( adapterPosition );
            return;

        }
        updateParentByChildClick(index, adapterPosition);
    }

    /**
     * Returns the children whose id appears in accountsToFilter, in the order of subTemp: the
     * selected subset rather than a yes/no answer.
     */
    private List<Account> allChildsAreSelected(List<Account> subTemp){
        List<Account> allSelected = new ArrayList<>();

        for(int i=0; i<subTemp.size(); i++){
            for(int j=0; j<accountsToFilter.size(); j++){
                if(subTemp.get(i).getId().equals(accountsToFilter.get(j).getId())){
                    allSelected.add(subTemp.get(i));
                    break;
                }
            }
        }
        return allSelected;
    }

    /**
     * Treats the row's data index as a credential index, so the answer is meaningful for header
     * positions.
     */
    @Override
    public boolean isExpanded(final int position) {
        ViewType type = viewTypes.get( position );
        int index = type.getDataIndex();
        return (headerExpandTracker.get(index) == 1);
    }
}
