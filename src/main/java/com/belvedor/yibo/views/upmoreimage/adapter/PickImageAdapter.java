/*
 * Adapts a list of image paths to a selection grid, drawing each thumbnail through its own
 * ImageLoader and marking picked cells from a position-keyed map. getView reuses recycled cells
 * through a holder kept in the view's tag. It rewrites the tint and both overlay views on every
 * bind, so a recycled cell never keeps marks from another position. Callers change the selection
 * either by mutating the map from getCheckedState and then refreshing, or by handing over a new
 * map through setCheckedState.
 */
package com.belvedor.yibo.views.upmoreimage.adapter;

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
import java.util.HashMap;
import java.util.Map;

/**
 * 用来适配图片选择的布局和数据，同时有是否被选择的标志
 * 
 */
public class PickImageAdapter extends BaseAdapter {

	/**
	 * 需要加载的图片列表
	 */
	private ArrayList<String> imagePaths = null;
	/**
	 * 当前上下文
	 */
	private Context context;
	/**
	 * 图片load的类
	 */
	private ImageLoader imageLoader;

	/**
	 * 用来标记图片是否被选中，key为positon
	 */
	Map<Integer, Boolean> checkedState;

	public PickImageAdapter(Context context, ArrayList<String> imagePaths) {
		this.context = context;
		this.imagePaths = imagePaths;
		// The loader's target size is the screen size, which DecodeTask uses to raise the sample
		// size for large files.
		this.imageLoader = new ImageLoader(NetworkUtil.getScreenWidth(),
				NetworkUtil.getScreenHeight());
		checkedState = new HashMap<Integer, Boolean>();
	}

	@Override
	public int getCount() {
		// A null list gives an empty grid instead of failing.
		return imagePaths == null ? 0 : imagePaths.size();
	}

	@Override
	public Object getItem(int position) {
		return imagePaths.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PickViewHolder viewHolder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.gridview_item_upimage, null);

			viewHolder = new PickViewHolder();
			viewHolder.gridImage = (ImageView) convertView
					.findViewById(R.id.grid_item);
			viewHolder.selectedImage = (ImageView) convertView
					.findViewById(R.id.selected_iv);
			viewHolder.borderImage = (ImageView) convertView
					.findViewById(R.id.border_iv);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (PickViewHolder) convertView.getTag();
		}
		String filePath1 = imagePaths.get(position);
		// The path goes into the image view's tag before display because the loader only sets a
		// bitmap on a view whose tag still equals the requested path.
		viewHolder.gridImage.setTag(filePath1);
		Logger.log("filePath1", filePath1);
		// A base sample size of 4 decodes at most a quarter of each side, before any further
		// screen-size scaling.
		imageLoader.display(4, filePath1, viewHolder.gridImage);
		// An absent key and a false value both render as unselected.
		if (checkedState.containsKey(position)) {
			if (checkedState.get(position)) {
				viewHolder.gridImage.setColorFilter(Color.parseColor("#0d000000"));
				viewHolder.selectedImage.setVisibility(View.VISIBLE);
				viewHolder.borderImage.setVisibility(View.VISIBLE);
			} else {
				viewHolder.gridImage.setColorFilter(null);
				viewHolder.selectedImage.setVisibility(View.GONE);
				viewHolder.borderImage.setVisibility(View.GONE);
			}
		} else {
			viewHolder.gridImage.setColorFilter(null);
			viewHolder.selectedImage.setVisibility(View.GONE);
			viewHolder.borderImage.setVisibility(View.GONE);
		}
		return convertView;
	}

	/**
	 * Returns the live map, so changes made to it appear after the next redraw.
	 */
	public Map<Integer, Boolean> getCheckedState() {
		return checkedState;
	}

	/**
	 * The new map replaces the old one rather than merging with it, so positions missing from it
	 * show as unselected.
	 */
	public void setCheckedState(Map<Integer, Boolean> checkState) {
		this.checkedState = checkState;
		// 更新所有项
		notifyDataSetChanged();
	}

	/**
	 * 图片选择内部类，用来优化
	 */
	private class PickViewHolder {
		public ImageView gridImage;
		public ImageView selectedImage;
		public ImageView borderImage;
	}
}
