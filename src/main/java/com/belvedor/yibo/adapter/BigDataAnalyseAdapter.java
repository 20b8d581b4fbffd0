/*
 * Binds a list of DetailBean2 records to rows of the big_data_analyse_item layout. getView
 * inflates a row once, keeps its child views in a ViewHolder stored as the row's tag, and refills
 * them from the item at the given position each time the row is recycled. Each row shows a date, a
 * match name, host and away names with icons, a score, and a result whose background depends on
 * the result text. The constructor flag decides, for every row, whether the pre and last views are
 * shown.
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
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.beans.DetailBean2;

import java.util.List;

public class BigDataAnalyseAdapter extends BaseAdapter {
	Context context;
	private LayoutInflater inflater;
	private List<DetailBean2> items;
	/**
	 * Set once at construction and read on every bind to show or hide the pre and last views; this
	 * adapter never sets the text of those two views.
	 */
	private boolean showExtraColumns;

	public BigDataAnalyseAdapter(Context context, List<DetailBean2> items, boolean showExtraColumns) {
		inflater = LayoutInflater.from(context);
		this.items = items;
		this.context = context;
		this.showExtraColumns = showExtraColumns;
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
		// With an empty list no row is built and null is returned; otherwise convertView is either
		// reused or inflated.
		if (getCount() == 0) {
			convertView = null;
		} else {
			if (convertView == null) {
				holder = new ViewHolder();
				// The holder lookups below run only on this first inflation; a recycled row gets
				// its holder back from the tag instead.
				convertView = inflater.inflate(R.layout.big_data_analyse_item, null);
				holder.date = (TextView) convertView.findViewById(R.id.tv_date);
				holder.matchName = (TextView) convertView.findViewById(R.id.tv_matchName);
				holder.host = (TextView) convertView.findViewById(R.id.tv_host);
				holder.score = (TextView) convertView.findViewById(R.id.tv_score);
				holder.away = (TextView) convertView.findViewById(R.id.tv_away);
				holder.result = (TextView) convertView.findViewById(R.id.tv_result);
				holder.hostIcon = (ImageView) convertView.findViewById(R.id.iv_host_icon);
				holder.awayIcon = (ImageView) convertView.findViewById(R.id.iv_away_icon);
				holder.pre = (TextView) convertView.findViewById(R.id.tv_pre);
				holder.last = (TextView) convertView.findViewById(R.id.tv_last);

				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			DetailBean2 detailBean2 = items.get(arg0);
			// Only the date part before the space is shown
			String tmpCode[] = detailBean2.getCode().split(" ");
			// For a code of "A B" the split gives ["A", "B"] and "A" is shown; a code with no
			// space comes back whole as element 0.
			holder.date.setText(tmpCode[0]);
			holder.matchName.setText(detailBean2.getMessage());
			holder.host.setText(detailBean2.getDetail());
			holder.score.setText(detailBean2.getExtra());
			holder.away.setText(detailBean2.getLabel());
			holder.result.setText(detailBean2.getNote());
			// Team icons are looked up through the shared team icon helper, keyed by the item's
			// text value for the host and its tag value for the away side.
			AppApplication.getInstance().getTeamIconHelper().displayIcon(detailBean2.getText(), holder.hostIcon, false);
			AppApplication.getInstance().getTeamIconHelper().displayIcon(detailBean2.getTag(), holder.awayIcon, false);

			// The literal is the receiver, so a null note falls through to the last branch without
			// throwing; any note other than "胜" or "平" gets lan_yuan.
			if ("胜".equals(detailBean2.getNote())) {
				holder.result.setBackgroundResource(R.drawable.hong_yuan);
			} else if ("平".equals(detailBean2.getNote())) {
				holder.result.setBackgroundResource(R.drawable.hui_yuan);
			} else {
				holder.result.setBackgroundResource(R.drawable.lan_yuan);
			}

			// Visibility is set in both branches because a recycled row may still carry the state
			// of an earlier bind.
			if (showExtraColumns) {
				holder.pre.setVisibility(View.VISIBLE);
				holder.last.setVisibility(View.VISIBLE);
			} else {
				holder.pre.setVisibility(View.GONE);
				holder.last.setVisibility(View.GONE);
			}
		}

		return convertView;
	}

	/**
	 * Caches the row's child views so findViewById runs only once per inflated row.
	 */
	class ViewHolder {
		TextView date;
		TextView matchName;
		TextView host;
		TextView score;
		TextView away;
		TextView result;
		ImageView hostIcon;
		ImageView awayIcon;
		TextView pre;
		TextView last;
	}
}
