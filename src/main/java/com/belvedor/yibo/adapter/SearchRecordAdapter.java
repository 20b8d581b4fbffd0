/*
 * Shows the saved search history as one list whose rows are chosen by each SocialMessage's type: a
 * group title, a season entry, a team entry or a clear-records button. Season and team rows show
 * an icon loaded from the message's content and a name from its head image URL field. Clicks on
 * those rows go through SeasonRecordListener or TeamRecordListener. The clear row's
 * ClearRecordListener empties the items list held here and refreshes this adapter, so the list and
 * context are package-visible.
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
import com.belvedor.yibo.database.SocialMessage;

import java.util.List;

public  class SearchRecordAdapter extends BaseAdapter{
    Context context;
    /**
     * The constructor stores the caller's list itself, so when ClearRecordListener clears it, the
     * caller's list is emptied too.
     */
    List<SocialMessage> items ;
    public SearchRecordAdapter(Context context,List<SocialMessage> items){
        this.items=items;
        this.context=context;
    }
    /**
     * One holder per inflated row; every type reuses the same layout and only switches which parts
     * are visible.
     */
    class ViewHolder{
        TextView groupTitle,itemName,clear;  //组标
        ImageView picture;//图片
        LinearLayout resultLayout;//搜索结果布局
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
        if(convertView==null){
            viewHolder=new ViewHolder();
            LayoutInflater mInflater = LayoutInflater.from(context);
            convertView=mInflater.inflate(R.layout.search_record_listview_item, null);
            viewHolder.groupTitle=(TextView) convertView.findViewById(R.id.tv_groupTitle);
            viewHolder.itemName=(TextView) convertView.findViewById(R.id.tv_itemName);
            viewHolder.clear=(TextView) convertView.findViewById(R.id.tv_clear);
            viewHolder.picture=(ImageView)convertView.findViewById(R.id.im_pic);
            viewHolder.resultLayout=(LinearLayout)convertView.findViewById(R.id.ll_searchResult);
            convertView.setTag(viewHolder);
        }else{
            viewHolder=(ViewHolder) convertView.getTag();
        }
        SocialMessage message  = items.get(position);
        //0:组标题 1:赛事 2:球队 4:清除记录
        switch (message.getType()){
            case 0:
                viewHolder.groupTitle.setVisibility(View.VISIBLE);
                viewHolder.resultLayout.setVisibility(View.GONE);
                viewHolder.clear.setVisibility(View.GONE);

                break;
            case 1:
                viewHolder.groupTitle.setVisibility(View.GONE);
                viewHolder.resultLayout.setVisibility(View.VISIBLE);
                viewHolder.clear.setVisibility(View.GONE);
                AppApplication.getInstance().getTeamIconHelper().displayImage(message.getContent(),viewHolder.picture,false);
                viewHolder.itemName.setText(message.getHeadImageUrl());
                // A new listener is attached each time the row is bound, replacing the one left by
                // the row's previous item.
                viewHolder.resultLayout.setOnClickListener(new SeasonRecordListener(this,message));
                break;
            case 2:
                viewHolder.groupTitle.setVisibility(View.GONE);
                viewHolder.resultLayout.setVisibility(View.VISIBLE);
                viewHolder.clear.setVisibility(View.GONE);
                AppApplication.getInstance().getTeamIconHelper().displayImage(message.getContent(),viewHolder.picture,false);
                viewHolder.itemName.setText(message.getHeadImageUrl());
                viewHolder.resultLayout.setOnClickListener(new TeamRecordListener(this,message));
                break;
            case 4:
                viewHolder.groupTitle.setVisibility(View.GONE);
                viewHolder.resultLayout.setVisibility(View.GONE);
                viewHolder.clear.setVisibility(View.VISIBLE);
                viewHolder.clear.setOnClickListener(new ClearRecordListener(this));
                break;
        }

        return convertView;
    }

}
