package mx.syrovel.tools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import mx.syrovel.android.testing.StandInServer;

/**
 * The host's part of a start, and no more: the server stand-in, the manifest's content providers
 * (Robolectric starts none), the launcher activity from a MAIN/LAUNCHER intent, then every
 * activity the app starts in turn until it settles; prints the last one and its visible texts.
 * Not a test (surefire's default includes skip it); run through LaunchMain.
 */
@RunWith(RobolectricTestRunner.class)
public class ManualLaunch {

    /** The app settles when it starts nothing new for this long. */
    private static final long QUIET_MILLIS = 3000;
    /**
     * Hard cap on the settle loop: after 60 s it stops even if the app keeps starting activities,
     * and reports whichever started last.
     */
    private static final long LIMIT_MILLIS = 60000;

    @Test
    public void launch() throws Exception {
        System.out.println("Server stand-in at " + StandInServer.start());

        Application app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        // Providers must exist before the launcher activity is created, since its onCreate may
        // already query them.
        startProviders(pm, app.getPackageName());

        Intent launcher = new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ResolveInfo resolved = pm.resolveActivity(launcher, 0);
        if (resolved == null) {
            throw new IllegalStateException("The manifest names no MAIN/LAUNCHER activity");
        }
        // Pinning the resolved class as the component lets start load the activity class straight
        // from the intent.
        launcher.setClassName(app.getPackageName(), resolved.activityInfo.name);

        Activity activity = start(launcher);
        long quietSince = System.currentTimeMillis();
        long end = quietSince + LIMIT_MILLIS;
        // Ends at whichever comes first, 3 s with no new start or 60 s overall; e.g. starts at 0 s
        // and 1 s, then nothing, ends near 4 s.
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < QUIET_MILLIS) {
            // Idling runs work posted to the main thread, such as DatabaseReference's listener
            // callbacks, so activity starts they trigger are recorded before polling.
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            // Intents with no component are dropped and do not reset the quiet timer.
            if (next != null && next.getComponent() != null) {
                activity = start(next);
                quietSince = System.currentTimeMillis();
            } else {
                // A short pause lets background threads make progress instead of spinning the
                // loop.
                Thread.sleep(50);
            }
        }

        System.out.println("Screen: " + activity.getClass().getName()
                + " titled '" + activity.getTitle() + "'");
        printTexts(activity.getWindow().getDecorView());
    }

    /** As Android does before the app's activities: every provider, higher initOrder first. */
    @SuppressWarnings("unchecked")
    private static void startProviders(PackageManager pm, String packageName) throws Exception {
        ProviderInfo[] providers = pm.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers;
        if (providers == null) {
            return;
        }
        List<ProviderInfo> ordered = new ArrayList<>(Arrays.asList(providers));
        ordered.sort(new Comparator<ProviderInfo>() {
            @Override
            public int compare(ProviderInfo a, ProviderInfo b) {
                // b before a sorts by descending initOrder; List.sort is stable, so equal orders
                // keep manifest order.
                return Integer.compare(b.initOrder, a.initOrder);
            }
        });
        for (ProviderInfo provider : ordered) {
            Robolectric.setupContentProvider(
                    (Class<ContentProvider>) Class.forName(provider.name), provider.authority);
            System.out.println("Provider started: " + provider.name);
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        System.out.println("Started: " + type.getName());
        // setup takes the activity through create, start and resume, so its views exist when texts
        // are printed.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void printTexts(View view) {
        // isShown is false when this view or any ancestor is not visible, so hidden subtrees are
        // skipped entirely.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Empty texts are left out, so the listing holds only what the screen actually shows.
            if (text != null && text.length() > 0) {
                System.out.println("  " + view.getClass().getSimpleName() + ": " + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
