/*
 * Shows a mixed search result list in which each SocialMessage row plays one of four roles chosen
 * by its type. One layout holds all the roles, and getView toggles which of its sections are
 * visible before filling them. It uses the item's head-image-URL value as display text and its
 * content value as the icon key. Result rows and more rows get click listeners built from this
 * adapter and the item, and setKeyword stores a keyword on the adapter.
 */
package com.belvedor.yibo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.database.SocialMessage;

import java.util.List;

public class SearchResultAdapter extends BaseAdapter {
	private List<SocialMessage> items;
	Context context;
	String keyword;

	public SearchResultAdapter(Context context, List<SocialMessage> items) {
		this.items = items;
		this.context = context;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int arg0) {
		return items.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(int arg0, View convertView, ViewGroup arg2) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.search_listview_item, null);

			holder.groupTitle = (TextView) convertView.findViewById(R.id.tv_groupTitle);
			holder.itemName = (TextView) convertView.findViewById(R.id.tv_itemName);
			holder.more = (TextView) convertView.findViewById(R.id.tv_more);
			holder.picture = (ImageView) convertView.findViewById(R.id.im_pic);
			holder.moreLayout = (LinearLayout) convertView.findViewById(R.id.ll_more);
			holder.searchResult = (LinearLayout) convertView.findViewById(R.id.ll_searchResult);
			holder.divider = (LinearLayout) convertView.findViewById(R.id.ll_divide);

			convertView.setTag(holder);

		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		final SocialMessage item = items.get(arg0);
		// Row type: 0 group title, 1 and 2 result entries, 3 "more" row
		switch (item.getType()) {
		case 0:
			// Every case sets all section visibilities, so a recycled row cannot keep sections
			// left over from another role.
			holder.groupTitle.setVisibility(View.VISIBLE);
			holder.moreLayout.setVisibility(View.GONE);
			holder.searchResult.setVisibility(View.GONE);
			// A heading whose text equals "联赛" shows the divider unless it is at position 0, where
			// it stays hidden.
			if (item.getHeadImageUrl().equals("联赛") && arg0 != 0) {
				holder.divider.setVisibility(View.VISIBLE);
			} else {
				holder.divider.setVisibility(View.GONE);
			}
			holder.groupTitle.setText(item.getHeadImageUrl());
			break;
		// Types 1 and 2 fill the same views and differ only in the listener attached:
		// SeasonForecastListener for 1 and TeamForecastListener for 2.
		case 1:
			holder.groupTitle.setVisibility(View.GONE);
			holder.moreLayout.setVisibility(View.GONE);
			holder.searchResult.setVisibility(View.VISIBLE);
			holder.divider.setVisibility(View.GONE);
			AppApplication.getInstance().getTeamIconHelper().displayIcon(item.getContent(), holder.picture, false);
			holder.itemName.setText(item.getHeadImageUrl());
			// A new listener per bind replaces the one left over from the recycled row's last
			// item.
			holder.searchResult.setOnClickListener(new SeasonForecastListener(this, item));
			break;
		case 2:
			holder.groupTitle.setVisibility(View.GONE);
			holder.moreLayout.setVisibility(View.GONE);
			holder.searchResult.setVisibility(View.VISIBLE);
			holder.divider.setVisibility(View.GONE);
			AppApplication.getInstance().getTeamIconHelper().displayIcon(item.getContent(), holder.picture, false);
			holder.itemName.setText(item.getHeadImageUrl());
			holder.searchResult.setOnClickListener(new TeamForecastListener(this, item));
			break;
		case 3:
			holder.groupTitle.setVisibility(View.GONE);
			holder.moreLayout.setVisibility(View.VISIBLE);
			holder.searchResult.setVisibility(View.GONE);
			holder.divider.setVisibility(View.GONE);
			holder.more.setText(item.getHeadImageUrl());
			// The listener goes on the whole more layout, so a tap anywhere in it triggers the
			// listener.
			holder.moreLayout.setOnClickListener(new SearchAllListener(this, item));
			break;

		// Any other type changes nothing, so the row keeps whatever a previous bind left in it,
		// including visibility and listeners.
		default:
			break;
		}

		return convertView;
	}

	class ViewHolder {
		TextView groupTitle;
		TextView itemName;
		TextView more;
		ImageView picture;
		LinearLayout moreLayout;
		LinearLayout searchResult;
		LinearLayout divider;
	}
}
