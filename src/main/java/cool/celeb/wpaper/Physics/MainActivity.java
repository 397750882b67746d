/*
 * Shows a swipeable pager of 33 wallpaper images and sets the current one as the device wallpaper,
 * with StartApp ads mixed in. onCreate starts the ad SDK, then attaches SlidePagerAdapter, which
 * builds a SlidePageFragment for each position, and a page listener that shows an ad on every
 * third page. setWallpaper decodes the current page's image on a worker thread and passes it to
 * WallpaperManager. Lifecycle and back-press events are forwarded to the ad object.
 */
package cool.celeb.wpaper.Physics;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Toast;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class MainActivity extends FragmentActivity {
	private ViewPager viewPager;

	private PagerAdapter pagerAdapter;

	private StartAppAd startAppAd = new StartAppAd(this);

	final int adInterval = 3;

	final String developerId = "YOUR_DEVELOPER_ID";
	final String appId = "YOUR_APP_ID";

	static Context appContext;

	static int currentPage = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);

		// Kept static so SlidePageFragment can read the package name from it; it is assigned
		// before the adapter is attached.
		appContext = this;

		StartAppSDK.init(this, developerId, appId, true);
		StartAppAd.showSplash(this, savedInstanceState);

		setContentView(R.layout.activity_screen_slide);

		viewPager = findViewById(R.id.Viewpager );

		pagerAdapter =new SlidePagerAdapter(getSupportFragmentManager());

		viewPager.setAdapter(pagerAdapter);

		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int i, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}

			// Index i is zero-based, so i = 2, 5, 8 … trigger the ad, which are displayed pages 3,
			// 6, 9; over 33 pages that gives 11 trigger points.
			@Override
			public void onPageSelected(int i) {
				// show an ad on every third page
				if((i+1)%adInterval==0) showAdAndReload();
			}
		});
	}

	public void setWallpaper(View view) {
		new Thread(){
			@Override
			public void run() {
				// The pager index is zero-based while the drawables are named from img1, so index
				// 0 maps to img1.
				int currentItem = viewPager.getCurrentItem()+1;

				WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());

				Bitmap bitmap = BitmapFactory.decodeResource(getResources(), getDrawableId("img" + currentItem));

				try {
					wallpaperManager.setBitmap(bitmap);
				} catch (Exception e) {
					// failures are ignored; the wallpaper stays unchanged
				}
			}
		}.start();
		showAdAndReload();
		showToast("Wallpaper Set!");
	}

	private class SlidePagerAdapter extends FragmentStatePagerAdapter {

		public SlidePagerAdapter(FragmentManager fragmentManager) {
			super(fragmentManager);
		}

		@Override
		public Fragment getItem(int i) {
			currentPage = i+1;

			SlidePageFragment slidePageFragment = new SlidePageFragment();
			slidePageFragment.setPage(currentPage);
			return slidePageFragment;
		}

		@Override
		public int getCount() {
			// Fixed count, so positions 0 to 32 map to img1 through img33.
			return 33;
		}

		@Override
		public CharSequence getPageTitle(int i) {
			return ""+i;
		}
	}

	private int getDrawableId(String imageName){
		return getResources().getIdentifier(imageName, "drawable", getPackageName());
	}

	/**
	 * Loads another ad right after showing one so that a later call has one to show.
	 */
	void showAdAndReload(){
		startAppAd.showAd();
		startAppAd.loadAd();
	}

	void showToast(String message){
		Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
	}

	/**
	 * Gives the ad object the back press before the default handling runs.
	 */
	@Override
	public void onBackPressed(){
		startAppAd.onBackPressed();
		super.onBackPressed();
	}

	@Override
	public void onResume(){
		super.onResume();
		startAppAd.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
		startAppAd.onPause();
	}

}
