/*
 * Launches the activity under Robolectric, checks that its bundled page asset exists, and asserts
 * that the bridge's web view reports the local host URL.
 */
package fr.lanverel.lifequest;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launchLoadsWebApp() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Opening the asset throws if the file is not packaged, which fails the test before the
        // URL check.
        activity.getAssets().open("public/index.html").close();
        assertEquals("https://localhost", activity.getBridge().getWebView().getUrl());
    }
}
