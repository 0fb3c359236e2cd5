/*
 * Watches one credential node in the Firebase Realtime Database and turns each status change into
 * local broadcasts and analytics events. listenCredential attaches a value listener at
 * credentials/<id>, and the status string in each snapshot picks the path. Any status other than
 * VALIDATE sends a broadcast named after the status, carrying the account id and name when
 * present, and a connect success also opens SyncingCredentialActivity. SUCCESS, FAILURE, TOKEN and
 * MOVEMENTS_CREATE_END send a credential_data_<status> broadcast with notification text, which
 * needs the credential's Bank from banksDataService, fetched first if it is not cached. The
 * listener removes itself only after SUCCESS or FAILURE.
 */
package mx.syrovel.android.services;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import mx.syrovel.R;
import mx.syrovel.android.activities.credentials.CredentialsMixpanelListener;
import mx.syrovel.android.activities.credentials.SyncingCredentialActivity;
import mx.syrovel.android.webapi.domain.Account;
import mx.syrovel.android.webapi.domain.Bank;
import mx.syrovel.android.webapi.domain.Credential;
import mx.syrovel.android.webapi.interfaces.ApiGetBanksResponse;

/**
 * One instance per component, so every listener attached by listenCredential shares the injected
 * services below.
 */
@Singleton
public class FirebaseDatabaseService {

    @Inject
    BanksDataService banksDataService;

    @Inject
    FirebaseService firebaseService;

    @Inject
    MixpanelService mixpanelService;

    @Inject
    SharedPreferencesService sharedPreferencesService;

    /**
     * Used to start activities, to reach LocalBroadcastManager and to read the string resources
     * that build notification text.
     */
    @Inject
    Context context;

    @Inject
    FirebaseDatabaseService() {
    }

    /**
     * Each call adds another persistent listener, so calling it twice for the same credential
     * makes every status change broadcast twice. The passed credential supplies the id and
     * institution fields, while the snapshot supplies status, codes and account.
     */
    public void listenCredential(final Credential credential) {
        final String id = credential.getId();
        DatabaseReference credentialRef = FirebaseDatabase.getInstance().getReference("credentials/" + id);

        credentialRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // A missing or deleted node maps to null and the change is ignored, but the
                // listener stays attached.
                Credential currentCredential = dataSnapshot.getValue(Credential.class);
                if(currentCredential == null) {
                    return;
                }

                final String message = currentCredential.getStatus();

                // Every status except VALIDATE reaches this block, including SUCCESS and TOKEN, so
                // those also send the status-named broadcast before the credential_data one below.
                if(message.equals("CREDENTIAL_CONNECT_SUCCESS") || !message.equals("VALIDATE")) {
                    // The account child may be absent; sendOauthEvent then sends the intent
                    // without id or name extras.
                    DataSnapshot account = dataSnapshot.child("account");
                    if(message.equals("CREDENTIAL_CONNECT_SUCCESS")){
                        // These extras come from the credential given to listenCredential, not
                        // from the snapshot.
                        Intent syncingCredentialIntent = new Intent(context, SyncingCredentialActivity.class);
                        syncingCredentialIntent.putExtra("bankId", credential.getInstitutionId());
                        syncingCredentialIntent.putExtra("bankCode", credential.getInstitutionCode());
                        syncingCredentialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(syncingCredentialIntent);
                    }
                    sendOauthEvent(message, account);
                }

                if (message.equals("SUCCESS") || message.equals("FAILURE") || message.equals("TOKEN") || message.equals("MOVEMENTS_CREATE_END")) {
                    // Locale.ROOT keeps the action stable on every device locale, e.g.
                    // MOVEMENTS_CREATE_END becomes credential_data_movements_create_end, which
                    // receivers must match exactly.
                    final Intent returnIntent = new Intent("credential_data_" + message.toLowerCase(Locale.ROOT));
                    final Bank bank = banksDataService.getBank(credential.getInstitutionId());
                    if (bank == null) {
                        // When the bank is not cached, the broadcast happens later, after the
                        // fetch, or not at all if the fetch fails.
                        fetchBanks(message, returnIntent, credential.getInstitutionId(), currentCredential, id);
                    } else {
                        broadcastMessage(message, returnIntent, bank, currentCredential, id);
                    }

                    // Removal runs right after dispatch even if fetchBanks is still pending; TOKEN
                    // and MOVEMENTS_CREATE_END keep the listener for later statuses.
                    if(message.equals("SUCCESS") || message.equals("FAILURE")){
                        credentialRef.removeEventListener(this);
                    }
                }
            }

            // Errors such as a denied read are ignored; Firebase then sends this listener no
            // further events, and nothing is broadcast.
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    /**
     * The intent action is the raw status string, e.g. CREDENTIAL_CONNECT_SUCCESS; id and name are
     * added only when the account child maps to an Account.
     */
    private void sendOauthEvent(String event, DataSnapshot value){
        final Intent returnIntent = new Intent(event);
        Account account = value.getValue(Account.class);

        if(account != null){
            returnIntent.putExtra("id", account.getId());
            returnIntent.putExtra("name", account.getName());
        }

        LocalBroadcastManager.getInstance(context).sendBroadcast(returnIntent);
    }

    /**
     * Reloads the bank list, then looks the bank up again by id through getBank rather than
     * scanning the returned list. If the bank is still absent or any error callback fires, no
     * broadcast is sent.
     */
    private void fetchBanks(final String message, final Intent returnIntent, final Long bankId, final Credential currentCredential, final String id) {
        banksDataService.findAll(new ApiGetBanksResponse() {
            @Override
            public void onSuccess(List<Bank> banks) {
                final Bank bank = banksDataService.getBank(bankId);
                if (bank != null) {
                    broadcastMessage(message, returnIntent, bank, currentCredential, id);
                }
            }

            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onTimeoutError() {

            }

            @Override
            public void onNoConnectionError() {

            }

            @Override
            public void onCertificateNotTrustedError() {

            }
        });
    }

    /**
     * TOKEN goes to the interactive path and logs the Introduce token event; every other status
     * takes the normal path. An empty bank code is turned into null, so the bankToken extra is
     * either null or non-empty.
     */
    private void broadcastMessage(String message, Intent returnIntent, Bank bank, Credential currentCredential, String id) {
        if (message.equals("TOKEN")){
            String bankToken = currentCredential.getBankCode();
            if(currentCredential.getBankCode() == null || currentCredential.getBankCode().isEmpty()){
                bankToken = null;
            }
            broadcastInteractiveMessage(returnIntent, bank, id, bankToken);
            mixpanelService.sendEvent("Introduce token");
        } else {
            broadcastNormalMessage(message, returnIntent, bank, currentCredential, id);
        }
    }

    /**
     * SUCCESS and MOVEMENTS_CREATE_END count as success, and FAILURE is the only other status that
     * reaches here. On success the bank name ends the body; on failure it ends the title, the body
     * is the credential's error code, and errorCode and bankId extras are added. E.g. a failure
     * for bank X gives the title "<failure title> X".
     */
    private void broadcastNormalMessage(String message, Intent returnIntent, Bank bank, Credential currentCredential, String id) {
        Boolean successMessage = message.equals("SUCCESS") || message.equals("MOVEMENTS_CREATE_END");
        String messageTitle = successMessage ? context.getString(R.string.notification_success_title) : context.getString(R.string.notification_failure_title) + " " + bank.getName();
        String messageBody = successMessage ? context.getString(R.string.notification_success_body) + " " + bank.getName() : currentCredential.getErrorCode();
        returnIntent.putExtra("messageTitle", messageTitle);
        returnIntent.putExtra("messageBody", messageBody);
        returnIntent.putExtra("credentialId", id);
        if(!successMessage) {
            returnIntent.putExtra("errorCode", currentCredential.getCode());
            returnIntent.putExtra("bankId",bank.getId());
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(returnIntent);

        // Analytics run only on this normal path and after the broadcast, so a TOKEN status never
        // counts as a syncing result.
        sendCredentialEvents(successMessage, bank);
    }

    /**
     * Names the bank in both title and body; the token extra is always true here, and bankToken
     * may be null.
     */
    private void broadcastInteractiveMessage(Intent returnIntent, Bank bank, String id, String token) {
        String messageTitle = context.getString(R.string.notification_token_title) + " " + bank.getName();
        String messageBody = context.getString(R.string.notification_token_body) + " " + bank.getName();
        returnIntent.putExtra("messageTitle", messageTitle);
        returnIntent.putExtra("messageBody", messageBody);
        returnIntent.putExtra("credentialId", id);
        returnIntent.putExtra("token", true);
        returnIntent.putExtra("bankCode", bank.getCode());
        returnIntent.putExtra("bankToken", token);
        LocalBroadcastManager.getInstance(context).sendBroadcast(returnIntent);
    }

    /**
     * Event names come from title: success sends "Successful syncing" to mixpanelService and
     * "successful_syncing" to firebaseService, failure sends "Failed syncing" and
     * "failed_syncing". Both are sent only when setCredentialMixpanelProperties calls onSuccess.
     */
    private void sendCredentialEvents(final Boolean successMessage, final Bank bank) {
        final String title = successMessage ? "Successful" : "Failed";
        mixpanelService.setCredentialMixpanelProperties(new CredentialsMixpanelListener() {
            @Override
            public void onSuccess() {
                Map<String, Object> mediumProps = new LinkedHashMap<>();
                mediumProps.put("bank", bank.getCode());

                // The first flag is added once: the first success after the sign-up flag exists
                // stores the successful-syncing flag, so later successes omit it.
                if (successMessage && sharedPreferencesService.isSharedPreference(context.getString(R.string.sign_up_key))){
                    if(!sharedPreferencesService.isSharedPreference(context.getString(R.string.successful_syncing_key))){
                        sharedPreferencesService.setSharedPreference(context.getString(R.string.successful_syncing_key));
                        mediumProps.put("first", true);
                    }
                }

                mixpanelService.sendEvent(title + " syncing", mediumProps);
                firebaseService.sendEvent(title.toLowerCase() + "_syncing");
            }
        });
    }
}
