/*
 * Wraps the platform BiometricPrompt behind a builder that collects the activity and the prompt
 * texts. authenticate checks, in order, whether the prompt can run at all, and stops at the first
 * failing check with its matching callback. When every check passes, the prompt is built and
 * started. Platform results are then translated into BiometricCallback calls on the activity's
 * main executor.
 */
package mx.syrovel.android.biometrics;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.DialogInterface;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.os.CancellationSignal;

/**
 * Shows the platform biometric prompt with the texts given to its builder and reports the outcome
 * to a BiometricCallback. When the prompt cannot be shown, the matching "not ..." callback is
 * called instead. The negative button and a dismissal by the user both count as cancelled.
 */
public class BiometricManager {

    private final Activity activity;
    private final String title;
    private final String subtitle;
    private final String description;
    private final String negativeButtonText;

    private BiometricManager(BiometricBuilder builder) {
        this.activity = builder.activity;
        this.title = builder.title;
        this.subtitle = builder.subtitle;
        this.description = builder.description;
        this.negativeButtonText = builder.negativeButtonText;
    }

    /**
     * The checks run in a fixed order, and only the first one that fails reports. For example, a
     * supported SDK with permission and hardware present but nothing enrolled ends in
     * onBiometricAuthenticationNotAvailable, and no prompt is shown.
     */
    public void authenticate(BiometricCallback biometricCallback) {
        if (!BiometricUtils.isSdkVersionSupported()) {
            biometricCallback.onSdkVersionNotSupported();
        } else if (!BiometricUtils.isPermissionGranted(activity)) {
            biometricCallback.onBiometricAuthenticationPermissionNotGranted();
        } else if (!BiometricUtils.isHardwareSupported(activity)) {
            biometricCallback.onBiometricAuthenticationNotSupported();
        } else if (!BiometricUtils.isBiometricEnrolled(activity)) {
            biometricCallback.onBiometricAuthenticationNotAvailable();
        } else {
            displayBiometricPrompt(biometricCallback);
        }
    }

    /**
     * The annotation only silences the API-level lint warning. What keeps pre-P devices out is the
     * isSdkVersionSupported check in authenticate.
     */
    @TargetApi(Build.VERSION_CODES.P)
    private void displayBiometricPrompt(final BiometricCallback biometricCallback) {
        // One signal is shared by the negative button and authenticate, so pressing the button
        // cancels the scan that is running.
        final CancellationSignal cancellationSignal = new CancellationSignal();
        BiometricPrompt biometricPrompt;
        try {
            // The prompt is rebuilt on each call, so every authenticate call gets fresh texts and
            // a fresh cancellation signal.
            biometricPrompt = new BiometricPrompt.Builder(activity)
                    .setTitle(title)
                    .setSubtitle(subtitle)
                    .setDescription(description)
                    .setNegativeButton(negativeButtonText, activity.getMainExecutor(),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int which) {
                                    // The scan is cancelled before the caller hears about it, so
                                    // the sensor is stopped by the time onAuthenticationCancelled
                                    // runs.
                                    cancellationSignal.cancel();
                                    biometricCallback.onAuthenticationCancelled();
                                }
                            })
                    .build();
        } catch (IllegalArgumentException e) {
            // BiometricPrompt.Builder.build throws this when a required text, such as the title or
            // the negative button, was never set on BiometricBuilder.
            biometricCallback.onBiometricAuthenticationInternalError(e.getMessage());
            return;
        }

        biometricPrompt.authenticate(cancellationSignal, activity.getMainExecutor(),
                new BiometricPrompt.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationError(int errorCode, CharSequence errString) {
                        // A user dismissal is reported the same way as the negative button.
                        if (errorCode == BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED) {
                            biometricCallback.onAuthenticationCancelled();
                        } else if (errorCode != BiometricPrompt.BIOMETRIC_ERROR_CANCELED) {
                            biometricCallback.onAuthenticationError(errorCode, errString);
                        }
                    }

                    @Override
                    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                        // Help messages pass through unchanged; they do not end the prompt.
                        biometricCallback.onAuthenticationHelp(helpCode, helpString);
                    }

                    @Override
                    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                        // The result object is dropped; the caller learns only that authentication
                        // succeeded.
                        biometricCallback.onAuthenticationSuccessful();
                    }

                    @Override
                    public void onAuthenticationFailed() {
                        // One attempt that was not recognised. The prompt stays open, so more
                        // callbacks can follow.
                        biometricCallback.onAuthenticationFailed();
                    }
                });
    }

    /**
     * Collects the values BiometricManager copies at build time. Later setter calls do not affect
     * a manager that has already been built.
     */
    public static class BiometricBuilder {

        private final Activity activity;
        private String title;
        private String subtitle;
        private String description;
        private String negativeButtonText;

        /**
         * The activity is the only value the constructor requires; the texts left unset stay null
         * until build() passes them on.
         */
        public BiometricBuilder(Activity activity) {
            this.activity = activity;
        }

        public BiometricBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public BiometricBuilder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public BiometricBuilder setDescription(String description) {
            this.description = description;
            return this;
        }

        public BiometricBuilder setNegativeButtonText(String negativeButtonText) {
            this.negativeButtonText = negativeButtonText;
            return this;
        }

        public BiometricManager build() {
            return new BiometricManager(this);
        }
    }
}
