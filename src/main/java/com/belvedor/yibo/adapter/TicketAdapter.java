/*
 * Feeds an ExpandableListView of tickets from two parallel lists: ValueBean headers titled by
 * their value, and ItemBean2 rows showing the item's URL and description text. Each child row
 * opens the ticket detail screen through TicketDetailClickListener. Views are reused through
 * holders stored as tags, so each bind rewrites the text it shows.
 */
package com.belvedor.yibo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.beans.ItemBean2;
import com.belvedor.yibo.beans.ValueBean;

import java.util.List;

public class TicketAdapter extends BaseExpandableListAdapter{
	private LayoutInflater inflater; 		// 声明LayoutInflater分类抽象类用于填充布局
	private List<ValueBean> groups; 				//　声明大类集合
	/**
	 * Needs one inner list per group, in group order, because getChildrenCount and getChild index
	 * it by group position.
	 */
	private List<List<ItemBean2>> itemsByGroup; 	//　声明小类集合
	/**
	 * Package-private so TicketDetailClickListener can start activities from it.
	 */
	Context context; 						// 声明上下文对象
	public TicketAdapter(Context context, List<ValueBean> groups,
                         List<List<ItemBean2>> itemsByGroup) {
		this.context = context;
		this.groups = groups;
		this.itemsByGroup = itemsByGroup;
		inflater = LayoutInflater.from(context);
	}
	@Override
	public int getGroupCount() {
		return groups.size();
	}
	@Override
	public int getChildrenCount(int group) {
		return itemsByGroup.get(group).size();
	}
	@Override
	public Object getGroup(int group) {
		return groups.get(group);
	}
	@Override
	public Object getChild(int group, int child) {
		return itemsByGroup.get(group).get(child);
	}
	@Override
	public long getGroupId(int group) {
		return group;
	}
	@Override
	public long getChildId(int group, int child) {
		return child;
	}
	@Override
	public boolean hasStableIds() { // 返回id是否稳定，true代表稳定，即对象的在内存同一位置
		return true;
	}
	@Override
	public boolean isChildSelectable(int group, int child) {
		return true;
	}
	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
							 View convertView, ViewGroup parent) {
		TicketGroupHolder holder;
		if(convertView == null) {
			// The layout is inflated without a parent, so the list does not apply its root's
			// layout parameters.
			convertView = inflater.inflate(R.layout.expandlistview_ticket_item_group, null); // 获取View对象
			holder = new TicketGroupHolder();
			holder.groupTitleText = (TextView) convertView.findViewById(R.id.tv_groupTitle);
			convertView.setTag(holder); 											// 容器保存View组件对象，用于优化多次读取
		} else {
			holder = (TicketGroupHolder) convertView.getTag(); 													// 读取容器中的View组件
		}
		ValueBean group = groups.get(groupPosition); 	//　获取组别数据
		holder.groupTitleText.setText(group.getValue());
		return convertView;
	}
	@Override
	public View getChildView(int groupPosition, int childPosition,
							 boolean isLastChild, View convertView, ViewGroup parent) {
		TicketChildHolder holder;
		if(convertView == null) {
			convertView = inflater.inflate(R.layout.expandlistview_ticket_item_child, null);
			holder = new TicketChildHolder();
			holder.matchNumberText = (TextView) convertView.findViewById(R.id.tv_matchNumber);
			holder.bonusStatusText = (TextView) convertView.findViewById(R.id.tv_bonusStatus);
			holder.detailText = (TextView) convertView.findViewById(R.id.tv_detail);
			convertView.setTag(holder);
		}else{
			holder = (TicketChildHolder) convertView.getTag();
		}
		ItemBean2 ticketItem = itemsByGroup.get(groupPosition).get(childPosition); // 获取单个组别下的组数据
		// The URL goes into the match-number view and the description into the bonus-status view.
		holder.matchNumberText.setText(ticketItem.getUrl());
		holder.bonusStatusText.setText(ticketItem.getDesc());
		// A new listener is attached on each bind so that a recycled row opens the item it now
		// shows, not the one it was built for.
		convertView.setOnClickListener(new TicketDetailClickListener(this, ticketItem));
		return convertView;
	}
	/**
	 * 优化性能
	 */
	class TicketChildHolder {
		TextView matchNumberText;
		TextView bonusStatusText;
		TextView detailText;

	}
	class TicketGroupHolder {
		TextView groupTitleText; 		// 分组显示的文字信息
	}
}
