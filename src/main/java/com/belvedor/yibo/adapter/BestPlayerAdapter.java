/*
 * Shows rows that compare a host player with an away player, each row built from one String array
 * whose entries 0 to 4 are the host name, host score, attribute label, away score and away name.
 * Each array needs at least five entries, with non-null names at 0 and 4. Long names are shortened
 * to fit, and a view holder keeps the found views on the recycled row.
 */
package com.belvedor.yibo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.tools.util.Logger;

import java.util.ArrayList;

public class BestPlayerAdapter extends BaseAdapter {

	private Context context;
	private ArrayList<String[]> items;
	private LayoutInflater inflater;

	public BestPlayerAdapter(Context context,ArrayList<String[]> items) {
		this.context = context;
		this.items = items;
		inflater = LayoutInflater.from(context);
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
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
     // The whole list is logged every time a row is bound.
     Logger.log("list", items.toString());
		PlayerViewHolder holder;
		if (convertView == null) {
			holder = new PlayerViewHolder();
			convertView = inflater.inflate(R.layout.basketball_live_best_player_item, null);
			holder.hostPlayerName = (TextView) convertView.findViewById(R.id.tv_host_playername);
			holder.hostScore = (TextView) convertView.findViewById(R.id.tv_host_score);
			holder.attribute = (TextView) convertView.findViewById(R.id.tv_attribute);
			holder.awayScore = (TextView) convertView.findViewById(R.id.tv_away_score);
			holder.awayPlayerName = (TextView) convertView.findViewById(R.id.tv_away_playername);

			convertView.setTag(holder);
		} else {
			holder = (PlayerViewHolder) convertView.getTag();
		}
			// A name longer than 7 characters is cut to 7, or to 6 when the character at index 6
			// is one of the listed separators, so the cut name does not end on one; for example, a
			// 9-character name with '·' at index 6 keeps only its first 6 characters. Names of 7
			// or fewer characters are kept whole.
			String HostPlayerName = items.get(position)[0];
			if (HostPlayerName.length() > 7) {
				String str = String.valueOf(HostPlayerName.charAt(6));
				if ("-".equals(str) || ".".equals(str) || "-".equals(str) || "——".equals(str) || "_".equals(str)
						|| "·".equals(str)) {
					HostPlayerName = HostPlayerName.substring(0, 6);
				} else {
					HostPlayerName = HostPlayerName.substring(0, 7);
				}
				
			} else {
				HostPlayerName = items.get(position)[0];
			}
			
			// The away name at index 4 is shortened by the same rule.
			String awayPlayerName = items.get(position)[4];
			if (awayPlayerName.length() > 7) {
				String str = String.valueOf(awayPlayerName.charAt(6));
				if ("-".equals(str) || ".".equals(str) || "-".equals(str) || "——".equals(str) || "_".equals(str)
						|| "·".equals(str)) {
					awayPlayerName = awayPlayerName.substring(0, 6);
				} else {
					awayPlayerName = awayPlayerName.substring(0, 7);
				}
				
			} else {
				awayPlayerName = items.get(position)[4];
			}
			holder.hostPlayerName.setText(HostPlayerName);
			holder.hostScore.setText(items.get(position)[1]);
			holder.attribute.setText(items.get(position)[2]);
			holder.awayScore.setText(items.get(position)[3]);
			holder.awayPlayerName.setText(awayPlayerName);
		return convertView;
	}

	private class PlayerViewHolder {
		TextView hostPlayerName,hostScore,attribute,awayScore,awayPlayerName;
	}
}
