/*
 * Renders payment channels as rows with an optional icon, a name, an optional quota line, and
 * either a selection check or a phone label. Each row is inflated once and then reused through a
 * ChannelPayHolder kept in the view tag. Every getView call resets each field from the OptionBean
 * at that position, so visibility set for one bean never leaks into a recycled row. Icons load
 * through the application image loader with a default drawable.
 */
package com.belvedor.yibo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.beans.OptionBean;
import com.belvedor.yibo.tools.display.DisplayOptions;

import java.util.List;

public class ChannelPayAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Context context;
    // 充值通道列表
    private List<OptionBean> channels;

    public ChannelPayAdapter(Context context, List<OptionBean> channels) {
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // When the list is empty, the method returns null instead of a row.
        if (getCount() == 0) {
            convertView = null;
        } else {
            ChannelPayHolder holder;
            if (convertView == null) {
                holder = new ChannelPayHolder();
                convertView = inflater.inflate(R.layout.listview_pay_list_item,
                        null);
                holder.channelImage = (ImageView) convertView
                        .findViewById(R.id.iv_channelImage);
                holder.channelName = (TextView) convertView
                        .findViewById(R.id.tv_ChannelName);
                holder.quota = (TextView) convertView
                        .findViewById(R.id.tv_quota);
                holder.phone = (TextView) convertView.findViewById(R.id.tv_phone);
                holder.selectIcon = (ImageView) convertView
                        .findViewById(R.id.ib_select);
                convertView.setTag(holder);
            } else {
                holder = (ChannelPayHolder) convertView.getTag();
            }

            OptionBean bean = channels.get(position);
            if(!TextUtils.isEmpty(bean.getImageUrl())){
                holder.channelImage.setVisibility(View.VISIBLE);
                // The image view's tag holds the URL last requested for it. If a recycled row
                // already shows the same URL, the load is skipped, so scrolling does not repeat
                // the request.
                if (!bean.getImageUrl().equals(holder.channelImage.getTag())) {
                    AppApplication
                            .getInstance()
                            .getImageLoader()
                            .displayImage(bean.getImageUrl(), holder.channelImage,
                                    DisplayOptions.resourceOptions(R.drawable.information_default));
                    holder.channelImage.setTag(bean.getImageUrl());
                }
            } else {
                // The tag is left in place when the icon is hidden. A later bean with the same URL
                // then shows the retained image without reloading it.
                holder.channelImage.setVisibility(View.GONE);
            }
            // An empty or null quota clears the text as well as hiding the view.
            if(!TextUtils.isEmpty(bean.getQuota())) {
                holder.quota.setText(bean.getQuota());
                holder.quota.setVisibility(View.VISIBLE);
            } else {
                holder.quota.setText("");
                holder.quota.setVisibility(View.GONE);
            }
            // Type 999 replaces the selection check with the phone label. Every other type shows
            // the check and hides the phone label.
            switch (bean.getType()){
                case 999:
                    holder.phone.setVisibility(View.VISIBLE);
                    holder.selectIcon.setVisibility(View.GONE);
                    break;
                default:
                    holder.phone.setVisibility(View.GONE);
                    holder.selectIcon.setVisibility(View.VISIBLE);
                    break;
            }
            // Type 1 appends the amount in yuan; for example, name Balance with amount 20 shows
            // "Balance:  20元".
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
        }

        return convertView;
    }

    /**
     * Caches a row's child views, so findViewById runs only when the row is first inflated.
     */
    class ChannelPayHolder {
        ImageView channelImage;
        TextView channelName;
        TextView quota;
        TextView phone;
        ImageView selectIcon;
    }
}
