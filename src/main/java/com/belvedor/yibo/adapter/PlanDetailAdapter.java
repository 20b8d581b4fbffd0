/*
 * Lists NoticeBean match entries. Each row shows a match id, match name and bet content, and a
 * title layout appears only above the first row. The showDetail flag, fixed at construction, picks
 * between two row layouts. Only the detailed layout has the ZhuShu and ShouYi text views, and
 * getView fills them only under the same flag. Rows are reused through a PlanDetailHolder stored
 * in the view tag.
 */
package com.belvedor.yibo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.beans.NoticeBean;

import java.util.List;

public class PlanDetailAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Context context;
    private boolean showDetail;
    private List<NoticeBean> items;

    public PlanDetailAdapter(Context context, List<NoticeBean> items, boolean showDetail) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.context = context;
        this.showDetail = showDetail;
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
        // When the list is empty, the method returns null instead of a row.
        if(getCount() == 0){
            convertView = null;
        } else {
            PlanDetailHolder holder;
            if (convertView == null) {
                holder =new PlanDetailHolder();
                // In the plain layout, zhuShu and shouYi stay null in the holder. This is why
                // filling them at the end is guarded by the same flag.
                if(showDetail){
                    convertView = inflater.inflate(R.layout.plan_detail_item, null);
                    holder.zhuShu = (TextView) convertView.findViewById(R.id.tv_ZhuShu);
                    holder.shouYi = (TextView) convertView.findViewById(R.id.tv_ShouYi);
                } else {
                    convertView = inflater.inflate(R.layout.plan_detail_item2, null);
                }

                // These lookups run for either layout, so both layouts must define the title,
                // content and match ids. A missing title id would leave topLayout null and fail at
                // setVisibility.
                holder.topLayout = (LinearLayout) convertView.findViewById(R.id.layoutTtile);
                holder.contentLayout = (LinearLayout) convertView.findViewById(R.id.layoutContent);

                holder.matchId = (TextView) convertView.findViewById(R.id.tv_matchId);
                holder.matchName = (TextView) convertView.findViewById(R.id.tv_matchName);
                holder.betContent = (TextView) convertView.findViewById(R.id.tv_betContent);

                convertView.setTag(holder);
            } else {
                holder = (PlanDetailHolder) convertView.getTag();
            }

            NoticeBean bean = items.get(position);
            // The title layout shows only at position 0 and acts as a single header. A recycled
            // row that moves to another position hides it again here.
            if (position == 0) {
                holder.topLayout.setVisibility(View.VISIBLE);
            } else {
                holder.topLayout.setVisibility(View.GONE);
            }

            holder.matchId.setText(bean.getMatchId());
            holder.matchName.setText(bean.getMatchName());
            holder.betContent.setText(bean.getBetContent());
            // Hit bets turn zhongRed and all others text333. Both branches set a color, so a
            // recycled row never keeps its old color.
            if(bean.isHit()){
                holder.betContent.setTextColor(context.getResources().getColor(R.color.zhongRed));
            }else {
                holder.betContent.setTextColor(context.getResources().getColor(R.color.text333));
            }

            if(showDetail){
                holder.zhuShu.setText(bean.getZhuShu());
                holder.shouYi.setText(bean.getShouYi());
            }
        }


        return convertView;
    }

    class PlanDetailHolder {
        LinearLayout topLayout;
        LinearLayout contentLayout;

        TextView matchId;
        TextView matchName;
        TextView betContent;
        TextView zhuShu;
        TextView shouYi;
    }
}
