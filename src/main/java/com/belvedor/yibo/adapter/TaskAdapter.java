/*
 * Lists ProductInfo entries as task rows of three text cells: content from the image URL field,
 * reward from the subtitle and finish state from the description. Rows whose original price field
 * is "2" are drawn in the text999 colour, and all others in text333. Views are recycled through a
 * tagged view holder, and the inflater is built once in the constructor.
 */
package com.belvedor.yibo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.beans.ProductInfo;

import java.util.List;

public  class TaskAdapter extends BaseAdapter{
    private Context context;
    private List<ProductInfo> tasks ;
    private LayoutInflater inflater;
    public TaskAdapter(Context context,List<ProductInfo> tasks){
        inflater = LayoutInflater.from(context);
        this.tasks = tasks;
        this.context=context;
    }
    class ViewHolder{
        TextView content;//内容
        TextView taskAmount;//奖励
        TextView finish;//完成情况
    }
    @Override
    public int getCount() {
        return tasks.size();
    }

    @Override
    public Object getItem(int position) {
        return tasks.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder=null;
        // An empty list makes getView return null without inflating anything.
        if(getCount()==0){
            return null;
        }
          if(convertView==null){
            viewHolder=new ViewHolder();
            convertView=inflater.inflate(R.layout.listview_task_item, null);
              viewHolder.content=(TextView) convertView.findViewById(R.id.tv_content);
              viewHolder.taskAmount=(TextView)convertView.findViewById(R.id.tv_taskAmount);
              viewHolder.finish=(TextView)convertView.findViewById(R.id.tv_finish);
            convertView.setTag(viewHolder);
        }else{
            viewHolder=(ViewHolder) convertView.getTag();
        }
         ProductInfo task = tasks.get(position);
          viewHolder.content.setText(task.getImageUrl());
          viewHolder.taskAmount.setText(task.getSubtitle());
          viewHolder.finish.setText( task.getDescription());
          // The constant is on the left so a null original price falls to the else branch instead
          // of throwing; e.g. "2" greys all three cells, while "1" or null shows them in text333.
          // Both branches set every cell so recycled rows do not keep the other colour.
          if("2".equals(task.getOriginalPrice())){
                viewHolder.content.setTextColor(context.getResources().getColor(R.color.text999));
                viewHolder.taskAmount.setTextColor(context.getResources().getColor(R.color.text999));
                viewHolder.finish.setTextColor(context.getResources().getColor(R.color.text999));
          }else{
              viewHolder.content.setTextColor(context.getResources().getColor(R.color.text333));
              viewHolder.taskAmount.setTextColor(context.getResources().getColor(R.color.text333));
              viewHolder.finish.setTextColor(context.getResources().getColor(R.color.text333));
          }

        return convertView;
    }

}
