/*
 * Supplies a list view of player names from a list of ResultInfo items. Row 0 is styled as a
 * header with a tinted background and small grey text, and all other rows are white with larger,
 * darker text. Long names are cut to fit: a name over seven characters is shortened to seven, or
 * to six when its seventh character is a separator.
 */
package com.belvedor.yibo.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.beans.ResultInfo;

import java.util.ArrayList;

public class PlayerNameAdapter extends BaseAdapter{
	
	/**
	 * Read on every call; getPlayerName() of each item must be non-null, or the length check
	 * throws.
	 */
	private ArrayList<ResultInfo> items;
	private Context context;
	private LayoutInflater inflater;

	public PlayerNameAdapter(Context context, ArrayList<ResultInfo> items) {
		super();
		this.items = items;
		this.context = context;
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
		// The item id is just the position.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if(convertView == null){
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.basketball_live_player_name_item, null);
			holder.nameText = (TextView) convertView.findViewById(R.id.tv_playername);
			convertView.setTag(holder);
		}else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Both branches set background, size and color, because a recycled row may carry the other
		// branch's style.
		if(position == 0){//第一条数据前景色
			convertView.setBackgroundColor(context.getResources().getColor(R.color.jifen));
			holder.nameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
			holder.nameText.setTextColor(context.getResources().getColor(R.color.text999));
		}else {
			convertView.setBackgroundColor(Color.WHITE);
			holder.nameText.setTextColor(context.getResources().getColor(R.color.text666));
			holder.nameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
		}
		String str = items.get(position).getPlayerName();
	    // Names of length seven or less are shown whole. For "Jean-Pierre", index 6 is 'i', so the
	    // result is "Jean-Pi"; for "Abcdef-Gh", index 6 is '-', so the result is "Abcdef", leaving
	    // no trailing separator.
	    if(str.length() > 7){
	    	String strName = String.valueOf(str.charAt(6));
	    	if ("-".equals(strName) || ".".equals(strName) || "-".equals(strName) || "——".equals(strName) || "_".equals(strName)
                    || "·".equals(strName)) {
	    		str = str.substring(0, 6);
	    	}else {
	    		str = str.substring(0, 7);
			}
	    }
		holder.nameText.setText(str);
		return convertView;
	}
	
    /**
     * Holds the single name view so findViewById runs once per inflated row.
     */
    private class ViewHolder{
		
		TextView nameText;
	}

}
