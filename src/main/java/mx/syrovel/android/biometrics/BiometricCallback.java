/*
 * Listener with one method per biometric-authentication outcome; most take no arguments, while the
 * internal-error, help and error calls also pass a code and/or message text.
 */
package mx.syrovel.android.biometrics;

public interface BiometricCallback {

    void onSdkVersionNotSupported();
    void onBiometricAuthenticationNotSupported();
    void onBiometricAuthenticationNotAvailable();
    void onBiometricAuthenticationPermissionNotGranted();
    void onBiometricAuthenticationInternalError(String error);
    void onAuthenticationFailed();
    void onAuthenticationCancelled();
    void onAuthenticationSuccessful();
    void onAuthenticationHelp(int helpCode, CharSequence helpString);
    void onAuthenticationError(int errorCode, CharSequence errString);

}
