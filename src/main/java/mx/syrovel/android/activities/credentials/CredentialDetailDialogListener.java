/*
 * One-method callback: implementers define executeOk, which takes and returns nothing.
 */
package mx.syrovel.android.activities.credentials;

public interface CredentialDetailDialogListener {
    void executeOk();
}
