package mx.syrovel.android.activities.inapps;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

import mx.syrovel.R;
import mx.syrovel.android.SyrovelApplication;
import mx.syrovel.android.activities.DrawerActivity;
import mx.syrovel.android.services.SharedPreferencesService;

/**
 * Entry screen for notification in-apps. It shows a loading layout and immediately forwards to the
 * screen matching the "inAppId" extra.
 */
public class InAppsActivity extends AppCompatActivity {
    //region VARIABLES

    @Inject SharedPreferencesService sharedPreferencesService;

    //endregion VARIABLES

    //region LIFECYCLE

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading);
        ((SyrovelApplication) getApplication()).getApplicationComponent().inject(this);
        processInAppId();
    }

    //endregion LIFECYCLE

    //region MAIN BEHAVIOR

    /**
     * Obtains the in-app Id from the notification data and routes the different in-apps.
     */
    private void processInAppId() {
        // -1 marks a missing extra, and that case goes straight to the drawer.
        int inAppId = getIntent().getIntExtra("inAppId", -1);
        if (inAppId == -1) {
            goToActivity(DrawerActivity.class);
        } else {
            // Keys are string resource ids, so a notification's inAppId must equal one of these
            // R.string values to be routed.
            SparseArray<Class> classesMap = getClassesMap();
            Class classObject = classesMap.get(inAppId, DrawerActivity.class);
            goToActivity(classObject);
        }
    }

    /**
     * Routes to a new Activity
     * @param classObject Destiny activity.
     */
    private void goToActivity(Class classObject) {
        Intent intent = new Intent(this, classObject);
        // Clearing the task keeps this loading screen and anything below it out of the back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Returns a Map containing the different classes that are used by the different in-apps.
     * @return Available in-apps.
     */
    private SparseArray<Class> getClassesMap() {
        // The map is rebuilt on every call and contains exactly these five entries.
        SparseArray<Class> classes = new SparseArray<>();
        classes.append(R.string.title_inapps_terms_sign, InAppsTermsSignActivity.class);
        classes.append(R.string.title_inapps_create_movement, InAppsCreateMovementActivity.class);
        classes.append(R.string.title_inapps_edit_movement, InAppsEditMovementActivity.class);
        classes.append(R.string.title_inapps_create_budget, InAppsCreateBudgetActivity.class);
        classes.append(R.string.title_inapps_create_credential, InAppsCreateCredentialActivity.class);
        return classes;
    }

    //endregion MAIN BEHAVIOR
}
