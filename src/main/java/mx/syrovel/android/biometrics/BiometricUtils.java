/*
 * Decides whether biometric login can be offered: isAvailable chains four stateless static checks
 * and stops at the first false one. The hardware and enrolment checks branch on the running SDK.
 * From Android 10 they read BiometricManager.canAuthenticate, and on Android 9 they ask
 * FingerprintManager instead.
 */
package mx.syrovel.android.biometrics;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

/**
 * Checks on the platform biometric API (Android 9 and later); BiometricManager reports each
 * failed check through its own callback.
 */
public class BiometricUtils {

    /**
     * True when a biometric prompt can authenticate this user: Android 9 or later, the
     * permission is granted, and the device has biometric hardware with something enrolled.
     */
    public static boolean isAvailable(AppCompatActivity activity) {
        // Order matters here: the SDK check runs first, so short-circuiting keeps the Android 9
        // helpers below from running on older versions.
        return isSdkVersionSupported()
                && isPermissionGranted(activity)
                && isHardwareSupported(activity)
                && isBiometricEnrolled(activity);
    }

    static boolean isSdkVersionSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    static boolean isPermissionGranted(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.USE_BIOMETRIC)
                == PackageManager.PERMISSION_GRANTED;
    }

    @TargetApi(Build.VERSION_CODES.P)
    static boolean isHardwareSupported(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Any result other than no hardware counts as present, so a device with nothing
            // enrolled, or with hardware that is currently unavailable, still passes this check.
            return getBiometricManager(context).canAuthenticate()
                    != android.hardware.biometrics.BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE;
        }
        // getSystemService can return null here, and a null manager then counts as no hardware
        // instead of throwing.
        FingerprintManager fingerprintManager = context.getSystemService(FingerprintManager.class);
        return fingerprintManager != null && fingerprintManager.isHardwareDetected();
    }

    @TargetApi(Build.VERSION_CODES.P)
    static boolean isBiometricEnrolled(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Only BIOMETRIC_SUCCESS passes, so this also fails when the hardware is present but
            // unavailable, not only when nothing is enrolled.
            return getBiometricManager(context).canAuthenticate()
                    == android.hardware.biometrics.BiometricManager.BIOMETRIC_SUCCESS;
        }
        FingerprintManager fingerprintManager = context.getSystemService(FingerprintManager.class);
        return fingerprintManager != null && fingerprintManager.hasEnrolledFingerprints();
    }

    @TargetApi(Build.VERSION_CODES.Q)
    private static android.hardware.biometrics.BiometricManager getBiometricManager(Context context) {
        return context.getSystemService(android.hardware.biometrics.BiometricManager.class);
    }
}
