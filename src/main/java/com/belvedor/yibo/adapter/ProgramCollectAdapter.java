/*
 * Lists collected programs in a PinnedSectionListView, mixing pinned date headers (item type 1)
 * with program rows built from UserInfoBean entries. Both forms share one inflated layout. For
 * headers, getView shows the top part with the date. For rows, it shows the bottom part with id,
 * money, multiple, the index as a percentage, and a status text. The Handler passed in is kept for
 * ProgramCollectClickListener, which passes it with the row position to
 * Program_Detail_Activity.start.
 */
package com.belvedor.yibo.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.beans.UserInfoBean;
import com.belvedor.yibo.tools.util.DateUtils;
import com.belvedor.yibo.views.caiqr_view.ConfidenceView2;
import com.belvedor.yibo.views.caiqr_view.ConfidenceZhongView2;
import com.belvedor.yibo.views.caiqr_view.PinnedSectionListView;

import java.util.List;

public class ProgramCollectAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter{
    private LayoutInflater inflater;
    private List<UserInfoBean> items;
    Context context;
    Handler handler;

    private final int TYPE_HEADER = 1;
    private final int TYPE_ITEM = 0;

    /**
     * getView switches on the literal values 1, 2 and 3 that these constants name. It also handles
     * 0, which shows the formatted time.
     */
    private final int STATUS_MISSED = 1;// 未中
    private final int STATUS_HIT = 2; //命中
    private final int STATUS_PENDING = 3;// 等待开奖

    @Override
    public Object getItem(int position) {
        return getItemAt(position);
    }

    /**
     * The list is held by reference, so changes made to it elsewhere show up after
     * notifyDataSetChanged.
     */
    public ProgramCollectAdapter(Context context, List<UserInfoBean> list, Handler handler) {
        this.inflater = LayoutInflater.from(context);
        this.items = list;
        this.context = context;
        this.handler = handler;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public UserInfoBean getItemAt(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // When the list is empty, the method returns null instead of a row.
        if(getCount() == 0){
            convertView = null;
        } else {
            ProgramCollectHolder holder;
            if (convertView == null) {
                holder =new ProgramCollectHolder();
                convertView = inflater.inflate(R.layout.program_collect_listview_item, null);
                holder.topLayout = (LinearLayout) convertView.findViewById(R.id.rl_pinned_top);
                holder.bottomLayout = (LinearLayout) convertView.findViewById(R.id.ll_pinned_bottom);
                holder.date = (TextView)convertView.findViewById(R.id.tv_Date);

                holder.programId = (TextView)convertView.findViewById(R.id.tv_program_id);
                holder.programMoney = (TextView)convertView.findViewById(R.id.tv_programMoney);
                holder.multiple = (TextView)convertView.findViewById(R.id.tv_multiple);
                holder.belvedorIndex = (TextView)convertView.findViewById(R.id.tv_belvedor_index);
                holder.desc = (TextView)convertView.findViewById(R.id.tv_desc);

                holder.zhongView = (ConfidenceZhongView2)convertView.findViewById(R.id.zhongView);
                holder.confidenceView = (ConfidenceView2)convertView.findViewById(R.id.confidenceView);

                convertView.setTag(holder);
            } else {
                holder = (ProgramCollectHolder) convertView.getTag();
            }

            UserInfoBean b = items.get(position);
            // Headers show only the date and hide the program part of the same reused view.
            if(b.getItemType() == TYPE_HEADER){

                holder.topLayout.setVisibility(View.VISIBLE);
                holder.bottomLayout.setVisibility(View.GONE);
                holder.date.setText(b.getDate());

            } else {

                holder.topLayout.setVisibility(View.GONE);
                holder.bottomLayout.setVisibility(View.VISIBLE);
                holder.programId.setText(b.getProgramId());
                // Money is shown as given, without the 元 suffix that ProgramBonusAdapter appends.
                holder.programMoney.setText(b.getMoney());
                holder.multiple.setText(b.getMultiple());
                // The index is followed by a percent sign; for example, 85 shows as "85%". Unlike
                // ProgramBonusAdapter, no index value hides it.
                holder.belvedorIndex.setText(b.getBelvedorIndex() + "%");
                // Status 0 shows the formatted time in text666, 1 shows "未中" in bbb, 2 shows "命中"
                // in betRed, and 3 shows "等待开奖" in text999. Any other status clears the text but
                // leaves the color from the row's previous bind.
                switch (b.getStatus()){
                    case 0:
                        holder.desc.setText(DateUtils.formatDate(b.getTime()));
                        holder.desc.setTextColor(context.getResources().getColor(R.color.text666));
                        break;
                    case 1:
                        holder.desc.setText("未中");
                        holder.desc.setTextColor(context.getResources().getColor(R.color.bbb));
                        break;
                    case 2:
                        holder.desc.setText("命中");
                        holder.desc.setTextColor(context.getResources().getColor(R.color.betRed));
                        break;
                    case 3:
                        holder.desc.setText("等待开奖");
                        holder.desc.setTextColor(context.getResources().getColor(R.color.text999));
                        break;
                    default:
                        holder.desc.setText("");
                        break;
                }

                // The listener captures both the bean and this position. Creating a new one on
                // each bind keeps both current after recycling.
                holder.bottomLayout.setOnClickListener(new ProgramCollectClickListener(this, b, position));

            }

        }

        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {

        return getItemAt(position).getItemType();
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        // Only header beans are pinned, because pinning is decided by view type alone.
        return viewType == TYPE_HEADER;
    }


    class ProgramCollectHolder {
        LinearLayout topLayout;
        LinearLayout bottomLayout;
        TextView date;

        TextView programId;
        TextView programMoney;
        TextView multiple;
        TextView desc;

        TextView belvedorIndex;
        ConfidenceZhongView2 zhongView;
        ConfidenceView2 confidenceView;

    }
}
