/*
 * Binds basketball matches, grouped under labels, to an expandable list in which each match row
 * carries three pairs of odds buttons. Each row bind attaches fresh listeners that hold this
 * adapter and the match. On click they call canAddMatch, then toggleOddsStyle, write the button's
 * new style into one status field of the match, and finally call updateSelection. The static list
 * MatchStore.matches holds the picked matches, capped at 8 distinct match ids, and the handler
 * gets empty message 0 after each update so its owner can refresh. groups and children are
 * parallel lists, so children needs one list per group index.
 */
package com.belvedor.yibo.adapter;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.MatchStore;
import com.belvedor.yibo.beans.BetSlip;
import com.belvedor.yibo.beans.LabelBean;
import com.belvedor.yibo.tools.util.AppUtils;
import com.belvedor.yibo.views.caiqr_view.OddsButton;

import java.util.List;

public class MatchExpandableAdapter extends BaseExpandableListAdapter {
    private List<LabelBean> groups;
    private List<List<BetSlip>> children;
    private LayoutInflater inflater;
    /**
     * Receives empty message 0 from updateSelection each time the stored selection changes.
     */
    private Handler handler;
    /**
     * Package-visible so the click listeners in this package can start activities and read
     * resources through it.
     */
    Context context;

    public MatchExpandableAdapter(Context context, List<LabelBean> groups, List<List<BetSlip>> children, Handler handler) {
        this.context = context;
        this.groups = groups;
        this.children = children;
        this.handler = handler;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Relies on children having a list at every group index; a shorter children list throws
        // here.
        return children.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return children.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder holder;
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.expandlistview_football_match_item_group, null);
            holder = new GroupHolder();
            holder.title = (TextView) convertView.findViewById(R.id.tv_groupTitle);
            holder.arrow = (ImageView) convertView.findViewById(R.id.iv_groupArrow);
            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }
        //设置指示器箭头朝向
        if (isExpanded) {
            holder.arrow.setBackgroundResource(R.drawable.expand_arrow_up);
        } else {
            holder.arrow.setBackgroundResource(R.drawable.expand_arrow_down);
        }
        LabelBean group = groups.get(groupPosition);
        holder.title.setText(group.getLabel());
        return convertView;
    }


    /**
     * 给每个ChildView绑定数据
     */
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder holder;

        if (null == convertView) {
            convertView = inflater.inflate(R.layout.expandlistview_basketball_match_item_child, null);
            holder = new ChildHolder();
            holder.container = (LinearLayout) convertView.findViewById(R.id.ll_matchTitle);
            holder.league = (TextView) convertView.findViewById(R.id.tv_league);
            holder.matchName = (TextView) convertView.findViewById(R.id.tv_matchName);
            holder.betName = (TextView) convertView.findViewById(R.id.tv_betName);
            holder.rangFen = (TextView) convertView.findViewById(R.id.tv_rangFen);
            holder.zongFen = (TextView) convertView.findViewById(R.id.tv_zongFen);
            holder.sfNoSale = (LinearLayout) convertView.findViewById(R.id.ll_sfNoSale);
            holder.rfNoSale = (LinearLayout) convertView.findViewById(R.id.ll_rfNoSale);
            holder.dxfNoSale = (LinearLayout) convertView.findViewById(R.id.ll_dxfNoSale);
            holder.sfWinOdds = (OddsButton) convertView.findViewById(R.id.oddsSf_win);
            holder.sfLostOdds = (OddsButton) convertView.findViewById(R.id.oddsSf_lost);
            holder.rfWinOdds = (OddsButton) convertView.findViewById(R.id.oddsRF_win);
            holder.rfLostOdds = (OddsButton) convertView.findViewById(R.id.oddsRF_lost);
            holder.dfOdds = (OddsButton) convertView.findViewById(R.id.odds_DF);
            holder.xfOdds = (OddsButton) convertView.findViewById(R.id.odds_XF);
            holder.matchTimes = (TextView) convertView.findViewById(R.id.tv_matchTimes);
            holder.arrow = (TextView) convertView.findViewById(R.id.tv_arrow);
            holder.addPrizeDes = (TextView) convertView.findViewById(R.id.tv_addPrizeDes);
            holder.sfDan = (ImageView) convertView.findViewById(R.id.iv_sf_isDan);
            holder.rfDan = (ImageView) convertView.findViewById(R.id.iv_rf_isDan);
            holder.dxfDan = (ImageView) convertView.findViewById(R.id.iv_dxf_isDan);
            convertView.setTag(holder);
        } else {
            holder = (ChildHolder) convertView.getTag();
        }
        // Every field below is set again on each bind, because convertView may be a recycled row
        // that showed another match.
        final BetSlip match = children.get(groupPosition).get(childPosition);
        holder.league.setText(match.getLeagueName());
        // The guest team is shown first and the host second, with the host tagged.
        holder.matchName.setText(match.getGuestName() + " vs " + match.getHostName() + "[主]");

        // Without an analyse flag the arrow is hidden and the row is disabled;
        // MatchDetailClickListener5 also checks the flag before opening details.
        if (TextUtils.isEmpty(match.getAnalyseFlag())) {
            holder.arrow.setVisibility(View.INVISIBLE);
            holder.container.setEnabled(false);
        } else {
            holder.arrow.setVisibility(View.VISIBLE);
            holder.container.setEnabled(true);
        }
        holder.container.setOnClickListener(new MatchDetailClickListener5(this, match));

        holder.betName.setText(match.getBetName());

        if (!TextUtils.isEmpty(match.getAddPrizeDes())) {
            holder.addPrizeDes.setVisibility(View.VISIBLE);
            holder.addPrizeDes.setText(match.getAddPrizeDes());
        } else {
            holder.addPrizeDes.setVisibility(View.GONE);
            // The text is cleared as well as hidden, so a recycled row carries no prize text from
            // another match.
            holder.addPrizeDes.setText("");
        }

        //左边赔率按钮初始化
        if (match.isSingleBet()) {
            holder.sfNoSale.setVisibility(View.GONE);

            //胆标记
            if (match.getMatchNo() == 1)
                holder.sfDan.setVisibility(View.VISIBLE);
            else
                holder.sfDan.setVisibility(View.GONE);


            // The flag sets the pressed value passed to this pair: a flag of "12" gives 1 to both
            // buttons, while "2" gives 1 only to the win button.
            String hadStatus = match.getAnalyseFlag();
            int pressHad = hadStatus.contains("2") ? 1 : 0;
            // Each button reads the same status field its listener writes back; here sfWinOdds
            // reads getSpfStatus and SfWinClickListener sets it.
            holder.sfWinOdds.setInitButtonStatus("主胜" + match.getHostWinOdds(), pressHad, match.getSpfStatus(), match.getSequence());
            int pressHandicap = hadStatus.contains("1") ? 1 : 0;
            holder.sfLostOdds.setInitButtonStatus("主负" + match.getHostLoseOdds(), pressHandicap, match.getRqspfStatus(), match.getPlayCount());
        } else {
            holder.sfDan.setVisibility(View.GONE);
            holder.sfNoSale.setVisibility(View.VISIBLE);
            // An unsold pair gets an empty label with -1 as both its pressed value and its status,
            // behind the visible no-sale layout.
            holder.sfWinOdds.setInitButtonStatus("", -1, -1,0);
            holder.sfLostOdds.setInitButtonStatus("", -1, -1,0);
        }

        //中间玩法按钮初始化
        if (match.isMultiBet()) {
            holder.rfNoSale.setVisibility(View.GONE);
            if (match.getGroupNo() == 1)
                holder.rfDan.setVisibility(View.VISIBLE);
            else
                holder.rfDan.setVisibility(View.GONE);

            // A handicap containing "-" is shown as is in the flowsSub color; any other value gets
            // a "+" prefix, so "3.5" shows as "+3.5".
            if (match.getHandicap().contains("-")) {
                holder.rangFen.setTextColor(context.getResources().getColor(R.color.flowsSub));
                holder.rangFen.setText(match.getHandicap());
            } else {
                holder.rangFen.setTextColor(context.getResources().getColor(R.color.rq_positive));
                holder.rangFen.setText("+" + match.getHandicap());
            }
            // These buttons always get pressed value 0; their status comes from getJqStatus and
            // getBfStatus, which RfWin and RfLost listeners write.
            holder.rfWinOdds.setInitButtonStatus("主胜" + match.getDrawOdds(), 0, match.getJqStatus(), match.getTotalAmount());
            holder.rfLostOdds.setInitButtonStatus("主负" + match.getAwayOdds(), 0, match.getBfStatus(), match.getMultiplier());
        } else {
            holder.rfNoSale.setVisibility(View.VISIBLE);
            holder.rangFen.setText("--");
            holder.rfDan.setVisibility(View.GONE);
            holder.rfWinOdds.setInitButtonStatus("", -1, -1,0);
            holder.rfLostOdds.setInitButtonStatus("", -1, -1,0);
        }

        //右边竞猜按钮初始化
        if (match.isMixedBet()) {
            holder.dxfNoSale.setVisibility(View.GONE);
            if (match.getSerialNo() == 1)
                holder.dxfDan.setVisibility(View.VISIBLE);
            else
                holder.dxfDan.setVisibility(View.GONE);

            holder.zongFen.setText(match.getLetPoint());
            // getBigSmallStatus and getHalfStatus here are the fields that DfOddsClickListener and
            // XfOddsClickListener set.
            holder.dfOdds.setInitButtonStatus("大分" + match.getBigOdds(), 0, match.getBigSmallStatus(), match.getStakeCount());
            holder.xfOdds.setInitButtonStatus("小分" + match.getSmallOdds(), 0, match.getHalfStatus(), match.getMinStake());
        } else {
            holder.dxfNoSale.setVisibility(View.VISIBLE);
            holder.zongFen.setText("--");
            holder.dxfDan.setVisibility(View.GONE);
            holder.dfOdds.setInitButtonStatus("", -1, -1,0);
            holder.xfOdds.setInitButtonStatus("", -1, -1,0);
        }

        holder.matchTimes.setText(match.getMatchTime());

        //赔率按钮点击监听
        holder.sfWinOdds.setOnClickListener(new SfWinClickListener(this, match));
        holder.sfLostOdds.setOnClickListener(new SfLostClickListener(this, match));
        holder.rfWinOdds.setOnClickListener(new RfWinClickListener(this, match));
        holder.rfLostOdds.setOnClickListener(new RfLostClickListener(this, match));
        holder.dfOdds.setOnClickListener(new DfOddsClickListener(this, match));
        holder.xfOdds.setOnClickListener(new XfOddsClickListener(this, match));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {

        return true;
    }


    /** 可复用的ViewHolder**/

    class GroupHolder {
        TextView title;
        ImageView arrow;
    }

    class ChildHolder {
        LinearLayout container;//点击交互
        TextView league;//联赛名称
        TextView matchName;//主客队名称
        TextView betName;//条目名称
        TextView rangFen;//让分
        TextView zongFen;//总分
        TextView matchTimes;
        TextView addPrizeDes;//加奖描述
        TextView arrow;//详情箭头
        LinearLayout sfNoSale;//停售布局
        LinearLayout rfNoSale;//停售布局
        LinearLayout dxfNoSale;//停售布局
        OddsButton sfWinOdds;//胜负赔率
        OddsButton sfLostOdds;
        OddsButton rfWinOdds;//让分胜负赔率
        OddsButton rfLostOdds;
        OddsButton dfOdds;//大小分赔率
        OddsButton xfOdds;
        ImageView sfDan;//胜负胆标记
        ImageView rfDan;//让分胆标记
        ImageView dxfDan;//大小分胆标记
    }


    //切换赔率按钮的选中样式，取消选中时恢复初始样式
    void toggleOddsStyle(View item){
        // Style 2 marks a selected button, and clicking a selected button restores its
        // initialStyle; with initialStyle 0, clicks go 0 to 2, then 2 to 0.
        if (((OddsButton) item).currentStyle != 2) {
            ((OddsButton) item).setBtnStyle(2);
        } else {
            ((OddsButton) item).setBtnStyle(((OddsButton) item).initialStyle);
        }
    }
    //已选的比赛可以继续操作，新比赛最多选8场
    boolean canAddMatch(BetSlip itemMatch) {
        // A match already in the store always passes, whatever the count. With 8 stored, a new
        // match id shows the enoughSize toast and returns false; with 5 stored it returns true.
        boolean pass=false;
        for (BetSlip betSlip : MatchStore.matches) {
            if(itemMatch.getMatchId().equals(betSlip.getMatchId())){
                pass = true;
                break;
            }
        }
        if(!pass){
            if(MatchStore.matches.size() >= 8){
                AppUtils.showToast(context.getResources().getString(R.string.enoughSize));
            }else {
                pass = true;
            }
        }
        return pass;
    }
    final void updateSelection(BetSlip item) {
        // The first selection goes in directly, without a hasAnySelected check.
        if (MatchStore.matches.isEmpty()) {
            MatchStore.matches.add(item);
        } else {
            boolean isHasSmall = false;
            // Walks from the end, so removing index i does not shift entries still to be visited.
            for (int i = MatchStore.matches.size() - 1; i >= 0; i--) {
                if (MatchStore.matches.get(i).getMatchId().equals(item.getMatchId())){
                        isHasSmall = true;
                        // A match that still has a pick copies its six status fields onto the
                        // stored entry. A match with none left is removed, so unpicking its last
                        // button drops it from the store.
                        if (item.hasAnySelected()) {
                            MatchStore.matches.get(i).setSpfStatus(item.getSpfStatus());
                            MatchStore.matches.get(i).setRqspfStatus(item.getRqspfStatus());
                            MatchStore.matches.get(i).setJqStatus(item.getJqStatus());
                            MatchStore.matches.get(i).setBfStatus(item.getBfStatus());
                            MatchStore.matches.get(i).setBigSmallStatus(item.getBigSmallStatus());
                            MatchStore.matches.get(i).setHalfStatus(item.getHalfStatus());
                            isHasSmall = true;
                        } else {
                            MatchStore.matches.remove(i);
                        }
                }
            }
            // A match id not found in the store is appended as a new entry.
            if(!isHasSmall)
                MatchStore.matches.add(item);
        }
        // Sent on every path, including removals, so the owner can refresh totals after each
        // change.
        handler.sendEmptyMessage(0);
    }
}
