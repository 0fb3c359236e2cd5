package mx.syrovel.android.webapi.interfaces;

/**
 * On Facebook Login Response.
 */
public interface ApiFacebookLoginResponse extends BasicResponse {

    /**
     * On 'already registered' Success.
     */
    public void onSuccess(boolean isUserRegistered);
}
