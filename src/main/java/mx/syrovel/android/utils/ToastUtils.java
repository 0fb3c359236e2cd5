package mx.syrovel.android.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import mx.syrovel.R;

/**
 * Toasts and the OK dialog the screens show, including the three network failures of the web API
 * services (no connection, timeout, untrusted certificate: the app must be updated).
 */
public class ToastUtils {

    public static void showMessage(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    public static void showLongMessage(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }

    public static void showNoInternetConnection(Activity activity) {
        showMessage(activity, activity.getString(R.string.login_no_connection));
    }

    public static void showConnectionTimeout(Activity activity) {
        showMessage(activity, activity.getString(R.string.connection_timeout));
    }

    public static void showUpdateApp(Activity activity) {
        showLongMessage(activity, activity.getString(R.string.app_upgrade));
    }

    /**
     * With finishActivity the screen closes when OK is pressed.
     */
    public static void showOkDialog(final Activity activity, int messageId, final boolean finishActivity) {
        new AlertDialog.Builder(activity)
                .setMessage(messageId)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (finishActivity) {
                            activity.finish();
                        }
                    }
                })
                .show();
    }
}
