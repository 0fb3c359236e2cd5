/*
 * Package-private callbacks for credential rows and manual accounts: clicks, update and delete
 * buttons, and finished updates or deletions. onDeleteButtonClicked is overloaded, so the
 * argument's static type, CredentialRow or ManualAccount, picks which one is called.
 */
package com.wellalix.sdk.core.rows;

import com.wellalix.sdk.core.domain.ManualAccount;

interface CredentialRowListener {

    void onCredentialClicked(CredentialRow credentialRow);

    void onUpdateButtonClicked(CredentialRow credentialRow);

    void onDeleteButtonClicked(CredentialRow credentialRow);

    void onCredentialUpdated(CredentialRow row);

    void onDeleteButtonClicked(ManualAccount manualAccount);

    void onManualAccountClicked(ManualAccount manualAccount);

    void onManualAccountUpdated(ManualAccount row);

    void onManualAccountDeleted(ManualAccount manualAccount);

    void onCredentialDeleted(CredentialRow credentialRow);
}
