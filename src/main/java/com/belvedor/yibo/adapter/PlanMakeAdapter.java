/*
 * Binds UserInfoBean plans to rows of plan_make_listview_item and wires a collect button on each
 * row. Each bind fills the id, sign, multiple, formatted close time and forecast percentage. It
 * then asks the app's data cache whether the plan is collected, writes that answer into the bean
 * and sets the button icon to match. A new PlanCollectClickListener is attached on every bind and
 * shares the bean, so a later click reads the collected flag set here.
 */
package com.belvedor.yibo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.beans.UserInfoBean;
import com.belvedor.yibo.tools.util.DateUtils;

import java.util.List;

public class PlanMakeAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private List<UserInfoBean> items;
	/**
	 * Protected so that PlanCollectClickListener in the same package can read it for toast
	 * strings.
	 */
	protected Context context;

	public PlanMakeAdapter(Context context, List<UserInfoBean> items) {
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
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (getCount() == 0) {
			convertView = null;
		} else {
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = inflater.inflate(R.layout.plan_make_listview_item, null);
				holder.titleLayout = (LinearLayout) convertView.findViewById(R.id.ll_title);
				holder.programId = (TextView) convertView.findViewById(R.id.tv_program_id);
				holder.programSign = (TextView) convertView.findViewById(R.id.tv_programSign);
				holder.multiple = (TextView) convertView.findViewById(R.id.tv_multiple);
				holder.closeTime = (TextView) convertView.findViewById(R.id.tv_closeTime);
				holder.programForecast = (TextView) convertView.findViewById(R.id.tv_programForecast);
				holder.collectButton = (ImageButton) convertView.findViewById(R.id.ib_collection);

				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			// Only position 0 shows the title layout; every other row hides it, including a
			// recycled view that once sat at position 0.
			if (position == 0) {
				holder.titleLayout.setVisibility(View.VISIBLE);
			} else {
				holder.titleLayout.setVisibility(View.GONE);
			}

			final UserInfoBean item = items.get(position);
			final String programId = item.getProgramId();
			holder.programId.setText(programId);
			holder.programSign.setText(item.getProgramSign());
			holder.multiple.setText(item.getMultiple());
			holder.closeTime.setText(DateUtils.toNotificationTime(item.getCloseTime()));
			// A percent sign is appended, so a forecast of 65 shows as "65%".
			holder.programForecast.setText(item.getProgramForecast() + "%");

			// The data cache's answer overwrites the bean's flag on every bind, so the cache, not
			// the bean, sets the starting state for clicks.
			if (AppApplication.getInstance().getDataCache().isPlanCollected(programId)) {
				holder.collectButton.setBackgroundResource(R.drawable.fav_collected);
				item.setCollected(true);
			} else {
				holder.collectButton.setBackgroundResource(R.drawable.fav_collect);
				item.setCollected(false);
			}

			// A new listener is set every time because the recycled button would otherwise keep
			// the listener, bean and id of the row it last showed.
			holder.collectButton.setOnClickListener(new PlanCollectClickListener(this, item, programId));
		}

		return convertView;
	}

	class ViewHolder {
		LinearLayout titleLayout;
		TextView programId;
		TextView programSign;
		TextView multiple;
		TextView closeTime;
		TextView programForecast;

		ImageButton collectButton;
	}
}
