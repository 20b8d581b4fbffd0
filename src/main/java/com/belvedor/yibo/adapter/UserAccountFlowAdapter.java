/*
 * Feeds a PinnedSectionListView with account flow beans of two row types, each taken from the
 * bean's getType. Type 1 rows show the head part and are pinned as section headers while
 * scrolling. Type 0 rows show the outer part with a FlowClickListener that opens the record's
 * detail. Both types use one inflated layout and ViewHolder and differ only in which part is
 * visible. The amount text is colored by whether the remark contains a plus sign.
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
import com.belvedor.yibo.beans.UserAccountFlowsBean;
import com.belvedor.yibo.tools.util.Logger;
import com.belvedor.yibo.views.caiqr_view.PinnedSectionListView;

import java.util.ArrayList;

public class UserAccountFlowAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {
    private ArrayList<UserAccountFlowsBean> flows = new ArrayList<>();
    private LayoutInflater inflater;
    /**
     * The view type that isItemViewTypePinned reports as pinned; it matches beans whose getType is
     * 1.
     */
    private final int pinnedType = 1;

    /**
     * Package-private so FlowClickListener, in the same package, can start activities with it.
     */
    Context context;

    @Override
    public Object getItem(int position) {
        return getFlow(position);
    }

    public UserAccountFlowAdapter(Context context,ArrayList<UserAccountFlowsBean> userAccountFlowsBeens) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.flows = userAccountFlowsBeens;
    }

    @Override
    public int getCount() {
        return flows.size();
    }

    /**
     * No bounds check is made, so position must be within 0..size-1. getItem and getItemViewType
     * both rely on this.
     */
    public UserAccountFlowsBean getFlow(int position){
        return flows.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (getCount() == 0) {
            convertView = null;
        } else {

            // Logs each bound position under the "userAccountFlowsBeens" tag.
            Logger.log("userAccountFlowsBeens", "" + position);
            ViewHolder holder;
            // 显示数据
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.listview_user_account, null);
                holder.head = (LinearLayout)convertView. findViewById(R.id.ll_head);
                holder.outer = (LinearLayout)convertView. findViewById(R.id.ll_outer);
                holder.date = (TextView) convertView.findViewById(R.id.tv_date);
                holder.time = (TextView) convertView.findViewById(R.id.tv_time);
                holder.state = (TextView) convertView.findViewById(R.id.tv_state);
                holder.money = (TextView) convertView.findViewById(R.id.tv_money);
                holder.line = convertView.findViewById(R.id.v_line);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            final UserAccountFlowsBean data = flows.get(position);
            holder.state.setText(data.getTime());
            holder.date.setText(data.getTitle());
            holder.time.setText(data.getBalance());

            // Both visibilities are set on every bind, so the row shows exactly one of its two
            // parts. Any type other than 0 takes the head branch. Each bind of a type-0 row
            // attaches a new listener, replacing the one a recycled view had for its earlier bean.
            if(data.getType()==0){
                holder.head.setVisibility(View.GONE);
                holder.outer.setVisibility(View.VISIBLE);
                //监听
                holder.outer.setOnClickListener(new FlowClickListener(this, data));
            }else {
                holder.head.setVisibility(View.VISIBLE);
                holder.outer.setVisibility(View.GONE);
            }
            holder. money.setText(data.getRemark());

            // A remark with no "+" anywhere is colored green3ac823, and one containing "+" is
            // colored rede00000. Example: "+100.00" shows in rede00000 and "-100.00" in
            // green3ac823. getRemark must return non-null, since indexOf is called on it directly.
            if(data.getRemark().indexOf("+")==-1){
                holder. money.setTextColor(context.getResources().getColor(R.color.green3ac823));
            }else {
                holder. money.setTextColor(context.getResources().getColor(R.color.rede00000));
            }

        }
        return convertView;
    }

    /**
     * getItemViewType returns each bean's getType unchanged, so every bean's type must be 0 or 1.
     * ListView expects view types in the range 0..getViewTypeCount()-1.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return getFlow(position).getType();
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        //要设置成true才可以滚动的时候显示头布局的内容。
        //后面的相等判断决定了把哪一种类型显示为头布局的内容，如果有多种类型要显示为头布局内容则只要改成或/与运算就可以。
        return viewType == pinnedType;
    }

    class ViewHolder {
        LinearLayout head;
        LinearLayout outer;
        TextView date;
        TextView time;
        TextView state;
        TextView money;
        View line;
    }
}
