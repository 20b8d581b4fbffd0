/*
 * Supplies a ViewPager with one stretched ImageView per ChannelBean. All the views are built up
 * front in the constructor and kept in views for the adapter's whole life. Each image loads its
 * bean's URL through the application image loader, with a default drawable, and gets a
 * BannerClickListener tied to the given dialog. The pager then adds and removes these same cached
 * views by position instead of creating new ones.
 */
package com.belvedor.yibo.adapter;

import android.app.Dialog;
import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.beans.ChannelBean;
import com.belvedor.yibo.tools.display.DisplayOptions;

import java.util.ArrayList;
import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {
	List<View> views = new ArrayList<View>();
	Context context;

	/**
	 * An empty ads list gives a count of zero and no pages. The order of the list becomes the page
	 * order.
	 */
	public BannerPagerAdapter(List<ChannelBean> ads, Context context, Dialog dialog) {
		this.context = context;

		for (int i = 0; i < ads.size(); i++) {
			ImageView imageView = new ImageView(context);
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			ChannelBean bean = ads.get(i);
			AppApplication
					.getInstance().getImageLoader()
					.displayImage(bean.getImageUrl(), imageView,
							DisplayOptions.resourceOptions(R.drawable.information_default));
			imageView.setOnClickListener(new BannerClickListener(this, context, bean, dialog));
			views.add(imageView);
		}
	}

	@Override
	public void destroyItem(View arg0, int arg1, Object arg2) {
		((ViewPager) arg0).removeView(views.get(arg1));

	}

	@Override
	public int getCount() {
		return views.size();
	}

	/**
	 * Inserts the cached view at child index 0 and returns that view as the page key, which
	 * isViewFromObject compares by identity.
	 */
	@Override
	public Object instantiateItem(View arg0, int arg1) {
		((ViewPager) arg0).addView(views.get(arg1), 0);
		return views.get(arg1);
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {


		return arg0==arg1;
	}

	/**
	 * Returning null means the pager keeps no adapter state to restore.
	 */
	@Override
	public Parcelable saveState() {
		return null;
	}
}
