/*
 * Fills a table-like list view from MatchDetail items, one row per item with eight text cells. Row
 * 0 is drawn as the header in the text999 colour and every later row in text333, so the list
 * passed in is expected to carry its header as its first item. Each cell is filled straight from
 * one of the item's getters. The extra cell is hidden whenever the item has no extra text. Views
 * are recycled through a tagged view holder.
 */
package com.belvedor.yibo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.beans.MatchDetail;

import java.util.List;

public  class RankAdapter extends BaseAdapter{
    private Context context;
    private List<MatchDetail> items ;
    /**
     * Built once from the constructor's context and reused for every inflated row.
     */
    private LayoutInflater inflater;
    public RankAdapter(Context context, List<MatchDetail> items){
        inflater = LayoutInflater.from(context);
        this.items = items;
        this.context=context;
    }
    class ViewHolder{
        /**
         * Holds the eight cell views found once per inflated row, kept as the row's tag so
         * recycled rows skip the lookups.
         */
        TextView win,lose,winRate,order,hostAway,eastWest,timeText,streak;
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
        ViewHolder viewHolder=null;
        // With an empty list no row is built and null is returned.
        if(getCount()==0){
            return null;
        }
          if(convertView==null){
            viewHolder=new ViewHolder();
            convertView=inflater.inflate(R.layout.listview_jifen_item_basketball, null);
            viewHolder.win=(TextView)convertView.findViewById(R.id.tv_sheng);
            viewHolder.lose=(TextView)convertView.findViewById(R.id.tv_fu);
            viewHolder.winRate=(TextView)convertView.findViewById(R.id.tv_shenglv);
            viewHolder.order=(TextView)convertView.findViewById(R.id.tv_order);
              viewHolder.hostAway=(TextView)convertView.findViewById(R.id.tv_HostAway);
              viewHolder.eastWest=(TextView)convertView.findViewById(R.id.tv_toEastWest);
              viewHolder.timeText=(TextView)convertView.findViewById(R.id.tv_jinshichang);
              viewHolder.streak=(TextView)convertView.findViewById(R.id.tv_liansheng);
            convertView.setTag(viewHolder);
        }else{
            viewHolder=(ViewHolder) convertView.getTag();
        }
        // Each cell is set from one getter: order from the remark text, win from the match status,
        // lose from the venue, winRate from the referee, hostAway from the match id, timeText from
        // the odds score and streak from the odds goal.
        MatchDetail item = items.get(position);
        viewHolder.order.setText(item.getRemarkText());
          viewHolder.win.setText(item.getMatchStatus());
          viewHolder.lose.setText(item.getVenue());
          viewHolder.winRate.setText(item.getReferee());
          viewHolder.hostAway.setText(item.getMatchId());
          // TextUtils.isEmpty treats null and "" alike, so either one hides the cell with GONE and
          // frees its space, while any other text makes the cell visible again on a recycled row.
          if(!TextUtils.isEmpty(item.getExtra())){
              viewHolder.eastWest.setVisibility(View.VISIBLE);
              viewHolder.eastWest.setText(item.getExtra());
          }else{
              viewHolder.eastWest.setVisibility(View.GONE);
          }

          viewHolder.timeText.setText( item.getOddsScore());
          viewHolder.streak.setText( item.getOddsGoal());
          //第一行为表头
          if(position==0){
                viewHolder.win.setTextColor(context.getResources().getColor(R.color.text999));
                viewHolder.lose.setTextColor(context.getResources().getColor(R.color.text999));
                viewHolder.winRate.setTextColor(context.getResources().getColor(R.color.text999));
                viewHolder.order.setTextColor(context.getResources().getColor(R.color.text999));
              viewHolder.hostAway.setTextColor(context.getResources().getColor(R.color.text999));
              viewHolder.eastWest.setTextColor(context.getResources().getColor(R.color.text999));
              viewHolder.timeText.setTextColor(context.getResources().getColor(R.color.text999));
              viewHolder.streak.setTextColor(context.getResources().getColor(R.color.text999));
          }else{
              viewHolder.win.setTextColor(context.getResources().getColor(R.color.text333));
              viewHolder.lose.setTextColor(context.getResources().getColor(R.color.text333));
              viewHolder.winRate.setTextColor(context.getResources().getColor(R.color.text333));
              viewHolder.order.setTextColor(context.getResources().getColor(R.color.text333));
              viewHolder.hostAway.setTextColor(context.getResources().getColor(R.color.text333));
              viewHolder.eastWest.setTextColor(context.getResources().getColor(R.color.text333));
              viewHolder.timeText.setTextColor(context.getResources().getColor(R.color.text333));
              viewHolder.streak.setTextColor(context.getResources().getColor(R.color.text333));
          }
        return convertView;
    }

}
