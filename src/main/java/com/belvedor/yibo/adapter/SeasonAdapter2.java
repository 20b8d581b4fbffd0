/*
 * Lists TransferBean entries as single lines of subtitle text, colouring the selected ones with
 * the all_tab colour and the rest white. The adapter keeps no selection of its own and reads it
 * from each bean when a row is drawn, so a changed bean shows after a refresh. Rows reuse a tagged
 * view holder.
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
import com.belvedor.yibo.beans.TransferBean;

import java.util.List;

public  class SeasonAdapter2 extends BaseAdapter{
    private Context context;
    /**
     * The constructor stores the caller's list itself, so changes to it appear after
     * notifyDataSetChanged.
     */
    private List<TransferBean> seasons ;
    public SeasonAdapter2(Context context,List<TransferBean> seasons){
        this.seasons=seasons;
        this.context=context;
    }
    class ViewHolder{
        TextView season;
    }
    @Override
    public int getCount() {
        return seasons.size();
    }

    @Override
    public Object getItem(int position) {
        return seasons.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder=null;
        if(convertView==null){
            viewHolder=new ViewHolder();
            LayoutInflater mInflater = LayoutInflater.from(context);
            convertView=mInflater.inflate(R.layout.season_itemview, null);
            viewHolder.season=(TextView)convertView.findViewById(R.id.tv_season);
            convertView.setTag(viewHolder);
        }else{
            viewHolder=(ViewHolder) convertView.getTag();
        }
        viewHolder.season.setText(seasons.get(position).getSubtitle());
        // Both colours are set explicitly so a recycled row that was selected turns white again;
        // more than one bean may be selected, and each of them is coloured.
        if(seasons.get(position).isSelected()){
            viewHolder.season.setTextColor(this.context.getResources().getColor(R.color.all_tab));
        }
        else{
            viewHolder.season.setTextColor(Color.WHITE);
        }
        return convertView;
    }

}
