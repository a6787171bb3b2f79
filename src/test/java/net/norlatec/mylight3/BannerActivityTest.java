/*
 * Drives BannerActivity under Robolectric through three network states and checks that each ends
 * by starting MainActivity and finishing. Each test adjusts the shadowed connectivity service
 * first, then assertMainStarted builds the activity and, when an ad is expected, idles the main
 * looper before checking.
 */
package net.norlatec.mylight3;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BannerActivityTest {

	private final ConnectivityManager connect = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);

	// With an ad, MainActivity starts only once the main looper runs.
	private void assertMainStarted(boolean ad) {
		BannerActivity activity = Robolectric.buildActivity(BannerActivity.class).create().get();
		if (ad) {
			assertFalse(activity.isFinishing());
			// Idling runs callbacks posted to the main looper, such as the ad result posted by
			// loadAd.
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void noNetworkGoesStraightToMain() {
		// Without a network nothing waits on the looper: the activity must already be finishing.
		shadowOf(connect).setActiveNetworkInfo(null);
		assertMainStarted(false);
	}

	@Test
	public void adLoadedIsShownThenClosedToMain() {
		assertMainStarted(true);
	}

	@Test
	public void adFailingToLoadGoesToMain() {
		shadowOf(connect).setActiveNetworkInfo(connect.getNetworkInfo(ConnectivityManager.TYPE_WIFI));
		assertMainStarted(true);
	}
}
