package com.belvedor.yibo.views.focusAutoView;

import android.os.Build;
import android.util.SparseArray;
import android.view.View;

/**
 * Keeps views removed from a pager in per-type scrap arrays, keyed by the
 * position they were shown at, so the adapter can reuse them.
 */
public class ViewRecycler {
	/**
	 * Parallel arrays: activePositions[i] is used as the view type of activeViews[i] when moving
	 * to scrap.
	 */
	private View[] activeViews = new View[0];// 相对于可视的Items
	private int[] activePositions = new int[0];
	private SparseArray<View>[] scrapViews;// one scrap array per view type
	private int viewTypeCount;
	private SparseArray<View> singleScrapViews; // scrap array used when there is only one view type

	/**
	 * Sets the type count
	 */
	public void setViewTypeCount(int viewTypeCount) {
		// Must run before any add or get, since scrapViews stays null until then.
		// RecyclingPagerAdapter calls it in its constructor.
		if (viewTypeCount < 1) {
			throw new IllegalArgumentException("Can't have a viewTypeCount < 1");
		}
		// noinspection unchecked
		SparseArray<View>[] scrapViews = new SparseArray[viewTypeCount];
		for (int i = 0; i < viewTypeCount; i++) {
			scrapViews[i] = new SparseArray<View>();
		}
		this.viewTypeCount = viewTypeCount;
		// Type 0's array doubles as singleScrapViews, so the one-type path and scrapViews[0] share
		// storage.
		singleScrapViews = scrapViews[0];
		this.scrapViews = scrapViews;
	}

	/**
	 * @param viewType
	 *            type of views this recycler saves
	 * @return true if views of the passed type may be put into scrap
	 */
	protected boolean isValidType(int viewType) {
		return viewType >= 0; // We back each view type's storage with a
								// SparseArray
	}

	/**
	 * @return A view from the ScrapViews collection. These are unordered.
	 */
	View getScrapView(int position, int viewType) {
		if (viewTypeCount == 1) {
			return retrieveFromScrap(singleScrapViews, position); // only one view type
		} else { // more than one view type
			if (viewType >= 0 && viewType < scrapViews.length) {
				return retrieveFromScrap(scrapViews[viewType], position);
			}
		}
		return null;
	}

	/**
	 * Puts a view into the scrap array of its view type.
	 */
	void addScrapView(View scrap, int position, int viewType) {
		if (viewTypeCount == 1) {
			singleScrapViews.put(position, scrap);
		} else {
			// With several types, the caller must pass a viewType from 0 to count-1.
			scrapViews[viewType].put(position, scrap);
		}
		// Any accessibility delegate is cleared before the view is reused. The setter exists only
		// from API 14.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)scrap.setAccessibilityDelegate(null);
	}

	/**
	 * Move all views remaining in activeViews to scrapViews. 移动所有的可见Item到ScrapHeap
	 */
	void moveActiveToScrap() {
		final View[] activeViews = this.activeViews;
		final int[] activePositions = this.activePositions;
		final int count = activeViews.length;// count of active Views
		final boolean multipleScraps = viewTypeCount > 1;
		SparseArray<View> scrap = singleScrapViews;// ScrapViews
		// Entries with a negative type are cleared but not scrapped. Kept views are keyed by slot
		// index i, not by page position.
		for (int i = count - 1; i >= 0; i--) {
			final View victim = activeViews[i];
			if (victim != null) {
				final int whichScrap = activePositions[i];
				activeViews[i] = null;
				activePositions[i] = -1;
				if (!isValidType(whichScrap))
					continue;
				if (multipleScraps) {
					scrap = scrapViews[whichScrap];
				}
				scrap.put(i, victim);
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)victim.setAccessibilityDelegate(null);
			}
		}
		trimScrapViews();
	}

	/**
	 * Makes sure that the size of scrapViews does not exceed the size of
	 * activeViews, removing the surplus from the end.
	 */
	private void trimScrapViews() {
		final int activeViewCount = activeViews.length;
		final int scrapViewsCount = viewTypeCount;
		final SparseArray<View>[] scrapViews = this.scrapViews;
		for (int i = 0; i < scrapViewsCount; i++) {
			final SparseArray<View> scrapPile = scrapViews[i];
			final int size = scrapPile.size();
			final int extras = size - activeViewCount;
			int lastIndex = size - 1;
			int removed = 0;
			while (removed < extras) {
				scrapPile.remove(scrapPile.keyAt(lastIndex));
				removed++;
				lastIndex--;
			}
		}
	}

	/**
	 * Prefers the view scrapped at the same position and otherwise takes the one with the highest
	 * key. Returns null only for an empty pile.
	 */
	static View retrieveFromScrap(SparseArray<View> scrapViews, int position) {
		int size = scrapViews.size();
		if (size > 0) { // See if we still have a view for this position.
			for (int i = 0; i < size; i++) {
				int fromPosition = scrapViews.keyAt(i);
				View view = scrapViews.get(fromPosition);
				if (fromPosition == position) {
					scrapViews.remove(fromPosition);
					return view;
				}
			}
			// Otherwise, we'll just use the last one Remove the last one we'll
			// use.
			int index = size - 1;
			View r = scrapViews.valueAt(index);
			scrapViews.remove(scrapViews.keyAt(index));
			return r;
		} else {
			return null;
		}
	}
}
