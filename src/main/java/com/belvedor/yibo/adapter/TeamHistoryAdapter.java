/*
 * Binds team record data to a pinned-section list in which each DetailBean2 is either a team
 * summary header (level 1) or a single past match. getView inflates one layout for both kinds and
 * shows its top or its bottom half. Headers show a team icon, a title and win, draw and loss
 * counts. Match rows show the date, competition, teams, score and a coloured result badge. Team
 * icons load through the application's team icon helper, and the showRecent flag given at
 * construction toggles two extra labels on every row.
 */
package com.belvedor.yibo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.beans.DetailBean2;
import com.belvedor.yibo.views.caiqr_view.PinnedSectionListView;

import java.util.List;

public class TeamHistoryAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {
    private Context context;//上下文
    private List<DetailBean2> records;//战绩结果数据类
    /**
     * Fixed at construction. It shows or hides the pre and last labels on both row kinds.
     */
    private boolean showRecent;
    private final int viewTypeDefault = 1;

    /**
     * Delegates to getRecordAt, so it returns the DetailBean2 at that position.
     */
    @Override
    public Object getItem(int i) {
        return getRecordAt(i);
    }

    private LayoutInflater inflater;//加载器

    public TeamHistoryAdapter(Context context, List<DetailBean2> records, boolean showRecent) {
        this.context = context;
        this.records = records;
        this.showRecent = showRecent;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * 获取数量
     *
     * @return int
     */
    @Override
    public int getCount() {
        return records.size();
    }

    /**
     * 获取当前项
     *
     * @param i 项编码
     */
    public DetailBean2 getRecordAt(int i) {
        return records.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are positions, so they stay stable only while the record order doesn't change.
        return i;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // The level is used as the view type, and with a type count of 2 it must be 0 or 1.
        return getRecordAt(position).getLevel();//获取显示类型
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {//是否固定
        // Level 1 headers are the rows the pinned-section list keeps stuck at the top.
        return viewType == 1;
    }


    /**
     * 获取图
     */
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (this.getCount() == 0) {
            return null;
        }
        ViewHolder vh;
        // The holder is filled only on inflate, and recycled rows get it back from the tag. Each
        // bind must therefore set every field it shows again.
        if (view == null) {
            vh = new ViewHolder();
            // 构造view，载入item布局
            view = inflater.inflate(R.layout.listview_teamzhanji_item, null);
            vh.pinnedTopLayout = (LinearLayout) view.findViewById(R.id.rl_pinned_top);
            vh.pinnedBottomLayout = (LinearLayout) view.findViewById(R.id.ll_pinned_bottom);
            vh.teamIcon = (ImageView) view.findViewById(R.id.im_teamIcon);
            vh.titleText = (TextView) view.findViewById(R.id.tv_jiaoZhanTitle);
            vh.countText = (TextView) view.findViewById(R.id.tv_jiaoZhanCount);
            vh.winText = (TextView) view.findViewById(R.id.tv_jiaoZhanSheng);
            vh.drawText = (TextView) view.findViewById(R.id.tv_jiaoZhanPing);
            vh.loseText = (TextView) view.findViewById(R.id.tv_jiaoZhanFu);
            vh.dateText = (TextView) view.findViewById(R.id.tv_date);
            vh.matchNameText = (TextView) view.findViewById(R.id.tv_matchName);
            vh.hostText = (TextView) view.findViewById(R.id.tv_host);
            vh.scoreText = (TextView) view.findViewById(R.id.tv_score);
            vh.awayText = (TextView) view.findViewById(R.id.tv_away);
            vh.resultText = (TextView) view.findViewById(R.id.tv_result);
            vh.hostIcon = (ImageView) view.findViewById(R.id.iv_host_icon);
            vh.awayIcon = (ImageView) view.findViewById(R.id.iv_away_icon);
            vh.preText = (TextView) view.findViewById(R.id.tv_pre);
            vh.lastText = (TextView) view.findViewById(R.id.tv_last);
            view.setTag(vh);
        } else {
            vh = (ViewHolder) view.getTag();
        }
        DetailBean2 re = records.get(i);//获取对象
        if (re.getLevel() == 1) {
            vh.pinnedTopLayout.setVisibility(View.VISIBLE);
            vh.pinnedBottomLayout.setVisibility(View.GONE);
            // The header's team icon is keyed by the subtitle field.
            AppApplication.getInstance().getTeamIconHelper().load(re.getSubtitle(), vh.teamIcon, false);
            vh.titleText.setText(re.getTitle());
            // Example: count 10, total 6, rank 1 and score 3 give "[近10场", "6胜", "1平" and "3负". A
            // rank of 0 leaves the draw text blank instead of showing "0平".
            vh.countText.setText("[近" + re.getCount() + "场");
            vh.winText.setText(re.getTotal() + "胜");
            if (re.getRank() == 0) {
                vh.drawText.setText("");
            } else {
                vh.drawText.setText(re.getRank() + "平");
            }
            vh.loseText.setText(re.getScore() + "负");
        } else {
            vh.pinnedTopLayout.setVisibility(View.GONE);
            vh.pinnedBottomLayout.setVisibility(View.VISIBLE);
            // Only the first space-separated token of the code is shown as the date. A code
            // without spaces is shown whole.
            String[] codes = re.getCode().split(" ");
            vh.dateText.setText(codes[0]);
            vh.matchNameText.setText(re.getMessage());
            vh.hostText.setText(re.getDetail());
            vh.scoreText.setText(re.getExtra());
            vh.awayText.setText(re.getLabel());
            vh.resultText.setText(re.getNote());
            // The host and away icons are keyed by the text and tag fields.
            AppApplication.getInstance().getTeamIconHelper().load(re.getText(), vh.hostIcon, false);
            AppApplication.getInstance().getTeamIconHelper().load(re.getTag(), vh.awayIcon, false);
            // The badge background follows the note text: "胜" uses hong_yuan and "平" uses
            // hui_yuan. Anything else, including an empty or null note, uses lan_yuan.
            if ("胜".equals(re.getNote())) {
                vh.resultText.setBackgroundResource(R.drawable.hong_yuan);
            } else if ("平".equals(re.getNote())) {
                vh.resultText.setBackgroundResource(R.drawable.hui_yuan);
            } else {
                vh.resultText.setBackgroundResource(R.drawable.lan_yuan);
            }
        }
        // Applied after both branches, so header and match rows follow the same flag.
        if (showRecent) {
            vh.preText.setVisibility(View.VISIBLE);
            vh.lastText.setVisibility(View.VISIBLE);
        } else {
            vh.preText.setVisibility(View.GONE);
            vh.lastText.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * Holds the views of both halves, because one layout serves both headers and match rows.
     */
    private class ViewHolder {
        LinearLayout pinnedTopLayout;
        LinearLayout pinnedBottomLayout;
        TextView titleText, countText, winText, drawText, loseText;
        ImageView teamIcon;

        TextView dateText, matchNameText, hostText, scoreText, awayText, resultText;
        ImageView hostIcon, awayIcon;
        TextView preText, lastText;

    }
}
