/*
 * List adapter for the avatars of users who liked a post. getView inflates or reuses a row with
 * one round avatar, loads the avatar URL through the app's image loader, and attaches a
 * LikeClickListener that carries the row position. openLoginActivity is what the listener falls
 * back to for a logged-out user. It casts the context to Social_Detail_Activity, so the adapter
 * must be built with that activity.
 */
package com.belvedor.yibo.social.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.me.Login_Activity;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.Social_Detail_Activity;
import com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.bean.FavortItem;
import com.belvedor.yibo.tools.display.DisplayOptions;
import com.belvedor.yibo.views.caiqr_view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * description: 点赞列表适配器
 */
public class LikeAdapter extends BaseAdapter {

	/**
	 * Package-visible so LikeClickListener can start activities from it.
	 */
	Context context;
	private LayoutInflater inflater;
	/**
	 * setItems replaces this list as a whole and stores the caller's reference. Callers must call
	 * notifyDataSetChanged after changing it.
	 */
	List<FavortItem> items = new ArrayList<FavortItem>();

	public LikeAdapter(Context context2) {
		this.context = context2;
		inflater = LayoutInflater.from(context2);
	}

	/**
	 * @Title: setItems
	 * @Description: 设置数据源
	 * @param items
	 */
	public void setItems(List<FavortItem> items) {
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is just the position, so ids change whenever items shift.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		// 若数据源为空，则不显示该布局
		if (getCount() == 0) {
			convertView = null;
		} else {

			LikeViewHolder viewHolder = null;

			// A recycled row gets its holder back from the view tag, so findViewById runs once per
			// row view.
			if (convertView == null) {
				viewHolder = new LikeViewHolder();
				convertView = inflater.inflate(
						R.layout.social_timeline_like_item, null);
				viewHolder.avatar = (CircleImageView) convertView
						.findViewById(R.id.iv_image);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (LikeViewHolder) convertView.getTag();
			}

			// 获取头像地址
			String url = items.get(position).getUser().getHeadUrl();
			// 设置监听
			viewHolder.avatar.setOnClickListener(new LikeClickListener(this,
					position));
			// 为图片设置tag，避免重复加载图片
			if (viewHolder.avatar.getTag() == null
					|| !viewHolder.avatar.getTag().equals(url)) {
				// 下载图片
				AppApplication.getInstance().getImageLoader()
						.displayImage(url, viewHolder.avatar,
								DisplayOptions.headOptions());
				// The avatar's tag remembers the URL last loaded into it. A recycled row whose tag
				// already equals the new URL skips the reload.
				viewHolder.avatar.setTag(url);
			}

		}
		return convertView;
	}

	/**
	 * @Title: openLoginActivity
	 * @Description: 打开登陆界面
	 */
	public void openLoginActivity() {
		// The context must be an Activity for the transition call, and specifically a
		// Social_Detail_Activity for setRefreshFlag(1). Any other context fails the cast after the
		// login screen has already started.
		Intent intent = new Intent(context, Login_Activity.class);
		context.startActivity(intent);
		((Social_Detail_Activity) context).setRefreshFlag(1);
		((Activity) context).overridePendingTransition(R.anim.slide_in_right,
				R.anim.slide_out_left);
	}

	/**
	 * Caches the avatar view of a row; the holder is stored as the row's tag.
	 */
	class LikeViewHolder {
		CircleImageView avatar;
	}

}
