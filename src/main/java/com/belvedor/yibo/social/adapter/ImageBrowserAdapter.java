/*
 * Pages through a list of image URLs in a HackyViewPager, creating one zoomable PhotoView per page
 * and filling it through a screen-sized ImageLoader. Pages are added to and removed from the pager
 * directly, and each returned view serves as its own page key.
 */
package com.belvedor.yibo.social.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup.LayoutParams;

import com.belvedor.yibo.social.view.HackyViewPager;
import com.belvedor.yibo.tools.util.NetworkUtil;
import com.belvedor.yibo.views.upmoreimage.loader.ImageLoader;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;

public class ImageBrowserAdapter extends PagerAdapter {

    ArrayList<String> urls = new ArrayList<>();
    /**
     * Built once per adapter, sized to the screen width and height.
     */
    ImageLoader loader = new ImageLoader(NetworkUtil.getScreenWidth(), NetworkUtil.getScreenHeight());
    Context context;

    public ImageBrowserAdapter(ArrayList<String> urls, Context context) {
        this.context = context;
        this.urls = urls;
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }
    @Override
    public int getItemPosition(Object object) {
        // Every page is reported stale, so a data change rebuilds all pages.
        return PagerAdapter.POSITION_NONE;
    }
    @Override
    public void destroyItem(View container, int position, Object object) {
        ((HackyViewPager) container).removeView((View) object);
    }

    @Override
    public Object instantiateItem(View container, int position) {
        PhotoView photoView = new PhotoView(container.getContext());
        // The view is tagged with its URL before display is called on it.
        photoView.setTag(urls.get(position));
        loader.display(3, urls.get(position), photoView);
        ((HackyViewPager) container).addView(photoView, LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        return photoView;
    }

    @Override
    public Parcelable saveState() {
        // Returning null means the pager keeps no adapter state across a save and restore.
        return null;
    }

}
