/*
 * Shows payment options as rows with a name, a selection check and a lack-of-balance label, with
 * no icon. Each row is inflated once and then reused through a holder kept in the view's tag.
 * Every getView call rewrites every field from the OptionBean at that position, so a recycled row
 * carries nothing over from its previous bean. setItems swaps the backing list and asks the list
 * to redraw.
 */
package com.belvedor.yibo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.beans.OptionBean;
import com.belvedor.yibo.tools.util.Logger;

import java.util.List;

/**
 * 支付方式，无图标
 */
public class ChannelNoIconAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Context context;
    // 充值通道列表
    private List<OptionBean> channels;

    public ChannelNoIconAdapter(Context context, List<OptionBean> channels) {
        this.inflater = LayoutInflater.from(context);
        this.channels = channels;
        this.context = context;
    }

    @Override
    public int getCount() {
        return channels.size();
    }

    @Override
    public Object getItem(int position) {
        return channels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;

    }

    /**
     * A recycled row's holder is read back from its tag, so every view this adapter returns must
     * carry a ChannelNoIconHolder tag.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // When the list is empty, the method returns null instead of a row.
        if (getCount() == 0) {
            convertView = null;
        } else {
            ChannelNoIconHolder holder;
            if (convertView == null) {
                holder = new ChannelNoIconHolder();
                convertView = inflater.inflate(R.layout.listview_pay_list_noicon_item,
                        null);
                holder.channelName = (TextView) convertView
                        .findViewById(R.id.tv_ChannelName);
                holder.lackBalance = (TextView) convertView
                        .findViewById(R.id.tv_lackBalance);
                holder.selectIcon = (ImageView) convertView
                        .findViewById(R.id.ib_select);
                convertView.setTag(holder);
            } else {
                holder = (ChannelNoIconHolder) convertView.getTag();
            }

            OptionBean bean = channels.get(position);
            // Type 1 options show their amount in yuan after the name; for example, name Balance
            // with amount 50 shows "Balance:  50元". Other types show only the name.
            if (bean.getType() == 1) {
                holder.channelName.setText(bean.getName() + ":  " + bean.getAmount() + "元");
            } else {
                holder.channelName.setText(bean.getName());
            }

            // 充值通道被选中
            if (bean.isSelected()) {
                holder.selectIcon.setBackgroundResource(R.drawable.langou);
            } else {
                holder.selectIcon.setBackgroundResource(R.drawable.huigou);
            }
            // When the balance is short, the check icon is hidden, the lack-of-balance label is
            // shown and the name is greyed with text999. Otherwise the reverse happens, with
            // text333, so recycled rows are always reset.
            if(bean.isBalanceEnough()){
                holder.lackBalance.setVisibility(View.GONE);
                holder.selectIcon.setVisibility(View.VISIBLE);
                holder.channelName.setTextColor(context.getResources().getColor(R.color.text333));
            } else {
                holder.lackBalance.setVisibility(View.VISIBLE);
                holder.selectIcon.setVisibility(View.GONE);
                holder.channelName.setTextColor(context.getResources().getColor(R.color.text999));
            }

        }

        return convertView;
    }

    /**
     * Replaces the list reference rather than copying the list, logs its size and triggers a
     * redraw. A null list would throw at the size call.
     */
    public void setItems(List<OptionBean> list){
        this.channels = list;
        Logger.log("aaazz", "" + list.size());
        this.notifyDataSetChanged();
    }

    class ChannelNoIconHolder {
        TextView channelName;
        TextView lackBalance;
        ImageView selectIcon;
    }
}
