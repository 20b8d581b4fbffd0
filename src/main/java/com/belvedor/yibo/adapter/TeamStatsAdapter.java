/*
 * Supplies a list view comparing two teams, one String[] per row: index 0 is the away value, 1 the
 * attribute name, and 2 the host value. An empty away value gives a row of dashes with both bars
 * hidden. Otherwise both values are parsed to integers, each side's share of their sum sizes its
 * VariableWidthRectangular bar, and the values are shown with any dash turned into a slash.
 */
package com.belvedor.yibo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.views.caiqr_view.VariableWidthRectangular;

import java.util.ArrayList;

public class TeamStatsAdapter extends BaseAdapter{
	
	private Context context;
	/**
	 * Each array needs at least three entries whenever index 0 is non-empty, and at least two
	 * otherwise.
	 */
	private ArrayList<String[]> rows;
	private LayoutInflater inflater;

	public TeamStatsAdapter(Context context, ArrayList<String[]> rows) {
		super();
		this.context = context;
		this.rows = rows;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return rows.size();
	}

	@Override
	public Object getItem(int position) {
		return rows.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if(convertView == null){
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.basketball_live_teamstatics_item, null);
			holder.awayBar = (VariableWidthRectangular) convertView.findViewById(R.id.vwr_away);
			holder.hostBar = (VariableWidthRectangular)convertView.findViewById(R.id.vwr_host);
			holder.awayNumber = (TextView) convertView.findViewById(R.id.tv_awaynumber);
			holder.attributeName = (TextView) convertView.findViewById(R.id.tv_attributename);
			holder.hostNumber = (TextView) convertView.findViewById(R.id.tv_hostnumber);
			convertView.setTag(holder);
		}else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Only index 0 decides this branch; the host value is not checked here.
		if(TextUtils.isEmpty(rows.get(position)[0])){
			holder.awayNumber.setText("-");
			holder.attributeName.setText(rows.get(position)[1]);
			holder.hostNumber.setText("-");
			// Bars are hidden here and shown again in the else branch, because recycled rows keep
			// their last visibility.
			holder.awayBar.setVisibility(View.GONE);
			holder.hostBar.setVisibility(View.GONE);
		}else {
			int numberAway = 0;
			int numberHost = 0;
			String strAway = rows.get(position)[0];
			String strHost = rows.get(position)[2];
			// The away string alone picks the format, so the host string must use the same one. A
			// dashed value like "3-7" takes only the part after the dash, 7.
			if(!strAway.contains("-")){
				numberAway = Integer.parseInt(strAway);
				numberHost = Integer.parseInt(strHost);
			}
			else {
			    String[] away = strAway.split("-");
				numberAway = Integer.parseInt(away[1]);
				String[] host = strHost.split("-");
				numberHost = Integer.parseInt(host[1]);
			}
			// With away "3-7" and host "5-9", 7 and 9 give 7/16 = 0.4375 and 9/16 = 0.5625. With
			// plain values "12" and "8", the shares are 0.6 and 0.4.
			float awayLenth = (float)numberAway/(numberAway + numberHost);
			float hostLenth = (float)numberHost/(numberAway + numberHost);
			holder.awayBar.setVisibility(View.VISIBLE);
			holder.hostBar.setVisibility(View.VISIBLE);
			// The away bar gets 0 and the host bar 1 as the second argument.
			holder.awayBar.setNumberAndAlignment(awayLenth, 0);
			holder.hostBar.setNumberAndAlignment(hostLenth, 1);
			// The full dashed text is displayed, for example "3-7" as "3/7", even though only its
			// second number sized the bar.
			holder.awayNumber.setText(strAway.replace("-", "/"));
			holder.attributeName.setText(rows.get(position)[1]);
			holder.hostNumber.setText(strHost.replace("-", "/"));
		}
		
		return convertView;
	}
	
	private class ViewHolder{
		
		VariableWidthRectangular awayBar;
		VariableWidthRectangular hostBar;
		TextView awayNumber;
		TextView attributeName;
		TextView hostNumber;
	}

}
