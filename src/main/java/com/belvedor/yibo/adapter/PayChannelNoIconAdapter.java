/*
 * Binds MatchInfo payment options to text-only rows of listview_pay_list_noicon_item, each with a
 * name, a selection mark and a divider line. The list can be swapped through setItems or
 * replaceItems. Both replace the reference and call notifyDataSetChanged, so the list view asks
 * getView for its rows again. getView reuses rows through a ViewHolder in the row tag and hides
 * the divider on the final row.
 */
package com.belvedor.yibo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.beans.MatchInfo;
import com.belvedor.yibo.tools.util.Logger;

import java.util.List;

public class PayChannelNoIconAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private List<MatchInfo> items;
	private Context context;

	public PayChannelNoIconAdapter(Context context, List<MatchInfo> items) {
		inflater = LayoutInflater.from(context);
		this.items = items;
		this.context = context;
	}

	/**
	 * Stores the caller's list reference, so later changes to that list show up here after the
	 * next notify.
	 */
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
				convertView = inflater.inflate(R.layout.listview_pay_list_noicon_item, null);
				holder.channelName = (TextView) convertView.findViewById(R.id.tv_ChannelName);
				holder.lackBalance = (TextView) convertView.findViewById(R.id.tv_lackBalance);
				holder.select = (ImageView) convertView.findViewById(R.id.ib_select);
				holder.line = convertView.findViewById(R.id.v_line);

				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			MatchInfo match = items.get(arg0);

			// The lack-balance view is hidden on every bind, and this adapter never shows it.
			holder.lackBalance.setVisibility(View.GONE);
			holder.channelName.setText(match.getPayName());
			if (match.isSelected()) {
				holder.select.setBackgroundResource(R.drawable.langou);
			} else {
				holder.select.setBackgroundResource(R.drawable.huigou);
			}
			// No divider under the last row
			if (arg0 == items.size() - 1) {
				// With three items only position 2 equals size - 1 and hides its line; the else
				// branch restores the line on recycled views.
				holder.line.setVisibility(View.GONE);
			}else{
				holder.line.setVisibility(View.VISIBLE);
			}
		}

		return convertView;
	}

	
	/**
	 * Does what setItems does and also logs the new list size before notifying.
	 */
	public void replaceItems(List<MatchInfo> items) {
		this.items = items;
		Logger.log("aaazz", items.size()+"");
		
		notifyDataSetChanged();
	}
	
	class ViewHolder {
		TextView channelName;
		TextView lackBalance;

		ImageView select;

		View line;
	}
}
