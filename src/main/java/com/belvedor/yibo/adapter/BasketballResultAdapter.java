/*
 * Binds a list of basketball result beans to rows of a pinned-section list, where each bean is
 * either a header row (pinned type 1) or a match row. getView inflates one layout for both kinds
 * and shows either its top or bottom part, then fills the match part from the bean and starts team
 * icon loads whose listeners store the bitmaps back on the bean. The follow state is read from the
 * app's data cache on every bind and copied into the bean. The attached click listeners read this
 * adapter's context and handler to toggle follows or open the match detail screen.
 */
package com.belvedor.yibo.adapter;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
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
import com.belvedor.yibo.beans.JC_Result_Basketball_Bean;
import com.belvedor.yibo.tools.util.DateUtils;
import com.belvedor.yibo.views.caiqr_view.PinnedSectionListView;

import java.util.List;

/**
 * 篮球赛果适配器
 */
public class BasketballResultAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter{

	/** 上下文对象 */
	Context context;
	/** 数据源 */
	private List<JC_Result_Basketball_Bean> items;
	/** 布局加载对象 */
	private LayoutInflater inflater;
	/** 通知*/
	Handler handler;
	/** 默认的类型  */
	private final int defaultType = 1;
	
	/**
	 * 构造方法
	 * @param results 数据源
	 * @param context 上下文
	 * 
	 */
	public BasketballResultAdapter(Context context, List<JC_Result_Basketball_Bean> results, Handler handler) {
		this.context = context;
		// The list is kept by reference, so getCount and getView see later changes to it once the
		// adapter is notified.
		this.items = results;
		this.inflater = LayoutInflater.from(context);
		// The handler may be null; ResultAttentionListener checks it before sending a row position
		// after a follow is removed.
		this.handler = handler;
	}

	/**
	 * 获取数据个数
	 */
	@Override
	public int getCount() {
		return items.size();
	}

	/**
	 * 获取指定的数据
	 */
	@Override
	public Object getItem(int position) {
		return getBean(position);
	}

	/**
	 * 获取指定的数据
	 * 
	 */
	public JC_Result_Basketball_Bean getBean(int position) {
		return items.get(position);
	}

	/**
	 * 获取指定id
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) {
		// With an empty list this returns null and inflates nothing.
		if (getCount() == 0) {
			return null;
		}
		ResultViewHolder holder;
		// A holder is built once per inflated row and kept as its tag, so recycled rows skip the
		// findViewById lookups.
		if (convertView == null) {
			holder = new ResultViewHolder();
			convertView = inflater.inflate(R.layout.football_listview_result_item, null);
			holder.pinnedTop = (LinearLayout) convertView.findViewById(R.id.ll_pinned_top);
			holder.pinnedBottom = (RelativeLayout) convertView.findViewById(R.id.ll_pinned_bottom);
			holder.date = (TextView) convertView.findViewById(R.id.tv_Date);
			holder.league = (TextView) convertView.findViewById(R.id.tv_league);
			holder.matchTime = (TextView) convertView.findViewById(R.id.tv_match_time);
			holder.hostName = (TextView) convertView.findViewById(R.id.tv_host_name);
			holder.awayName = (TextView) convertView.findViewById(R.id.tv_away_name);
			holder.statusTime = (TextView) convertView.findViewById(R.id.tv_match_status_time);
			holder.shanLabel = (TextView) convertView.findViewById(R.id.tv_shan);
			holder.hostScore = (TextView) convertView.findViewById(R.id.tv_host_score);
			holder.awayScore = (TextView) convertView.findViewById(R.id.tv_away_score);
			holder.statusDesc = (TextView) convertView.findViewById(R.id.tv_match_status_desc);
			holder.hostIcon = (ImageView) convertView.findViewById(R.id.iv_host_icon);
			holder.awayIcon = (ImageView) convertView.findViewById(R.id.iv_away_icon);
			holder.attentButton = (ImageButton) convertView.findViewById(R.id.ib_isAttent);
			holder.extraInfo = (TextView) convertView.findViewById(R.id.tv_extra_info);
			holder.animLayout = (LinearLayout) convertView.findViewById(R.id.ll_donghua);
			holder.animIcon = (ImageView) convertView.findViewById(R.id.iv_donghua);
			holder.animText = (TextView) convertView.findViewById(R.id.tv_donghua);
			
			convertView.setTag(holder);
		} else {
			holder = (ResultViewHolder) convertView.getTag();
		}
		final JC_Result_Basketball_Bean bean = items.get(position);
		// These views are reset on each bind because a recycled row may still show them for an
		// earlier bean; only statusTime is shown again below, and only for a running match.
		holder.shanLabel.setVisibility(View.GONE);
		holder.animLayout.setVisibility(View.INVISIBLE);
		holder.statusTime.setVisibility(View.INVISIBLE);
		// Type 1 is a header row that shows only the group title; any other value binds a match
		// row.
		if (bean.getShowPinndeType() == 1) {
			holder.pinnedTop.setVisibility(View.VISIBLE);
			holder.pinnedBottom.setVisibility(View.GONE);
			holder.date.setText(bean.getGroupTitle());
		} else {
			holder.pinnedTop.setVisibility(View.GONE);
			holder.pinnedBottom.setVisibility(View.VISIBLE);
			// The icon's tag holds the URL last requested for it, so rebinding the same bean does
			// not restart the load; the image URLs must be non-null because equals is called on
			// them.
			if (!bean.getAway_team_image().equals(holder.hostIcon.getTag())) {
				// The away team's image goes to hostIcon and the host team's image to awayIcon;
				// the names and scores below are crossed the same way.
				AppApplication.getInstance().getImageLoader().displayImage(bean.getAway_team_image(), holder.hostIcon, AppApplication.getInstance().getImageLoaderOptions(),
						new HostImageLoadListener(this, bean));
				holder.hostIcon.setTag(bean.getAway_team_image());
			}
			if (!bean.getHost_team_image().equals(holder.awayIcon.getTag())) {
				AppApplication.getInstance().getImageLoader().displayImage(bean.getHost_team_image(), holder.awayIcon, AppApplication.getInstance().getImageLoaderOptions(),
						new AwayImageLoadListener(this, bean));
				holder.awayIcon.setTag(bean.getHost_team_image());
			}
			holder.league.setText(bean.getSeason_pre() + bean.getGroup_pre());
			holder.matchTime.setText(DateUtils.extractHourMinute(bean.getMatch_time()));
			holder.hostName.setText(bean.getAway_name());
			holder.awayName.setText(bean.getHost_name());
			holder.statusDesc.setText(bean.getMatch_status_desc());
			holder.extraInfo.setText(bean.getExtra_info());
			
			// Scores are shown for statuses 2 through 11 and 13; status 1 or 12, for example,
			// hides both score views but keeps their space.
			if ((bean.getMatch_status() > 1 && bean.getMatch_status() <= 11) || bean.getMatch_status() == 13) {
				holder.hostScore.setVisibility(View.VISIBLE);
				holder.awayScore.setVisibility(View.VISIBLE);
				holder.hostScore.setText(bean.getAway_score());
				holder.awayScore.setText(bean.getHost_score());
				// The score color is set on every bind, red for status 11 and the regular color
				// otherwise, so a recycled row does not keep the red.
				if (11 == bean.getMatch_status()) {
					holder.hostScore.setTextColor(context.getResources().getColor(R.color.matchGoneRed));
					holder.awayScore.setTextColor(context.getResources().getColor(R.color.matchGoneRed));
				} else {
					holder.hostScore.setTextColor(context.getResources().getColor(R.color.text333));
					holder.awayScore.setTextColor(context.getResources().getColor(R.color.text333));
				}
			} else {
				holder.hostScore.setVisibility(View.INVISIBLE);
				holder.awayScore.setVisibility(View.INVISIBLE);
			}

			// The cached follow state is copied into the bean so the attention listener toggles
			// from what the cache holds.
			if (AppApplication.getInstance().getDataCache().isAttention(bean.getMatch_id())) {
				bean.setAttent(true);
				holder.attentButton.setBackgroundResource(R.drawable.attent_yes);
			} else {
				bean.setAttent(false);
				holder.attentButton.setBackgroundResource(R.drawable.attent_no);
			}

			// The clock is shown only for statuses 2, 3 and 5 through 10; status 4, for example,
			// hides it.
			if (bean.getMatch_status() == 2 || bean.getMatch_status() == 3 || bean.getMatch_status() == 5 || bean.getMatch_status() == 6 || bean.getMatch_status() == 7 || bean.getMatch_status() == 8 || bean.getMatch_status() == 9 || bean.getMatch_status() == 10) {

				// The live description is split on single spaces and its second token is formatted
				// as the time; text with no space yields one token and hides the clock.
				if (!TextUtils.isEmpty(bean.getMatch_live_desc())&&bean.getMatch_live_desc().split(" ").length>1) {
					String time = bean.getMatch_live_desc().split(" ")[1];
					holder.statusTime.setText(DateUtils.toMinuteSecondQuote(time));
					holder.statusTime.setVisibility(View.VISIBLE);
				}else {
					holder.statusTime.setVisibility(View.GONE);
				}
				
			} else {
				holder.statusTime.setVisibility(View.GONE);
			}

			// New listeners are set on each bind so that a recycled row acts on its current bean
			// and position.
			holder.attentButton.setOnClickListener(new ResultAttentionListener(this,bean,position));
			holder.pinnedBottom.setOnClickListener(new ResultItemClickListener(this,bean));
		}

		return convertView;
	}

	class ResultViewHolder {
		LinearLayout pinnedTop;
		RelativeLayout pinnedBottom;
		TextView date, league, matchTime, hostName, awayName, hostScore, awayScore, statusDesc, statusTime,shanLabel,extraInfo,animText;
		ImageView  hostIcon, awayIcon,animIcon;
		ImageButton attentButton;
		LinearLayout animLayout;
	}

	@Override
	public int getViewTypeCount() {
		// Type 1 is the header; match rows must then use 0, because a list view needs each type to
		// be below this count.
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		return getBean(position).getShowPinndeType();
	}

	@Override
	public boolean isItemViewTypePinned(int viewType) {
		// Only type 1, the header rows, is reported as pinned to the pinned-section list.
		return (viewType == 1);
	}
}
