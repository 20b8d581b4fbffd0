/*
 * Lists NoticeBean2 entries as rows of listview_red_consume_detail_item, each showing a creation
 * time, an account value and an optional order link. getView reuses rows through a ViewHolder in
 * the row tag. When an entry has a non-empty URL, the order view is shown, enabled and given a
 * RedConsumeOrderClickListener that opens that entry's order.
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
import com.belvedor.yibo.beans.NoticeBean2;

import java.util.ArrayList;

public class RedConsumeAdapter extends BaseAdapter {
	/**
	 * The constructor replaces this empty list with its argument, so the adapter works on the
	 * caller's list itself.
	 */
	private ArrayList<NoticeBean2> items = new ArrayList<NoticeBean2>();
	Context context;

	public RedConsumeAdapter(Context context, ArrayList<NoticeBean2> items) {
		this.context = context;
		this.items = items;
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
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.listview_red_consume_detail_item, null);
			holder = new ViewHolder();
			holder.createTime = (TextView) convertView.findViewById(R.id.tv_creatTime);
			holder.account = (TextView) convertView.findViewById(R.id.tv_account);
			holder.order = (TextView) convertView.findViewById(R.id.tv_order);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		NoticeBean2 bean = items.get(arg0);
		holder.createTime.setText(bean.getCreateTime());
		holder.account.setText(bean.getAccount());
		// Only entries linked to an order can open the order detail
		if (!TextUtils.isEmpty(bean.getUrl())) {
			holder.order.setVisibility(View.VISIBLE);
			holder.order.setEnabled(true);
			// The listener later passes this entry's URL value on as the order id.
			holder.order.setOnClickListener(new RedConsumeOrderClickListener(this, bean));
		} else {
			// On a recycled row the previous listener stays attached, but the view is both hidden
			// and disabled.
			holder.order.setVisibility(View.GONE);
			holder.order.setEnabled(false);
		}

		return convertView;
	}

	class ViewHolder {
		TextView createTime;
		TextView account;
		TextView order;
	}
}
