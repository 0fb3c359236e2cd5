package mx.syrovel.android.webapi.interfaces;

/**
 * On Privacy and Terms Create Response.
 */
public interface PrivacyTermsCreateResponse extends BasicResponse {

    /**
     * On Success.
     */
    void onSuccess();

}
