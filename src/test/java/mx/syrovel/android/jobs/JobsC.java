package mx.syrovel.android.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.Predicate;

import mx.syrovel.R;
import mx.syrovel.android.activities.DrawerActivity;
import mx.syrovel.android.activities.access.LoginActivity;
import mx.syrovel.android.testing.Await;
import mx.syrovel.android.testing.StandInServer;
import mx.syrovel.stubs.server.Store;

/** Log-in, screen and server-state steps shared by the budgets, credentials and More job tests. */
final class JobsC {

    static final String EMAIL = "ana@ejemplo.mx";

    private JobsC() {
    }

    /** The seed user as the server stand-in keeps it. */
    static Store.User user() {
        return StandInServer.store().userByEmail(EMAIL);
    }

    /** Takes the seed user's bank credentials, accounts, movements and budgets off the server. */
    static void resetUser() {
        Store store = StandInServer.store();
        synchronized (store) {
            String id = user().id;
            for (Store.Credential c : store.credentials.values()) {
                if (c.userId.equals(id)) store.node("credentials").remove(c.id);
            }
            store.credentials.values().removeIf(c -> c.userId.equals(id));
            store.accounts.values().removeIf(a -> a.userId.equals(id));
            store.movements.values().removeIf(m -> !store.accounts.containsKey(m.accountId));
            store.budgets.remove(id);
        }
    }

    /** The server already keeps a synced (ACTIVE) BBVA credential of the seed user. */
    static Store.Credential activeBbva() {
        Store.Credential bank = new Store.Credential();
        bank.id = "c-activa";
        bank.userId = user().id;
        bank.username = "ana.bbva";
        bank.password = "Bbva2024";
        bank.status = "ACTIVE";
        bank.institutionId = 1;
        bank.lastUpdated = new java.util.Date();
        synchronized (StandInServer.store()) {
            StandInServer.store().credentials.put(bank.id, bank);
        }
        return bank;
    }

    private static java.util.Set<String> tokensBefore;

    /** Logs the seed user in through the log-in form; returns the main screen it starts. */
    static Intent logIn() {
        StandInServer.start();
        synchronized (StandInServer.store()) {
            tokensBefore = new java.util.HashSet<>(StandInServer.store().accessTokens.keySet());
            tokensBefore.addAll(StandInServer.store().refreshTokens.keySet());
        }
        // The host starts the manifest's providers before the first screen.
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class, "mx.syrovel.FacebookInitProvider");
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        JobsA.type(login, R.id.loginEmailEditText, EMAIL);
        JobsA.type(login, R.id.loginPasswordEditText, "Syrovel2024");
        login.findViewById(R.id.loginSubmitButton).performClick();
        return started(DrawerActivity.class);
    }

    /** The server ends the session the log-in opened (both of its tokens stop being valid). */
    static void revokeSession() {
        Store store = StandInServer.store();
        synchronized (store) {
            store.accessTokens.keySet().retainAll(tokensBefore);
            store.refreshTokens.keySet().retainAll(tokensBefore);
        }
    }

    /** Forgets the screens the app has asked to start so far. */
    static void drainStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // dropped
        }
    }

    /** The main screen on the given tab, as the app starts it after a flow. */
    static DrawerActivity tab(int itemId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DrawerActivity.class);
        intent.putExtra("itemId", itemId);
        return JobsA.start(DrawerActivity.class, intent);
    }

    /** Waits until the app starts an activity of the given class (from any context); returns its intent. */
    static Intent started(Class<?> type) {
        return startedWhere(next -> next.getComponent() != null && next.getComponent().getClassName().equals(type.getName()));
    }

    /** Waits until the app starts an intent with this action (a link, a mail); returns it. */
    static Intent startedAction(String action) {
        return startedWhere(next -> action.equals(next.getAction()));
    }

    /** Waits until the app starts an intent that matches, dropping the ones before it; returns it. */
    private static Intent startedWhere(Predicate<Intent> matches) {
        Intent[] found = new Intent[1];
        Await.until(() -> {
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (matches.test(next)) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Starts what the app asked for with the intent it built. */
    static <T extends Activity> T follow(Class<T> type) {
        return JobsA.start(type, started(type));
    }

    /** The item view at a list position, once the list has laid it out. */
    static View item(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        View[] view = new View[1];
        Await.until(() -> {
            if (list.getAdapter() == null || list.getAdapter().getItemCount() <= position) return false;
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 20000);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            return holder != null && (view[0] = holder.itemView) != null;
        });
        return view[0];
    }
}
