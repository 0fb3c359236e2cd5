package mx.syrovel.android.jobs;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import mx.syrovel.R;
import mx.syrovel.android.activities.DrawerActivity;
import mx.syrovel.android.testing.Await;
import mx.syrovel.android.testing.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class BudgetsJobsTest {

    @BeforeClass
    public static void server() {
        StandInServer.start();
    }

    @Test
    public void budgetsList() {
        JobsC.logIn();
        DrawerActivity main = JobsC.tab(R.id.nav_budgets);
        Await.until(() -> main.findViewById(R.id.budgetsEmptyState).getVisibility() == View.VISIBLE);
    }
}
