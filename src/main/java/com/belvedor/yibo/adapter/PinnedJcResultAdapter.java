/*
 * Feeds a pinned-section list in which each entry is either a date header or a match, told apart
 * by getShowPinndeType, where 1 means header. One layout holds both parts. getView shows either
 * the top date section or the bottom match section, and binds a match with cached logos, status
 * colours, scores, follow state from the data cache and a click listener picked from live data. A
 * Handler passed to the constructor changes one rule: finished matches keep their follow button.
 * The view type is taken from the same value, so headers and matches are recycled separately.
 */
package com.belvedor.yibo.adapter;

import android.content.Context;
import android.os.Handler;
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
import com.belvedor.yibo.views.caiqr_view.PinnedSectionListView;

import java.util.List;

public class PinnedJcResultAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter{
	Context context;
	private LayoutInflater inflater;
	/**
	 * Only checked for null in the shown code; non-null keeps the follow button visible on
	 * finished matches.
	 */
	Handler handler;
	/**
	 * Held by reference; headers and matches share this one list and are told apart per entry.
	 */
	private List<JC_Result_Bean> matches;
	private final int pinnedType = 1;
	
	public PinnedJcResultAdapter(Context context, List<JC_Result_Bean> matches, Handler handler){
		this.context = context;
		this.matches = matches;
		inflater = LayoutInflater.from(context);
		this.handler = handler;
	}

	
	@Override
	public int getCount() {
		return matches.size();
	}

	@Override
	public Object getItem(int position) {
		return getMatch(position);
	}

	public JC_Result_Bean getMatch(int position){
		return matches.get(position);
	}
	
	@Override
	public long getItemId(int position) {
		// The position serves as the id, so ids shift whenever the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		// With an empty list this returns null instead of a row.
		if (getCount() == 0) {
			convertView = null;
		}else{
			PinnedJcResultViewHolder holder;
			// A null convertView means no recycled row, so one is inflated and its views are
			// looked up once; otherwise the holder comes back from the tag.
			if (convertView == null) {
				holder = new PinnedJcResultViewHolder();
				convertView = inflater.inflate(R.layout.football_listview_result_item, null);
				
				holder.pinnedTopLayout = (LinearLayout) convertView.findViewById(R.id.ll_pinned_top);
				holder.pinnedBottomLayout = (RelativeLayout) convertView.findViewById(R.id.ll_pinned_bottom);
				
				holder.dateText = (TextView) convertView.findViewById(R.id.tv_Date);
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
				holder = (PinnedJcResultViewHolder) convertView.getTag();
			}
			//赋值
			final JC_Result_Bean match = matches.get(position);
			
			// A value of 1 makes the entry a date header showing only its group title; any other
			// value shows the match section. Both sections sit in one layout, so switching
			// visibility is enough.
			if(match.getShowPinndeType()==1){//日期
				holder.pinnedTopLayout.setVisibility(View.VISIBLE);
				holder.pinnedBottomLayout.setVisibility(View.GONE);
				
				holder.dateText.setText(match.getGroupTitle());
			}else{
				
				holder.pinnedTopLayout.setVisibility(View.GONE);
				holder.pinnedBottomLayout.setVisibility(View.VISIBLE);
				
				// The icon's tag holds the last requested URL, so only a changed URL starts a
				// load; the loaded bitmap is stored on the match. The URL must not be null, since
				// equals is called on it.
				if (!match.getHost_team_image().equals(holder.hostIconView.getTag())) {
					AppApplication.getInstance().getImageLoader().displayImage(
							match.getHost_team_image(), 
							holder.hostIconView, 
							AppApplication.getInstance().getImageLoaderOptions(),
							new PinnedHostLogoLoadListener(this, match));
					holder.hostIconView.setTag(match.getHost_team_image());
				}
				if (!match.getAway_team_image().equals(holder.awayIconView.getTag())) {
					AppApplication.getInstance().getImageLoader().displayImage(
							match.getAway_team_image(), 
							holder.awayIconView, 
							AppApplication.getInstance().getImageLoaderOptions(), 
							new PinnedAwayLogoLoadListener(this, match));
					holder.awayIconView.setTag(match.getAway_team_image());
				}
				
				// The empty string in the middle keeps the join a string concatenation whatever
				// types the getters return.
				holder.leagueText.setText(match.getSeason_pre()+""+match.getGroup_pre());
				holder.matchTimeText.setText(DateUtils.extractHourMinute(match.getMatch_time()));
				holder.hostNameText.setText(match.getHost_name());
				holder.awayNameText.setText(match.getAway_name());
				holder.matchStatusDescText.setText(match.getMatch_status_desc());
				holder.extraInfoText.setText(match.getExtra_info());
				// No colour is set on the live or status descriptions here, so they keep the
				// layout's colours on every row.
				holder.matchStatusTimeText.setText(match.getLive_desc());
				
				//看看场次信息区域是否显示闪灯
				if((1 == match.getMatch_status() && !"".equals(match.getLive_desc())) || (3 == match.getMatch_status() && !"".equals(match.getLive_desc()))){
					// Flashes only for status 1 or 3 with a non-empty live description; other
					// cases use GONE.
					holder.shanText.setVisibility(View.VISIBLE);
				}else{
					holder.shanText.setVisibility(View.GONE);
				}
				
				if(1 == match.getMatch_status() || 2 == match.getMatch_status() 
						|| 3 == match.getMatch_status() || 4 == match.getMatch_status()){
					// Statuses 1 to 4 show scores; others blank them so recycled rows hold no
					// stale score.
					holder.hostScoreText.setText(match.getHost_score());
					holder.awayScoreText.setText(match.getAway_score());
				}else{
					holder.hostScoreText.setText("");
					holder.awayScoreText.setText("");
				}
				
				// 完场后只有传入 handler 时才显示关注按钮
				if (match.getMatch_status() >= 4) {
					// For example, a status-5 match shows its follow button when a handler was
					// given and hides it when the handler is null.
					if(handler != null){
						holder.attentButton.setVisibility(View.VISIBLE);
					}else{
						holder.attentButton.setVisibility(View.GONE);
					}
					
					holder.hostScoreText.setTextColor(context.getResources().getColor(R.color.matchGoneRed));
					holder.awayScoreText.setTextColor(context.getResources().getColor(R.color.matchGoneRed));
					
				}else{
					holder.attentButton.setVisibility(View.VISIBLE);
					
					holder.hostScoreText.setTextColor(context.getResources().getColor(R.color.text333));
					holder.awayScoreText.setTextColor(context.getResources().getColor(R.color.text333));
				}
				
				//看看有没有放入缓存
				if(AppApplication.getInstance().getDataCache().containsMatch(match.getMatch_id())){
					// The cache decides follow state on each bind and overwrites the match's flag.
					match.setAttent(true);
					holder.attentButton.setBackgroundResource(R.drawable.attent_yes);
				}else{
					match.setAttent(false);
					holder.attentButton.setBackgroundResource(R.drawable.attent_no);
				}
				// A new listener, also given the row position, is set on every bind so recycled
				// rows act on the current match.
				holder.attentButton.setOnClickListener(new AttentionClickListener2(this, match, position));
			// Same four cases as the plain result adapter, but each badged case uses its own
			// drawable: video_donghua when both "http" and live_list apply, donghua for the "http"
			// value alone, and video for live_list alone. Neither getOkooo_live nor live_list may
			// be null.
			if(match.getOkooo_live().contains("http") && match.live_list.size()>0){
					holder.donghuaLayout.setVisibility(View.VISIBLE);
					holder.donghuaImage.setBackgroundResource(R.drawable.yibo_video_donghua);
					holder.pinnedBottomLayout.setOnClickListener(new MatchDetailClickListener(this, match));
				}else if(match.getOkooo_live().contains("http")){
					holder.donghuaLayout.setVisibility(View.VISIBLE);
					holder.donghuaImage.setBackgroundResource(R.drawable.yibo_donghua);
					holder.pinnedBottomLayout.setOnClickListener(new MatchDetailClickListener2(this, match));
				}else if(match.live_list.size()>0){
					holder.donghuaLayout.setVisibility(View.VISIBLE);
					holder.donghuaImage.setBackgroundResource(R.drawable.yibo_video);
					holder.pinnedBottomLayout.setOnClickListener(new MatchDetailClickListener3(this, match));
				}else{
					holder.donghuaLayout.setVisibility(View.INVISIBLE);
					holder.pinnedBottomLayout.setOnClickListener(new MatchDetailClickListener4(this, match));
				}
			}

		}
		return convertView;
	} 

	/**
	 * Holds both the header and the match views of a row, so one holder serves either kind.
	 */
	class PinnedJcResultViewHolder{

		LinearLayout pinnedTopLayout;
		RelativeLayout pinnedBottomLayout;
		
		TextView dateText;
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
	

	@Override
	public int getViewTypeCount() {
		// Two types to match getItemViewType, which must therefore return only 0 or 1.
		return 2;
	}


	@Override
	public int getItemViewType(int position) {
		// The header/match value doubles as the view type, so a header row is never recycled into
		// a match slot or the reverse.
		return getMatch(position).getShowPinndeType();
	}
	
	@Override
	public boolean isItemViewTypePinned(int position) {
		// Reports only position 1 as pinned, whatever entry sits there.
		return position == 1;
	}
}
