/*
 * Displays one wallpaper image inside the pager. MainActivity's adapter creates each fragment and
 * calls setPage, which stores the 1-based page number in the arguments bundle; onCreateView reads
 * it back and shows drawable img followed by that number.
 */
package cool.celeb.wpaper.Physics;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class SlidePageFragment extends Fragment {
	int page;

	ImageView imageView;

	private int getDrawableId(String imageName){
		return getResources().getIdentifier(imageName, "drawable", MainActivity.appContext.getPackageName());
	}

	@Override
	public View onCreateView(final LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState){
		ViewGroup rootView = (ViewGroup) layoutInflater.inflate(R.layout.fragment_screen_slide_page, viewGroup, false);

		imageView = rootView.findViewById(R.id.wpImage);

		page = getArguments().getInt("page");
		imageView.setImageResource(getDrawableId("img" + page));

		return rootView;
	}

	public void setPage(int page){
		this.page = page;
		// Keeping the page in the arguments rather than only the field lets it survive when the
		// fragment is recreated from saved state.
		setArguments(new Bundle());
		getArguments().putInt("page", page);
	}

}
