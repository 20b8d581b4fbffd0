/*
 * Shows MatchDetail items in eight text columns, with styling chosen by row position. Row 0 gets
 * text999 text and a 10dp left padding on its first cell. Later rows get text333 text and 16dp
 * padding, and row 2 alone gets the jifen background. Every property is set in both branches of
 * its condition, because a recycled view bound to one position can come back for another.
 */
package com.belvedor.yibo.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.beans.MatchDetail;
import com.belvedor.yibo.tools.util.AppUtils;

import java.util.List;

public class StandingsAdapter extends BaseAdapter {
    private LayoutInflater inflater;// 动态布局映射
    /**
     * The list is held by reference and must be non-null, since getCount and getView call it
     * without a check.
     */
    private List<MatchDetail> items;
    private Context context;

    public StandingsAdapter(Context context,List<MatchDetail> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.context = context;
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
        // With no items, no row is built and null is returned.
        if (getCount() == 0) {
            convertView = null;
        } else {
            ViewHolder holder;
            // 显示数据
            if (convertView == null) {
                // The row layout is inflated only for a new view. Its eight cells are kept in a
                // ViewHolder stored as the tag so recycled rows skip findViewById.
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.listview_jifen_item, null);
                holder.chang = (TextView) convertView.findViewById(R.id.tv_chang);
                holder.sai = (TextView) convertView.findViewById(R.id.tv_sai);
                holder.sheng = (TextView) convertView.findViewById(R.id.tv_sheng);
                holder.ping = (TextView) convertView.findViewById(R.id.tv_ping);
                holder.fu = (TextView) convertView.findViewById(R.id.tv_fu);
                holder.jifen = (TextView) convertView.findViewById(R.id.tv_jifen);
                holder.pai = (TextView) convertView.findViewById(R.id.tv_pai);
                holder.lv = (TextView) convertView.findViewById(R.id.tv_lv);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            MatchDetail lData = items.get(position);


            // Values go to cells by position in this block, not by matching names; for example
            // getMatchId fills chang and getHomeTeam fills sai.
            holder.chang.setText(lData.getMatchId());
            holder.sai.setText(lData.getHomeTeam());
            holder.sheng.setText(lData.getAwayTeam());
            holder.ping.setText(lData.getLeague());
            holder.fu.setText(lData.getMatchTime());
            holder.jifen.setText(lData.getHomeScore());
            holder.pai.setText(lData.getAwayScore());
            holder.lv.setText(lData.getHalfTimeScore());



            /**第三行的背景*/
            if(position==2){
                // Only row 2 gets the jifen background. Every other row is reset to opaque white.
                convertView.setBackgroundResource(R.color.jifen);
                holder.chang.setTextColor(AppApplication.getInstance().getResources()
                        .getColor(R.color.jifenpanhang));
            }else{
                // A recycled view that was row 2 would keep the jifen background without this
                // reset.
                convertView.setBackgroundColor(Color.WHITE);
                holder.chang.setTextColor(AppApplication.getInstance().getResources()
                        .getColor(R.color.text666));
            }

            /**文字的左边起位置*/
            if(position>0){
                // AppUtils.dpToPx turns the dp value into pixels for the device. Positions 1 and
                // up get 16dp and position 0 gets 10dp. Passing 0 for top, right and bottom
                // replaces any padding the layout gave those sides.
                holder.chang.setPadding(AppUtils.dpToPx(16.0F),0,0,0);
            }else{
                holder.chang.setPadding(AppUtils.dpToPx(10.0F),0,0,0);
            }

            /**设置其它文字颜色*/
            if(position==0){
                // Position 0 gets text999 on all eight cells and every other row gets text333. The
                // full set is repeated in the else branch so no cell keeps a previous row's color.
                holder.chang.setTextColor(context.getResources().getColor(R.color.text999));
                holder.sai.setTextColor(context.getResources().getColor(R.color.text999));
                holder.sheng.setTextColor(context.getResources().getColor(R.color.text999));
                holder.ping.setTextColor(context.getResources().getColor(R.color.text999));
                holder.fu.setTextColor(context.getResources().getColor(R.color.text999));
                holder.jifen.setTextColor(context.getResources().getColor(R.color.text999));
                holder.pai.setTextColor(context.getResources().getColor(R.color.text999));
                holder.lv.setTextColor(context.getResources().getColor(R.color.text999));
            }else{
                holder.chang.setTextColor(context.getResources().getColor(R.color.text333));
                holder.sai.setTextColor(context.getResources().getColor(R.color.text333));
                holder.sheng.setTextColor(context.getResources().getColor(R.color.text333));
                holder.ping.setTextColor(context.getResources().getColor(R.color.text333));
                holder.fu.setTextColor(context.getResources().getColor(R.color.text333));
                holder.jifen.setTextColor(context.getResources().getColor(R.color.text333));
                holder.pai.setTextColor(context.getResources().getColor(R.color.text333));
                holder.lv.setTextColor(context.getResources().getColor(R.color.text333));
            }
        }
        return convertView;
    }

    class ViewHolder {
        TextView chang;
        TextView sai;
        TextView sheng;
        TextView ping;
        TextView fu;//负TV
        TextView jifen;//积分TV
        TextView pai;//积分排名TV
        TextView lv;
    }
}
