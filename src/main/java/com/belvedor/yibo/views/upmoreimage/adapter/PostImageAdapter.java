/*
 * Backs the post-editing image grid: it shows up to nine selected images, followed by an add cell
 * while fewer than nine are chosen. The path list is shared with its click listeners. Delete
 * listeners remove paths from that list and redraw the grid, and the add cell launches picture
 * selection. Photo taps open a zoom viewer only when the host is a Social_Post_Activity.
 * Thumbnails load through an ImageLoader sized to the screen.
 */
package com.belvedor.yibo.views.upmoreimage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

import com.belvedor.yibo.R;
import com.belvedor.yibo.tools.util.Logger;
import com.belvedor.yibo.tools.util.NetworkUtil;
import com.belvedor.yibo.views.upmoreimage.loader.ImageLoader;

import java.util.ArrayList;

public class PostImageAdapter extends BaseAdapter {

	/**
	 * The constructor replaces this with the caller's list, so the caller and every listener share
	 * one list and see each other's changes.
	 */
	ArrayList<String> selectedPaths = new ArrayList<String>();
	//标志是否是社区发帖
	boolean socialPost = false;
	/**
	 * The host activity receives these request codes in onActivityResult, one for picking and one
	 * for zooming.
	 */
	protected static final int pickRequestCode = 100;
	protected static final int zoomRequestCode = 4;
	Context context;
	private ImageLoader imageLoader;

	public PostImageAdapter(Context context, ArrayList<String> selectedPaths,boolean socialPost) {
		this.context = context;
		this.selectedPaths = selectedPaths;
		this.socialPost = socialPost;
		this.imageLoader = new ImageLoader(NetworkUtil.getScreenWidth(), NetworkUtil.getScreenHeight());
	}

	@Override
	public int getCount() {
		// For example, 3 paths give 4 cells, the last being the add cell; 9 or more paths give
		// exactly 9 cells and no add cell.
		return selectedPaths.size() < 9 ? selectedPaths.size() + 1 : 9;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int id) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		UploadViewHolder vh = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.main_gridview_item, null);

			vh = new UploadViewHolder();
			vh.photoView = (ImageView) convertView.findViewById(R.id.main_gridView_item_photo);
			vh.deleteButton = (ImageView) convertView.findViewById(R.id.dialog_pre_entry_close);
			vh.deleteView = convertView.findViewById(R.id.v_delete);

			convertView.setTag(vh);
		} else {
			vh = (UploadViewHolder) convertView.getTag();
		}
		// Delete listeners are bound again on every bind, so a recycled cell deletes the path now
		// at its position.
		if (selectedPaths.size() > 0 && position < selectedPaths.size()) {
			String path = selectedPaths.get(position);
			vh.deleteButton.setOnClickListener(new DeleteItemClickListener(this, path));
			vh.deleteView.setOnClickListener(new DeleteViewClickListener(this, path));
		}
		if (selectedPaths.size() < 9) {
			// The cell just past the last path is the add cell.
			if (position == selectedPaths.size()) {
				vh.deleteButton.setVisibility(View.INVISIBLE);
				vh.deleteView.setVisibility(View.INVISIBLE);
				vh.photoView.setImageDrawable(context.getResources().getDrawable(R.drawable.upimagebackground));
				vh.photoView.setScaleType(ScaleType.FIT_CENTER);
				// Tagging with a resource id instead of a path makes any decode still pending for
				// this recycled view fail the loader's tag check.
				vh.photoView.setTag(R.drawable.upimagebackground);
				vh.photoView.setClickable(true);
				// Because this cell gets a click listener, image cells below must reset theirs.
				vh.photoView.setOnClickListener(new AddImageClickListener(this));
			} else {
				vh.photoView.setScaleType(ScaleType.CENTER);
				String piclocation = selectedPaths.get(position);
				vh.deleteButton.setVisibility(View.VISIBLE);
				vh.deleteView.setVisibility(View.VISIBLE);
				vh.photoView.setTag(piclocation);
				Logger.log("context.getPackageName()", context.getClass().getSimpleName());
				// 设置图片点击的监听器
				if(context.getClass().getSimpleName().equals("Social_Post_Activity")){
					vh.photoView.setOnClickListener(new ImagePreviewClickListener(this,position));	
				} else {
					// Clearing the listener keeps a recycled add cell from still launching picture
					// selection.
					vh.photoView.setOnClickListener(null);
				}
				// 将图片文件的路径和image view绑定，在后台线程进行加载
				imageLoader.display(3, piclocation, vh.photoView);
			}
		} else {
			// With nine or more paths every cell is an image, and getCount keeps position below
			// nine, so get stays inside the list.
			vh.photoView.setScaleType(ScaleType.CENTER);
			String piclocation = selectedPaths.get(position);
			vh.deleteButton.setVisibility(View.VISIBLE);
			vh.deleteView.setVisibility(View.VISIBLE);
			vh.photoView.setTag(piclocation);
			// 设置图片点击的监听器
			if(context.getClass().getSimpleName().equals("Social_Post_Activity")){
				vh.photoView.setOnClickListener(new ImagePreviewOnClickListener(this,position));	
			} else {
				vh.photoView.setOnClickListener(null);
			}
			imageLoader.display(3, piclocation, vh.photoView);
		}
		return convertView;
	}

	private class UploadViewHolder {

		ImageView photoView;
		ImageView deleteButton;
		View deleteView;
	}

}
