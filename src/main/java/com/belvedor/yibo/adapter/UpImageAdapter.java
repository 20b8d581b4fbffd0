/*
 * Shows a grid of image file paths, each loaded through a local ImageLoader sized to the screen.
 * At most one cell is marked as selected, with a tint, a check icon and a border.
 * setSelectedPosition stores the choice and redraws the grid, and getView compares each position
 * against it.
 */
package com.belvedor.yibo.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.tools.util.Logger;
import com.belvedor.yibo.tools.util.NetworkUtil;
import com.belvedor.yibo.views.upmoreimage.loader.ImageLoader;

import java.util.ArrayList;

public class UpImageAdapter extends BaseAdapter {
	private Context context;
	private ImageLoader imageLoader;
	private ArrayList<String> paths = null;
	/**
	 * -1 means no cell is selected, since no position equals it.
	 */
	private int selectedPosition = -1;// 选中的位置
	public UpImageAdapter(Context context, ArrayList<String> paths) {
		this.context = context;
		this.paths = paths;
		imageLoader = new ImageLoader(NetworkUtil.getScreenWidth(), NetworkUtil.getScreenHeight());
	}

	@Override
	public int getCount() {
		// A null path list reports zero cells.
		return null == paths ? 0 : paths.size();
	}

	@Override
	public Object getItem(int position) {
		return paths.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every item reports id 0, so ids do not tell cells apart.
		return 0;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		UpImageHolder holder;
		if (null == convertView) {
			convertView = LayoutInflater.from(context).inflate(R.layout.gridview_item_upimage, null);
			holder = new UpImageHolder();
			holder.gridItem = (ImageView) convertView.findViewById(R.id.grid_item);
			holder.selectedIcon = (ImageView) convertView.findViewById(R.id.selected_iv);
			holder.borderIcon = (ImageView) convertView.findViewById(R.id.border_iv);
			convertView.setTag(holder);
		} else
			holder = (UpImageHolder) convertView.getTag();
			// Despite the indentation, only the holder assignment is inside the else. These lines
			// run for both new and recycled cells.
			String filePath = paths.get(position);
			holder.gridItem.setTag(filePath);
			Logger.log("filePath1", filePath);
			imageLoader.display(4, filePath, holder.gridItem);
		// Both branches reset the tint and the icons, so a recycled cell never keeps a previous
		// selection.
		if (selectedPosition == position) {
			// #0d000000 is black at alpha 0x0d, about 5 percent opacity, which gives a light
			// darkening tint.
			holder.gridItem.setColorFilter(Color.parseColor("#0d000000"));
			holder.selectedIcon.setVisibility(View.VISIBLE);
			holder.borderIcon.setVisibility(View.VISIBLE);
		} else {
			holder.gridItem.setColorFilter(null);
			holder.selectedIcon.setVisibility(View.GONE);
			holder.borderIcon.setVisibility(View.GONE);
		}
		return convertView;
	}
	/**
	 * Passing -1 clears the selection. Any call redraws every visible cell.
	 */
	public void setSelectedPosition(int position) {
		selectedPosition = position;
		notifyDataSetChanged();
	}
	private class UpImageHolder {
		public ImageView gridItem;

		public ImageView selectedIcon;
		public ImageView borderIcon;
	}
}
