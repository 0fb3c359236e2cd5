package mx.syrovel.tools;

import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * A plain main() that starts the app the way its launcher does, under Robolectric, and prints the
 * screen it reaches. Robolectric builds its sandbox only inside a JUnit runner, so this hands one
 * method (ManualLaunch.launch) to JUnitCore.
 *
 *   mvn -q test-compile exec:exec@launch
 */
public final class LaunchMain {
    public static void main(String[] args) {
        Result result = new JUnitCore().run(Request.method(ManualLaunch.class, "launch"));
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
