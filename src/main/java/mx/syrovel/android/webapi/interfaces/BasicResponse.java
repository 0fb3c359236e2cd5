package mx.syrovel.android.webapi.interfaces;

/**
 * Basic Response Interface with error definitions.
 */
public interface BasicResponse {

    /**
     * On certificate is not trusted.
     */
    void onCertificateNotTrustedError();

    /**
     * On generic error.
     * @param error Exception
     */
    void onError(Exception error);

    /**
     * On no connection error.
     */
    void onNoConnectionError();

    /**
     * On Timeout error.
     */
    void onTimeoutError();
}
