/*
 * Robolectric test that runs HostActivity through its lifecycle with setup(), then checks that the
 * bridge web view last loaded the local app address, and prints that URL.
 */
package activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HostActivityTest {

    @Test
    public void startLoadsTheAppUrlIntoTheBridgeWebView() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();

        assertEquals("http://localhost/", shadowOf(activity.bridge.webView).getLastLoadedUrl());
        System.out.println("HostActivity loaded " + shadowOf(activity.bridge.webView).getLastLoadedUrl());
    }
}
