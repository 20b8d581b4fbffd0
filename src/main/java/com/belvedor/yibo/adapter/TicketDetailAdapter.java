/*
 * Lists ArticleBean entries as ticket detail rows. Each row shows a fixed label plus the title,
 * then the content, the author and the link text. The link cell is colored by the bean's numeric
 * status. getItem goes through getEntry, which returns null instead of indexing when the list is
 * null or empty.
 */
package com.belvedor.yibo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.beans.ArticleBean;

import java.util.List;

public class TicketDetailAdapter extends BaseAdapter {
    private LayoutInflater inflater;// 动态布局映射
    private List<ArticleBean> items;
    Context context;

    @Override
    public Object getItem(int position) {
        return getEntry(position);
    }

    public TicketDetailAdapter(Context context,List<ArticleBean> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * Only a null or empty list is guarded. On a non-empty list, an index outside 0..size-1 still
     * throws IndexOutOfBoundsException from List.get. Example: size 0 gives null, while size 3
     * with position 3 throws.
     */
    public ArticleBean getEntry(int position){
       if(items != null && items.size() != 0){
           return items.get(position);
       }else {
           return null;
       }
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
                // The layout is inflated only for a new view, and its four cells are kept in a
                // ViewHolder set as the tag.
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.listview_ticket_detail_item, null);
                holder.programId = (TextView) convertView.findViewById(R.id.tv_programId);
                holder.detail = (TextView) convertView.findViewById(R.id.tv_detail);
                holder.multiple = (TextView) convertView.findViewById(R.id.tv_multiple);
                holder.statusMsg = (TextView) convertView.findViewById(R.id.tv_status_msg);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            ArticleBean data = items.get(position);

            holder.programId.setText("票号: "+data.getTitle());
            holder.detail.setText(data.getContent());
            holder.multiple.setText(data.getAuthor());
            holder.statusMsg.setText(data.getLink());

            // Status 0 and 1 both give text333, status 2 gives betRed, and any other value,
            // negatives included, gives text999. Every case sets a color, so a recycled row never
            // keeps the previous ticket's color.
            int statusId = data.getStatus();
            switch (statusId){
                case 0:
                    holder.statusMsg.setTextColor(context.getResources().getColor(R.color.text333));
                    break;
                case 1:
                    holder.statusMsg.setTextColor(context.getResources().getColor(R.color.text333));
                    break;
                case 2:
                    holder.statusMsg.setTextColor(context.getResources().getColor(R.color.betRed));
                    break;
                default:
                    holder.statusMsg.setTextColor(context.getResources().getColor(R.color.text999));
                    break;
            }

        }
        return convertView;
    }

    class ViewHolder {
        TextView programId;
        TextView detail;
        TextView multiple;
        TextView statusMsg;
    }
}
