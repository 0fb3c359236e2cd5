/*
 * Checks that each persistData call replaces what getData returns with exactly the map last
 * written, that destroyData leaves getData returning null, and that an empty string value survives
 * the round trip.
 */
package mx.syrovel.android.webapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class WebApiDataServiceTest {

    @Test
    public void sessionFileKeepsOnlyTheLastWrittenMapAndIsGoneAfterDestroy() {
        WebApiDataService service = new WebApiDataService();
        // The service is built with new rather than through the app's component, so its context is
        // supplied by hand before any read or write.
        WebApiDataService_MembersInjector.injectContext(service, RuntimeEnvironment.getApplication());
        assertNull(service.getData());

        Map<String, String> first = new HashMap<>();
        first.put("accessToken", "a1");
        first.put("email", "ana@example.com");
        service.persistData(first);
        Map<String, String> second = new HashMap<>();
        second.put("accessToken", "a2");
        second.put("refreshToken", "r2");
        // The second map drops email and adds refreshToken, so the equality below holds only if
        // the write replaces the stored map instead of merging into it.
        service.persistData(second);

        assertEquals(second, service.getData());
        service.destroyData();
        assertNull(service.getData());
    }

    @Test
    public void anEntryWithAnEmptyValueIsReadBack() {
        WebApiDataService service = new WebApiDataService();
        WebApiDataService_MembersInjector.injectContext(service, RuntimeEnvironment.getApplication());
        Map<String, String> data = new HashMap<>();
        data.put("accessToken", "a1");
        // Checks that an entry whose value is empty is kept, not dropped, when written and read
        // back.
        data.put("email", "");
        service.persistData(data);
        assertEquals(data, service.getData());
    }
}
