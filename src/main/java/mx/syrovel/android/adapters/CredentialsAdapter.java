/*
 * Lists credentials in a RecyclerView, giving entries flagged as footers the footer layout and all
 * others a credential row. getItemViewType decides the type for each position, and
 * onCreateViewHolder builds the matching holder. onBindViewHolder fills only credential rows and
 * passes the shared bank list so each row can resolve its display name.
 */
package mx.syrovel.android.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mx.syrovel.R;
import mx.syrovel.android.activities.credentials.CredentialTargetPromptListener;
import mx.syrovel.android.activities.credentials.CredentialsClickListener;
import mx.syrovel.android.webapi.domain.Bank;
import mx.syrovel.android.webapi.domain.Credential;

public class CredentialsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Credential> credentials;
    /**
     * Shared by every row for the name lookup; the holders only read it.
     */
    private List<Bank> banks;
    private Resources resources;
    private CredentialsClickListener credentialsClickListener;
    private CredentialTargetPromptListener credentialTargetPromptListener;
    private Context ctx;

    public CredentialsAdapter(List<Credential> credentials, List<Bank> banks, Resources resources,
                              CredentialsClickListener credentialsClickListener,
                              CredentialTargetPromptListener credentialTargetPromptListener,
                              Context context) {
        this.credentials = credentials;
        this.banks = banks;
        this.resources = resources;
        this.credentialsClickListener = credentialsClickListener;
        this.credentialTargetPromptListener = credentialTargetPromptListener;
        this.ctx = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int childLayout = viewType == 0 ? R.layout.credential_row : R.layout.transaction_footer_row;
        View view = LayoutInflater.from(parent.getContext())
                .inflate(childLayout, parent, false);

        if (viewType == 0) {
            // Every credential holder gets the same listeners and context, so each holder that
            // binds a qualifying credential may request the target prompt once.
            return new CredentialViewHolder(view, resources, credentialsClickListener, credentialTargetPromptListener, ctx);
        } else {
            return new TransactionFooterViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer entries are Credential objects too and are skipped here. The cast matches because
        // non-footer positions always get view type 0.
        if (!credentials.get(position).isFooter()) {
            Credential credential = credentials.get(position);
            ((CredentialViewHolder) holder).setCredentialDataInView(credential, banks);
        }
    }

    @Override
    public int getItemCount() {
        return credentials.size();
    }

    @Override
    public int getItemViewType(int position) {
        // 0 = credential row, 1 = footer
        return credentials.get(position).isFooter() ? 1 : 0;
    }
}
