/*
 * A callback that receives an Intent; each implementer decides how to handle it.
 */
package mx.syrovel.android.activities.interfaces;

import android.content.Intent;

public interface PushNotificationListener {

    /**
     * On receive push notification
     */
    void onPushReceived(Intent intent);

}
