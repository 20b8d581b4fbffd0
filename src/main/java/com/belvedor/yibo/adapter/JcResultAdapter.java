/*
 * Supplies one row view per match result to a plain list. getView inflates a row once, keeps its
 * child views in a JcResultViewHolder set as the row's tag, and on each call rebinds text,
 * colours, logos, the follow button and a click listener chosen from the match's live data. The
 * results list is held by reference: setResults swaps it and clearResults empties it in place, and
 * each calls notifyDataSetChanged so the list redraws. Follow state is re-read from the
 * application data cache on every bind. The listeners made here receive this adapter for its
 * context.
 */
package com.belvedor.yibo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.beans.JC_Result_Bean;
import com.belvedor.yibo.tools.util.DateUtils;

import java.util.ArrayList;

public class JcResultAdapter extends BaseAdapter{
	/**
	 * Package-visible so the listeners in this package can reach resources and start activities;
	 * those listeners cast it to Activity, so it must be one.
	 */
	Context context;
	private LayoutInflater inflater;
	private ArrayList<JC_Result_Bean> results;
	
	public JcResultAdapter(Context context,ArrayList<JC_Result_Bean> results){
		this.context = context;
		// Kept by reference, not copied, so clearResults also empties the list the caller passed
		// in.
		this.results = results;
		inflater = LayoutInflater.from(context);
	}

	public void setResults(ArrayList<JC_Result_Bean> results){
		this.results = results;
		notifyDataSetChanged();
	}
	
	public void clearResults(){
		// The size check only skips clear on an empty list; notifyDataSetChanged runs either way.
		if(results.size()>0){
			this.results.clear();
		}
		notifyDataSetChanged();
	}

	/** Drops the rows of the previous date before the new date's matches load. */
	public void refresh(){
		clearResults();
	}
	
	@Override
	public int getCount() {
		return results.size();
	}

	@Override
	public Object getItem(int position) {
		return getMatch(position);
	}

	public JC_Result_Bean getMatch(int position){
		return results.get(position);
	}
	
	@Override
	public long getItemId(int position) {
		// The position serves as the id, so an id names a different match after setResults or
		// clearResults.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		// With no results this returns null instead of a row.
		if (getCount() == 0) {
			convertView = null;
		}else{
			JcResultViewHolder holder;
			// A null convertView means no recycled row is on hand, so a row is inflated and its
			// child views are looked up once; a recycled row gets its holder back from its tag.
			if (convertView == null) {
				holder = new JcResultViewHolder();
				convertView = inflater.inflate(R.layout.listview_adapter_item, null);
				
				holder.bottomLayout = (RelativeLayout) convertView.findViewById(R.id.ll_pinned_bottom);
				
				holder.leagueText = (TextView) convertView.findViewById(R.id.tv_league);
				holder.matchTimeText = (TextView) convertView.findViewById(R.id.tv_match_time);
				holder.hostNameText = (TextView) convertView.findViewById(R.id.tv_host_name);
				holder.awayNameText = (TextView) convertView.findViewById(R.id.tv_away_name);
				holder.matchStatusTimeText = (TextView) convertView.findViewById(R.id.tv_match_status_time);
				holder.shanText = (TextView) convertView.findViewById(R.id.tv_shan);
			
				holder.hostScoreText = (TextView) convertView.findViewById(R.id.tv_host_score);
				holder.awayScoreText = (TextView) convertView.findViewById(R.id.tv_away_score);
				holder.matchStatusDescText = (TextView) convertView.findViewById(R.id.tv_match_status_desc);
				holder.hostIconView = (ImageView) convertView.findViewById(R.id.iv_host_icon);
				holder.awayIconView = (ImageView) convertView.findViewById(R.id.iv_away_icon);
				holder.attentButton = (ImageButton) convertView.findViewById(R.id.ib_isAttent);
				holder.extraInfoText = (TextView) convertView.findViewById(R.id.tv_extra_info);
				holder.donghuaLayout = (LinearLayout) convertView.findViewById(R.id.ll_donghua);
				holder.donghuaImage = (ImageView) convertView.findViewById(R.id.iv_donghua);
				holder.donghuaText = (TextView) convertView.findViewById(R.id.tv_donghua);
				
				convertView.setTag(holder);
				
			}else{
				holder = (JcResultViewHolder) convertView.getTag();
			}
			//赋值
			final JC_Result_Bean match = results.get(position);
			// The icon's tag records the URL it last requested, so a recycled row already showing
			// this logo skips the load; a new URL, or no tag yet, starts a load whose listener
			// stores the bitmap on the match. The image URL must not be null, since equals is
			// called on it.
			if (!match.getHost_team_image().equals(holder.hostIconView.getTag())) {
				AppApplication.getInstance().getImageLoader().displayImage(
						match.getHost_team_image(), 
						holder.hostIconView, 
						AppApplication.getInstance().getImageLoaderOptions(), 
						new JcHostLogoLoadListener(this, match));
				holder.hostIconView.setTag(match.getHost_team_image());
			}
			if (!match.getAway_team_image().equals(holder.awayIconView.getTag())) {
				AppApplication.getInstance().getImageLoader().displayImage(
						match.getAway_team_image(), 
						holder.awayIconView, 
						AppApplication.getInstance().getImageLoaderOptions(), 
						new JcAwayLogoLoadListener(this, match));
				holder.awayIconView.setTag(match.getAway_team_image());
			}
			
			// The season prefix and the group prefix are joined with no separator.
			holder.leagueText.setText(match.getSeason_pre()+match.getGroup_pre());
			holder.matchTimeText.setText(DateUtils.extractHourMinute(match.getMatch_time()));
			holder.hostNameText.setText(match.getHost_name());
			holder.awayNameText.setText(match.getAway_name());
			holder.matchStatusDescText.setText(match.getMatch_status_desc());
			holder.extraInfoText.setText(match.getExtra_info());
			holder.matchStatusTimeText.setText(match.getLive_desc());
			// The live description is drawn red whatever the status.
			holder.matchStatusTimeText.setTextColor(context.getResources().getColor(R.color.matchGoneRed));
			//状态信息是否显示红色
			if(1 == match.getMatch_status() || 2 == match.getMatch_status() || 3 == match.getMatch_status()){
				// Statuses 1, 2 and 3 get a red status description; any other value, including 4,
				// gets grey.
				holder.matchStatusDescText.setTextColor(context.getResources().getColor(R.color.matchGoneRed));
			}else{
				holder.matchStatusDescText.setTextColor(context.getResources().getColor(R.color.text666));
			}
			
			//看看场次信息区域是否显示闪灯
			if((1 == match.getMatch_status() && !"".equals(match.getLive_desc())) || (3 == match.getMatch_status() && !"".equals(match.getLive_desc()))){
				// The flashing marker shows only for status 1 or 3 with a non-empty live
				// description; status 2 with text, or status 1 with "", hides it with GONE.
				holder.shanText.setVisibility(View.VISIBLE);
				holder.shanText.setTextColor(context.getResources().getColor(R.color.matchGoneRed));
			}else{
				holder.shanText.setVisibility(View.GONE);
			}
			
			// Scores show for statuses 1 to 4; any other status blanks both so a recycled row does
			// not keep an earlier match's score.
			if(1 == match.getMatch_status() || 2 == match.getMatch_status() || 3 == match.getMatch_status() || 4 == match.getMatch_status()){
				holder.hostScoreText.setText(match.getHost_score());
				holder.awayScoreText.setText(match.getAway_score());
			}else{
				holder.hostScoreText.setText("");
				holder.awayScoreText.setText("");
			}
			
			// Status 4 is in both this branch and the scored range above, so a status-4 row shows
			// red scores and no follow button.
			if (match.getMatch_status() >= 4) {
				// 已经完场不再显示关注按钮
				holder.attentButton.setVisibility(View.GONE);
				
				//比分颜色
				holder.hostScoreText.setTextColor(context.getResources().getColor(R.color.matchGoneRed));
				holder.awayScoreText.setTextColor(context.getResources().getColor(R.color.matchGoneRed));
				
			}else{
				holder.attentButton.setVisibility(View.VISIBLE);
				
				//比分颜色
				holder.hostScoreText.setTextColor(context.getResources().getColor(R.color.text333));
				holder.awayScoreText.setTextColor(context.getResources().getColor(R.color.text333));
			}
			
			//看看有没有放入缓存
			if(AppApplication.getInstance().getDataCache().containsMatch(match.getMatch_id())){
				match.setAttent(true);
				holder.attentButton.setBackgroundResource(R.drawable.attent_yes);
			}else{
				match.setAttent(false);
				holder.attentButton.setBackgroundResource(R.drawable.attent_no);
			}
			// 关注的点击事件
			holder.attentButton.setOnClickListener(new AttentionClickListener(this, match));
			// Four cases pick the row's click listener: okooo_live containing "http" with a
			// non-empty live_list, only the "http" value, only a non-empty live_list, or neither.
			// The first three show the badge; the last hides it with INVISIBLE so the layout keeps
			// its space. Neither getOkooo_live nor live_list may be null.
			if(match.getOkooo_live().contains("http") && match.live_list.size()>0){
				holder.donghuaLayout.setVisibility(View.VISIBLE);
				holder.donghuaImage.setBackgroundResource(R.drawable.yibo_video_donghua_1);
				holder.bottomLayout.setOnClickListener(new MatchVideoClickListener(this, match));
			}else if(match.getOkooo_live().contains("http")){
				holder.donghuaLayout.setVisibility(View.VISIBLE);
				holder.donghuaImage.setBackgroundResource(R.drawable.yibo_video_donghua_1);
				holder.bottomLayout.setOnClickListener(new MatchLiveClickListener(this, match));
			}else if(match.live_list.size()>0){
				holder.donghuaLayout.setVisibility(View.VISIBLE);
				holder.donghuaImage.setBackgroundResource(R.drawable.yibo_video_donghua_1);
				holder.bottomLayout.setOnClickListener(new MatchListClickListener(this, match));
			}else{
				holder.donghuaLayout.setVisibility(View.INVISIBLE);
				holder.bottomLayout.setOnClickListener(new MatchDefaultClickListener(this, match));
			}
		}
		// Null when the list is empty, otherwise the bound row.
		return convertView;
	}

	/**
	 * Holds a row's child views so findViewById runs only when a row is first inflated.
	 */
	class JcResultViewHolder{

		RelativeLayout bottomLayout;
		
		TextView leagueText;
		TextView matchTimeText;
		TextView hostNameText;
		TextView awayNameText;
		TextView hostScoreText;
		TextView awayScoreText;
		TextView matchStatusDescText;
		TextView matchStatusTimeText;
		ImageView hostIconView;
		ImageView awayIconView;
		ImageButton attentButton;
		TextView extraInfoText;
		TextView shanText;
		LinearLayout donghuaLayout;
		ImageView donghuaImage;
		TextView donghuaText;
	
	}
}
