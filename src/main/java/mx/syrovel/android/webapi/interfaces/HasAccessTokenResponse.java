package mx.syrovel.android.webapi.interfaces;

/**
 * Unlike most listeners here, this does not extend BasicResponse; one argument-free onError covers
 * every failure.
 */
public interface HasAccessTokenResponse {

    /**
     * On Success.
     */
    void onSuccess();

    /**
     * On Error.
     */
    void onError();
}
