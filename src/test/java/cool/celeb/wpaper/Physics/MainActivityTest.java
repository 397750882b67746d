/*
 * Drives MainActivity through Robolectric and checks it by side effects: ad SDK calls are read
 * back from the StartApp log tag, page images are compared pixel by pixel with decoded drawables,
 * and the wallpaper and toast come from Robolectric shadows. JUnit builds a new instance for each
 * test, so each test starts from a freshly set-up activity.
 */
package cool.celeb.wpaper.Physics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWallpaperManager;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
	/**
	 * setup() runs the activity through create, start and resume, so the launch ad calls are
	 * already logged when a test begins.
	 */
	private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
	private final MainActivity activity = controller.get();
	private ViewPager pager = activity.findViewById(R.id.Viewpager);

	private List<String> adCalls() {
		return ShadowLog.getLogsForTag("StartApp").stream().map(item -> item.msg).toList();
	}

	private boolean isImage(Bitmap bitmap, int image) {
		return bitmap.sameAs(BitmapFactory.decodeResource(activity.getResources(), image));
	}

	private boolean pageShows(int index, int image) {
		// The casts require the adapter's pages to be SlidePageFragment instances whose image is a
		// BitmapDrawable.
		SlidePageFragment page = (SlidePageFragment) pager.getAdapter().instantiateItem(pager, index);
		return isImage(((BitmapDrawable) page.imageView.getDrawable()).getBitmap(), image);
	}

	@Test
	public void launchStartsTheAdSdkAndShowsTheFirstOf33Pages() {
		assertEquals(List.of("init", "showSplash", "onResume"), adCalls());
		assertEquals(33, pager.getAdapter().getCount());
		assertTrue(pageShows(0, R.drawable.img1));
	}

	@Test
	public void pageAtIndexShowsItsImageAndTitle() {
		pager.setCurrentItem(4);
		// Recreating checks that the selected page survives a configuration change; the old pager
		// reference would still point at the destroyed activity.
		pager = controller.recreate().get().findViewById(R.id.Viewpager);
		assertTrue(pageShows(4, R.drawable.img5));
		assertEquals("4", pager.getAdapter().getPageTitle(4));
	}

	@Test
	public void everyThirdPageShowsAnAd() {
		ShadowLog.clear();
		pager.setCurrentItem(1);
		assertEquals(List.of(), adCalls());
		// Index 2 is the third page, so selecting it logs one ad, while index 1 logged nothing.
		pager.setCurrentItem(2);
		assertEquals(List.of("showAd", "loadAd"), adCalls());
	}

	@Test
	public void buttonSetsTheShownPageAsWallpaper() throws InterruptedException {
		pager.setCurrentItem(1);
		ShadowLog.clear();
		((ViewGroup) pager.getParent()).getChildAt(1).performClick();
		assertEquals(List.of("showAd", "loadAd"), adCalls());
		assertEquals("Wallpaper Set!", ShadowToast.getTextOfLatestToast());
		ShadowWallpaperManager wallpaper = shadowOf(WallpaperManager.getInstance(activity));
		// Polls up to 100 times at 50 ms, about five seconds, because the bitmap may not yet be
		// set when performClick returns.
		for (int i = 0; i < 100 && wallpaper.getBitmap(WallpaperManager.FLAG_SYSTEM) == null; i++) Thread.sleep(50);
		assertTrue(isImage(wallpaper.getBitmap(WallpaperManager.FLAG_SYSTEM), R.drawable.img2));
	}

	@Test
	public void backPauseAndResumeAreHandedToTheAdSdk() {
		ShadowLog.clear();
		controller.pause().resume();
		activity.onBackPressed();
		assertEquals(List.of("onPause", "onResume", "onBackPressed"), adCalls());
	}
}
