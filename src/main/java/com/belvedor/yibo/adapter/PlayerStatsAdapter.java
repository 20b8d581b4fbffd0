/*
 * Supplies a list view of basketball player statistics, with one row of twelve text columns per
 * ResultInfo item. Row 0 is drawn as a header with a tinted background and 11sp grey text, and
 * other rows are white with 13sp darker text. Made-versus-attempted values for shots,
 * three-pointers and free throws have their dash shown as a slash. Rows are recycled, and a
 * ViewHolder in the row's tag keeps the twelve views found once at inflation.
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
import com.belvedor.yibo.tools.util.Logger;

import java.util.ArrayList;

public class PlayerStatsAdapter extends BaseAdapter{
	
	/**
	 * Used only to look up the header and body colors.
	 */
	private Context context;
	/**
	 * Held as given; every getter used in getView must return non-null for each item.
	 */
	private ArrayList<ResultInfo> items;
	private LayoutInflater inflater;

	public PlayerStatsAdapter(Context context, ArrayList<ResultInfo> items) {
		super();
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
		// The item id is just the position.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Writes a log line on every bind, including each scroll-driven rebind.
		Logger.log("holderaaa", "aaa");
		ViewHolder holder;
		// Only a fresh inflation looks up the twelve views; recycled rows reuse the holder stored
		// in their tag.
		if(convertView == null){
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.basketball_live_player_statis_item, null);
			holder.startLineup = (TextView) convertView.findViewById(R.id.tv_startlineup);
			holder.time = (TextView) convertView.findViewById(R.id.tv_time);
			holder.score = (TextView) convertView.findViewById(R.id.tv_score);
			holder.backboard = (TextView) convertView.findViewById(R.id.tv_a_backboard);
			holder.assist = (TextView) convertView.findViewById(R.id.tv_assist);
			holder.shot = (TextView) convertView.findViewById(R.id.tv_shot);
			holder.shot3 = (TextView) convertView.findViewById(R.id.tv_shot_3);
			holder.freeThrow = (TextView) convertView.findViewById(R.id.tv_free_throw);
			holder.steal = (TextView) convertView.findViewById(R.id.tv_steal);
			holder.block = (TextView) convertView.findViewById(R.id.tv_block);
			holder.turnover = (TextView) convertView.findViewById(R.id.tv_turnover);
			holder.foul = (TextView) convertView.findViewById(R.id.tv_foul);
			convertView.setTag(holder);
		}else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Position 0 gets header styling whatever its item holds, so the first list entry is
		// expected to carry the column titles.
		if(position == 0){//第一条数据前景色
			convertView.setBackgroundColor(context.getResources().getColor(R.color.jifen));
			holder.time.setTextColor(context.getResources().getColor(R.color.text999));
			holder.score.setTextColor(context.getResources().getColor(R.color.text999));
			holder.backboard.setTextColor(context.getResources().getColor(R.color.text999));
			holder.assist.setTextColor(context.getResources().getColor(R.color.text999));
			holder.shot.setTextColor(context.getResources().getColor(R.color.text999));
			holder.shot3.setTextColor(context.getResources().getColor(R.color.text999));
			holder.freeThrow.setTextColor(context.getResources().getColor(R.color.text999));
			holder.steal.setTextColor(context.getResources().getColor(R.color.text999));
			holder.block.setTextColor(context.getResources().getColor(R.color.text999));
			holder.turnover.setTextColor(context.getResources().getColor(R.color.text999));
			holder.foul.setTextColor(context.getResources().getColor(R.color.text999));
			holder.startLineup.setTextColor(context.getResources().getColor(R.color.text999));
			// Sizes are in scaled pixels, so they follow the user's font-size setting.
			holder.time.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
			holder.score.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
			holder.backboard.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
			holder.assist.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
			holder.shot.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
			holder.shot3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
			holder.freeThrow.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
			holder.steal.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
			holder.block.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
			holder.turnover.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
			holder.foul.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
			holder.startLineup.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
		}else {
			// Every view gets both color and size here, as in the header branch. Otherwise a row
			// view first bound as row 0 and then recycled for row 5 would keep the 11sp grey
			// header style.
			convertView.setBackgroundColor(Color.WHITE);
			holder.startLineup.setTextColor(context.getResources().getColor(R.color.text666));
			holder.time.setTextColor(context.getResources().getColor(R.color.text666));
			holder.score.setTextColor(context.getResources().getColor(R.color.text666));
			holder.backboard.setTextColor(context.getResources().getColor(R.color.text666));
			holder.assist.setTextColor(context.getResources().getColor(R.color.text666));
			holder.shot.setTextColor(context.getResources().getColor(R.color.text666));
			holder.shot3.setTextColor(context.getResources().getColor(R.color.text666));
			holder.freeThrow.setTextColor(context.getResources().getColor(R.color.text666));
			holder.steal.setTextColor(context.getResources().getColor(R.color.text666));
			holder.block.setTextColor(context.getResources().getColor(R.color.text666));
			holder.turnover.setTextColor(context.getResources().getColor(R.color.text666));
			holder.foul.setTextColor(context.getResources().getColor(R.color.text666));
			holder.startLineup.setTextColor(context.getResources().getColor(R.color.text666));
			holder.time.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
			holder.score.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
			holder.backboard.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
			holder.assist.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
			holder.shot.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
			holder.shot3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
			holder.freeThrow.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
			holder.steal.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
			holder.block.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
			holder.turnover.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
			holder.foul.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
			holder.startLineup.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
		}
		// These stats are copied to the views unchanged.
		holder.startLineup.setText(items.get(position).getStartLineup());
		holder.time.setText(items.get(position).getTime());
		holder.score.setText(items.get(position).getScore());
		holder.backboard.setText(items.get(position).getBackboard());
		holder.assist.setText(items.get(position).getAssist());
		// A value such as "5-10" is shown as "5/10"; a value without a dash is shown unchanged.
		String strCO = items.get(position).getShot();//命中数
	    if(!strCO.contains("-")){
	    	holder.shot.setText(strCO);
	    }else {
	    	holder.shot.setText(strCO.replace("-", "/"));
		}
	    // Uses the same dash-to-slash rule for three-pointers, so "2-6" shows as "2/6".
	    String strCO3 = items.get(position).getShot3();//三分命中数
	    if(!strCO3.contains("-")){
	    	holder.shot3.setText(strCO3);
	    }else {
	    	holder.shot3.setText(strCO3.replace("-", "/"));
		}
	    // Uses the same rule for free throws, so "4-5" shows as "4/5".
	    String strCOf = items.get(position).getFreeThrow();//罚球命中数
	    if(!strCOf.contains("-")){
	    	holder.freeThrow.setText(strCOf);
	    }else {
	    	holder.freeThrow.setText(strCOf.replace("-", "/"));
		}
		// The remaining stats are copied as-is.
		holder.steal.setText(items.get(position).getSteal());
		holder.block.setText(items.get(position).getBlock());
		holder.turnover.setText(items.get(position).getTurnover());
		holder.foul.setText(items.get(position).getFoul());
		return convertView;
	}
	
	/**
	 * Caches one view per column so binding skips findViewById on recycled rows.
	 */
	private class ViewHolder{
		
		TextView startLineup;
		TextView time;
		TextView score;
		TextView backboard;
		TextView assist;
		TextView shot;
		TextView shot3;
		TextView freeThrow;
		TextView steal;
		TextView block;
		TextView turnover;
		TextView foul;
	}

}
