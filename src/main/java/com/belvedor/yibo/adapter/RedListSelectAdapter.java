/*
 * Binds MatchInfo entries to selectable rows of listview_red_list_select_item showing a pay name,
 * a date and a selection mark; setItems replaces the list and refreshes. getView reuses rows
 * through a ViewHolder. It colors the date from the item's hex date color or from the text333
 * resource, and sets the mark from the item's selected flag, which this adapter only reads.
 */
package com.belvedor.yibo.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.beans.MatchInfo;

import java.util.List;

public class RedListSelectAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private List<MatchInfo> items;
	private Context context;

	public RedListSelectAdapter(Context context, List<MatchInfo> items) {
		inflater = LayoutInflater.from(context);
		this.items = items;
		this.context = context;
	}

	public void setItems(List<MatchInfo> items) {
		this.items = items;

		notifyDataSetChanged();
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
		// An empty list returns null instead of a row.
		if (getCount() == 0) {
			convertView = null;
		} else {
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = inflater.inflate(R.layout.listview_red_list_select_item, null);
				holder.payName = (TextView) convertView.findViewById(R.id.tv_pay_name);
				holder.redData = (TextView) convertView.findViewById(R.id.tv_red_data);
				holder.select = (ImageView) convertView.findViewById(R.id.ib_select);

				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			MatchInfo item = items.get(arg0);
			holder.payName.setText(item.getPayName());
			holder.redData.setText(item.getDate());
			if (!TextUtils.isEmpty(item.getDateColor())) {
				// The '#' is added here, so the stored value holds hex digits only; "00AA00" is
				// parsed as "#00AA00".
				holder.redData.setTextColor(Color.parseColor("#" + item.getDateColor()));
			} else {
				holder.redData.setTextColor(context.getResources().getColor(R.color.text333));
			}
			// Both marks are set explicitly because a recycled row carries the previous item's
			// mark.
			if (item.isSelected()) {
				holder.select.setBackgroundResource(R.drawable.langou);
			} else {
				holder.select.setBackgroundResource(R.drawable.huigou);
			}
		}

		return convertView;
	}

	class ViewHolder {
		TextView payName;
		TextView redData;

		ImageView select;
	}
}
