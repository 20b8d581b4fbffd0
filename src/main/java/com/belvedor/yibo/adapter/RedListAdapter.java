/*
 * Binds MatchInfo entries to rows of listview_red_list_item showing a balance, a name and a date,
 * each colored per item; setItems swaps the list and refreshes. Colors come from hex strings on
 * the item. The text color applies to all three views, and then the date color, if present,
 * overrides the date view. A missing value falls back to the text333 color resource.
 */
package com.belvedor.yibo.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.beans.MatchInfo;

import java.util.List;

public class RedListAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private List<MatchInfo> items;
	private Context context;

	public RedListAdapter(Context context, List<MatchInfo> items) {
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
		if (getCount() == 0) {
			convertView = null;
		} else {
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = inflater.inflate(R.layout.listview_red_list_item, null);
				holder.balance = (TextView) convertView.findViewById(R.id.tv_balance);
				holder.redName = (TextView) convertView.findViewById(R.id.tv_red_name);
				holder.date = (TextView) convertView.findViewById(R.id.tv_date);

				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			MatchInfo item = items.get(arg0);
			holder.balance.setText(item.getBalance());
			holder.redName.setText(item.getRedName());
			holder.date.setText(item.getDate());
			// The stored color has no leading '#', which is added here: "FF0000" becomes "#FF0000"
			// for Color.parseColor.
			if (!TextUtils.isEmpty(item.getTextColor())) {
				holder.date.setTextColor(Color.parseColor("#" + item.getTextColor()));
				holder.balance.setTextColor(Color.parseColor("#" + item.getTextColor()));
				holder.redName.setTextColor(Color.parseColor("#" + item.getTextColor()));
			} else {
				// Every branch assigns a color because a recycled row keeps the color of the item
				// it showed before.
				holder.date.setTextColor(context.getResources().getColor(R.color.text333));
				holder.balance.setTextColor(context.getResources().getColor(R.color.text333));
				holder.redName.setTextColor(context.getResources().getColor(R.color.text333));
			}
			// This runs after the text color block, so it always decides the date view's final
			// color. With no date color the date resets to text333 even when a text color was set.
			if (!TextUtils.isEmpty(item.getDateColor())) {
				holder.date.setTextColor(Color.parseColor("#" + item.getDateColor()));
			} else {
				holder.date.setTextColor(context.getResources().getColor(R.color.text333));
			}
		}

		return convertView;
	}

	class ViewHolder {
		TextView balance;
		TextView redName;
		TextView date;
	}
}
