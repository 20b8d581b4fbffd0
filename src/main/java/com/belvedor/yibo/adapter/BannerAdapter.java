/*
 * Supplies banner pages to a recycling pager. Each page is a LinearLayout wrapping a full-size
 * ImageView, kept in a holder on the view tag and rebound when reused. The application's image
 * loader fills the picture from each banner's label. A WebLinkClickListener built from the adapter
 * and the banner is attached to the page. When setLooping(true) is called, the count becomes
 * Integer.MAX_VALUE and toRealPosition folds each pager position back onto the list.
 */
package com.belvedor.yibo.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.beans.SliderConfig;
import com.belvedor.yibo.tools.display.ImageHelper;
import com.belvedor.yibo.views.focusAutoView.RecyclingPagerAdapter;

import java.util.List;

public class BannerAdapter extends RecyclingPagerAdapter {

	Context context;
	/**
	 * banner集合
	 */
	private List<SliderConfig> banners;
	/**
	 * Taken once in the constructor. The position wrapping reads the current list size instead.
	 */
	private int realCount;
	private boolean looping;

    public BannerAdapter(Context context,List<SliderConfig> banners) {
		this.context = context;
        this.banners = banners;
		realCount = banners.size();
		looping = false;
	}

	@Override
	public int getCount() {
		// Looping reports an effectively endless count so the pager can keep swiping forward, and
		// toRealPosition maps each position back into the list.
		return looping ? Integer.MAX_VALUE : banners.size();
	}

	/**
	 * Example: with 3 banners, positions 6, 7 and 8 map to 0, 1 and 2.
	 */
	private int toRealPosition(int position) {
		int size = banners.size();
		// The size check skips the modulo on an empty list, which avoids dividing by zero.
		return looping && size > 0 ? position % size : position;
	}

	@Override
	public View createView(int position, View convertView, ViewGroup container) {
        BannerViewHolder tag;
		// A new page and holder are built only when no recycled view is offered; otherwise the
		// holder is read back from the tag.
		if (convertView == null) {

            tag = new  BannerViewHolder();

            tag.container = new LinearLayout(context);
            tag.image = new ImageView(context);
            tag.image.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT));
            tag.image.setScaleType(ImageView.ScaleType.FIT_XY);

            tag.container.removeAllViews();
            tag.container.addView(tag.image);

            convertView = tag.container;
            convertView.setTag(tag);
		} else {
			tag = (BannerViewHolder) convertView.getTag();
		}
		
		int realPosition = toRealPosition(position);

        // With no banners the page is returned with no image and no click handler.
        if(!banners.isEmpty()){
            SliderConfig banner = banners.get(realPosition);
            AppApplication.getInstance().getImageLoader().displayImage(banner.getLabel(), tag.image, ImageHelper.getDisplayOptions(R.drawable.information_default));

            // A new listener is set on every bind so a recycled page points at its current banner,
            // not an earlier one.
            tag.container.setOnClickListener(new WebLinkClickListener(this, banner));
        }
		return convertView;
	}

	public boolean isLooping() {
		return looping;
	}

	/**
	 * Returns the adapter so the call can be chained onto the constructor.
	 */
	public BannerAdapter setLooping(boolean looping) {
		this.looping = looping;
		return this;
	}

	private static class  BannerViewHolder{
		LinearLayout container;
		ImageView image;
	}
}
