/*
 * Binds OrderBean payment channels to rows of listview_pay_list_item, each with an optional
 * channel image, a name and a selection mark. getView reuses recycled rows through a ViewHolder
 * kept in the row tag. It then picks one of two forms for the row: an image channel when the bean
 * has an image URL, or a balance row showing the bean's balance after a fixed label when it has
 * none. The selection mark follows the bean's selected flag, which this adapter only reads.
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
import com.belvedor.yibo.beans.OrderBean;
import com.belvedor.yibo.tools.display.DisplayOptions;

import java.util.List;

public class PayChannelAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private List<OrderBean> items;
	private Context context;

	public PayChannelAdapter(Context context, List<OrderBean> items) {
		inflater = LayoutInflater.from(context);
		this.items = items;
		this.context = context;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int arg0) {
		return items.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(int arg0, View convertView, ViewGroup arg2) {
		ViewHolder holder = null;
		// An empty list yields null; every other call returns a reused or newly inflated row.
		if (getCount() == 0) {
			convertView = null;
		} else {
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = inflater.inflate(R.layout.listview_pay_list_item, null);
				holder.channelImage = (ImageView) convertView.findViewById(R.id.iv_channelImage);
				holder.channelName = (TextView) convertView.findViewById(R.id.tv_ChannelName);
				holder.select = (ImageView) convertView.findViewById(R.id.ib_select);

				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			OrderBean orderBean = items.get(arg0);
			// TextUtils.isEmpty treats null and "" alike, so both produce the balance row.
			if (!TextUtils.isEmpty(orderBean.getChannelImageUrl())) {
				holder.channelImage.setVisibility(View.VISIBLE);
				
				// The tag holds the URL already shown, so the same image is not loaded again
				if (!orderBean.getChannelImageUrl().equals(holder.channelImage.getTag())) {
					AppApplication.getInstance().getImageLoader().displayImage(orderBean.getChannelImageUrl(), holder.channelImage, DisplayOptions.resourceOptions(R.drawable.information_default));
					// The URL goes in the image view's own tag, which is separate from the row tag
					// that holds the ViewHolder, so neither overwrites the other.
					holder.channelImage.setTag(orderBean.getChannelImageUrl());
				}
				
				holder.channelName.setText(orderBean.getChannelName());
			} else {
				holder.channelImage.setVisibility(View.GONE);
				// The label is concatenated with getBalance(), so a balance of 12.5 shows as
				// "余额支付：12.5".
				holder.channelName.setText("余额支付：" + orderBean.getBalance());
			}
			// Both branches set the mark because rows are recycled between positions.
			if (orderBean.isSelected()) {
				holder.select.setBackgroundResource(R.drawable.langou);
			} else {
				holder.select.setBackgroundResource(R.drawable.huigou);
			}
			
		}

		return convertView;
	}

	class ViewHolder {
		TextView channelName;
		ImageView channelImage;

		ImageView select;
	}
}
