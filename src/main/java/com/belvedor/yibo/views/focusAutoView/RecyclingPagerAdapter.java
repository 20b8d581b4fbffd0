package com.belvedor.yibo.views.focusAutoView;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * A pager adapter that allows views to be pulled only from scrap and only
 * returned to scrap
 */
public abstract class RecyclingPagerAdapter extends PagerAdapter {
	static final int INVALID_TYPE = -1;
	private final ViewRecycler recycler;

	public RecyclingPagerAdapter() {
		this(new ViewRecycler());
	}

	RecyclingPagerAdapter(ViewRecycler recycler) {
		this.recycler = recycler;
		// This calls an overridable method from the constructor, so an override runs before
		// subclass fields are set. It must return a constant.
		recycler.setViewTypeCount(getViewTypeCount());
	}

	@Override
	public void notifyDataSetChanged() {
		// Active views go to scrap before the pager asks for items again.
		recycler.moveActiveToScrap();
		super.notifyDataSetChanged();
	}

	@Override
	public final Object instantiateItem(ViewGroup container, int position) {
		int viewType = getItemViewType(position);
		View view = null;
		// Views of INVALID_TYPE always get a null reuse view and are never put into scrap.
		if (viewType != INVALID_TYPE)
			view = recycler.getScrapView(position, viewType);
		// createView must return a view. That view is itself the page key, matched by identity in
		// isViewFromObject.
		view = createView(position, view, container);
		container.addView(view);
		return view;
	}

	@Override
	public final void destroyItem(ViewGroup container, int position, Object object) {
		View view = (View) object;
		container.removeView(view);
		int viewType = getItemViewType(position);
		if (viewType != INVALID_TYPE)
			recycler.addScrapView(view, position, viewType);
	}

	@Override
	public final boolean isViewFromObject(View view, Object obj) {
		return view == obj;
	}

	public int getViewTypeCount() {
		return 1;
	}

	public int getItemViewType(int position) {
		return 0;
	}

	/**
	 * Creates the view for the given position, reusing the scrap view if one is passed.
	 */
	public abstract View createView(int position, View view, ViewGroup container);
}
