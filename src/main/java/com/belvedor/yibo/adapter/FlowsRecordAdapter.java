/*
 * Adapts account flow beans to a pinned-section list. A bean whose getPosition() is 1 is a section
 * header that shows its title; any other bean is a flow row that shows time, type and amount.
 * getItemViewType returns the same position value, so headers are the pinned type and are recycled
 * only among themselves. Flow rows get a FlowsItemClickListener on their footer, which uses this
 * adapter's context to open the detail screen.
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
import com.belvedor.yibo.beans.DetailBean;
import com.belvedor.yibo.views.caiqr_view.PinnedSectionListView;

import java.util.List;

/**
 * 流水记录适配器
 */
public class FlowsRecordAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {

    private final int headerViewType = 1;
    private List<DetailBean> flows;

    private LayoutInflater inflater;
    
    /**
     * This field is package-private so FlowsItemClickListener can start activities through it.
     */
    Context context;

    public FlowsRecordAdapter(Context context,List<DetailBean> flows) {
        inflater = LayoutInflater.from(context);
        this.flows = flows;
        this.context = context;
    }

    public int getCount() {
        return flows.size();
    }

    @Override
    public Object getItem(int i) {
        return getFlow(i);
    }

    public DetailBean getFlow(int index) {
        return flows.get(index);
    }

    public long getItemId(int position) {
        return position;
    }

    class FlowsViewHolder{

        LinearLayout headerLayout;
        LinearLayout footerLayout;
        TextView titleView;
        TextView timeView;
        TextView typeView;
        TextView amountView;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        // An empty list produces no view.
        if (getCount() == 0)
            return null;

        FlowsViewHolder holder;
        if (null == convertView) {

            holder = new FlowsViewHolder();
            convertView = inflater.inflate(R.layout.listview_flows_record_item, null);

            holder.headerLayout = (LinearLayout) convertView.findViewById(R.id.rl_pinned_top);
            holder.footerLayout = (LinearLayout) convertView.findViewById(R.id.ll_pinned_bottom);
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
            holder.timeView = (TextView) convertView.findViewById(R.id.tv_FlowsTime);
            holder.typeView = (TextView) convertView.findViewById(R.id.tv_type);
            holder.amountView = (TextView) convertView.findViewById(R.id.tv_amount);

            convertView.setTag(holder);
        } else {
            holder = (FlowsViewHolder) convertView.getTag();
        }

        DetailBean flow = flows.get(position);

        // Each branch sets both layouts' visibility because a recycled view may have been either
        // kind.
        if(flow.getPosition() == 1) {
            holder.headerLayout.setVisibility(View.VISIBLE);
            holder.footerLayout.setVisibility(View.GONE);
            holder.titleView.setText(flow.getTitle());
        }else{
            holder.headerLayout.setVisibility(View.GONE);
            holder.footerLayout.setVisibility(View.VISIBLE);
            holder.timeView.setText(flow.getAuthor());
            holder.typeView.setText(flow.getImage());
            holder.amountView.setText(flow.getUrl());
            // An amount containing '+', such as "+100.00", is drawn in the betRed colour. Any
            // other amount, such as "-20", uses the flowsSub colour.
            if(flow.getUrl().contains("+")){
                holder.amountView.setTextColor(context.getResources().getColor(R.color.betRed));
            }else{
                holder.amountView.setTextColor(context.getResources().getColor(R.color.flowsSub));
            }

            // A fresh listener on each bind ties the footer to the current bean, replacing any
            // listener left from a recycled row.
            holder.footerLayout.setOnClickListener(new FlowsItemClickListener(this,flow));
        }

        return convertView;

    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // The value must lie between 0 and getViewTypeCount()-1, so beans are expected to carry 0
        // or 1 here.
        return getFlow(position).getPosition();
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        return viewType == 1;
    }
}
