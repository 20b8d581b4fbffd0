/*
 * Adapter that shows a list of image URLs as fixed-size square ImageViews. Each image is loaded
 * through the app's shared image loader, with the upimage_default drawable as the placeholder.
 * Each bind attaches an ImageClickListener that carries that row's URL and opens the image detail
 * activity.
 */
package com.belvedor.yibo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.tools.display.DisplayOptions;
import com.belvedor.yibo.tools.util.AppUtils;

import java.util.List;

public class ImageAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<String> imageUrls;
    /**
     * Package-visible so ImageClickListener can build its Intent from it. It must be an Activity,
     * because that listener casts it to one.
     */
    Context context;

    public ImageAdapter(Context context, List<String> imageUrls) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.imageUrls = imageUrls;
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @Override
    public Object getItem(int position) {
        return imageUrls.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (getCount() == 0) {
            return null;
        }
        ImageHolder holder;
        if (convertView == null) {
            holder = new ImageHolder();
            // The ImageView itself is the row view, so nothing is inflated. Its size is fixed at
            // dpToPx(100.0F) in both directions through AbsListView.LayoutParams, the parameter
            // type a list or grid parent expects.
            holder.imageView = new ImageView(context);
            holder.imageView.setLayoutParams(new AbsListView.LayoutParams(AppUtils.dpToPx(100.0F), AppUtils.dpToPx(100.0F)));
            holder.imageView.setScaleType(ImageView.ScaleType.CENTER);
            convertView = holder.imageView;
            convertView.setTag(holder);
        } else {
            holder = (ImageHolder) convertView.getTag();
        }
        final String url = imageUrls.get(position);
        // Called on every bind, including reused views, so the loader replaces whatever image the
        // recycled view last showed.
        AppApplication.getInstance().getImageLoader().displayImage(url, holder.imageView, DisplayOptions.resourceOptions(R.drawable.upimage_default));
        // A new listener per bind ties the click to this row's URL rather than to the URL the
        // recycled view showed before.
        holder.imageView.setOnClickListener(new ImageClickListener(this, url));

        return convertView;
    }

    class ImageHolder {
        ImageView imageView;
    }

}
