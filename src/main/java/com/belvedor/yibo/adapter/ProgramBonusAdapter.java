/*
 * Feeds a PinnedSectionListView a mixed list of UserInfoBean entries. Item type 1 is a date header
 * that stays pinned at the top, and other types are program rows. One layout holds both forms:
 * getView shows its top part for headers and its bottom part for rows. For a row it fills program
 * id, money, multiple, and either a confidence view or a hit view from the bean's index and
 * status. Tapping a program row hands the bean to ProgramBonusClickListener, which opens the
 * detail screen.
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
import com.belvedor.yibo.beans.UserInfoBean;
import com.belvedor.yibo.views.caiqr_view.ConfidenceView2;
import com.belvedor.yibo.views.caiqr_view.ConfidenceZhongView2;
import com.belvedor.yibo.views.caiqr_view.PinnedSectionListView;

import java.util.List;

public class ProgramBonusAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {
    private LayoutInflater inflater;
    private List<UserInfoBean> items;
    Context context;

    /**
     * getView and isItemViewTypePinned compare the bean's item type only against this header value
     * of 1.
     */
    private final int TYPE_HEADER = 1;
    private final int TYPE_ITEM_PLAIN = 0;
    private final int TYPE_ITEM_BONUS = 1;
    private final int TYPE_ITEM_STATUS = 2;

    @Override
    public Object getItem(int position) {
        return getItemAt(position);
    }

    public ProgramBonusAdapter(Context context, List<UserInfoBean> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.context = context;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        if(getCount() == 0){
            convertView = null;
        } else {
            ProgramBonusHolder holder;
            if (convertView == null) {
                holder =new ProgramBonusHolder();
                convertView = inflater.inflate(R.layout.program_bonus_listview_item, null);
                holder.topLayout = (LinearLayout) convertView.findViewById(R.id.rl_pinned_top);
                holder.bottomLayout = (LinearLayout) convertView.findViewById(R.id.ll_pinned_bottom);
                holder.date = (TextView)convertView.findViewById(R.id.tv_Date);

                holder.programId = (TextView)convertView.findViewById(R.id.tv_program_id);
                holder.programMoney = (TextView)convertView.findViewById(R.id.tv_programMoney);
                holder.multiple = (TextView)convertView.findViewById(R.id.tv_multiple);

                holder.zhongView = (ConfidenceZhongView2)convertView.findViewById(R.id.zhongView);
                holder.confidenceView = (ConfidenceView2)convertView.findViewById(R.id.confidenceView);

                convertView.setTag(holder);
            } else {
                holder = (ProgramBonusHolder) convertView.getTag();
            }

            UserInfoBean b = items.get(position);
            // Headers show only the date. The program part of the same reused view is hidden.
            if(b.getItemType() == TYPE_HEADER){

                holder.topLayout.setVisibility(View.VISIBLE);
                holder.bottomLayout.setVisibility(View.GONE);
                holder.date.setText(b.getDate());

            } else {

                holder.topLayout.setVisibility(View.GONE);
                holder.bottomLayout.setVisibility(View.VISIBLE);
                holder.programId.setText(b.getProgramId());
                // Money gets a 元 suffix; for example, 30 shows "30元".
                holder.programMoney.setText(b.getMoney() + "元");
                holder.multiple.setText(b.getMultiple());

                // An index of 0 or 100 hides both indicators. For example, index 75 with status 0
                // shows the confidence view at 75, while index 75 with status 1 shows the hit view
                // at 75 in match style 1.
                if(b.getBelvedorIndex() == 100 || b.getBelvedorIndex() == 0){

                    holder.confidenceView.setVisibility(View.GONE);
                    holder.zhongView.setVisibility(View.GONE);

                } else {

                    if(b.getStatus() == 0){
                        holder.confidenceView.setVisibility(View.VISIBLE);
                        holder.zhongView.setVisibility(View.GONE);
                        holder.confidenceView.setProbability(b.getBelvedorIndex());

                    } else {

                        holder.confidenceView.setVisibility(View.GONE);
                        holder.zhongView.setVisibility(View.VISIBLE);
                        holder.zhongView.setForecastNumber(b.getBelvedorIndex());
                        // Status 1 maps to match style 1. Any other non-zero status maps to style
                        // 0.
                        if(b.getStatus() == 1){
                            holder.zhongView.setMatchStyle(1);
                        } else {
                            holder.zhongView.setMatchStyle(0);
                        }
                    }
                }

                // A new listener is attached on every bind, so it always carries the bean now at
                // this row rather than one from before recycling.
                holder.bottomLayout.setOnClickListener(new ProgramBonusClickListener(this, b));
            }

        }

        return convertView;
    }

    /**
     * Two view types let the list keep headers and rows in separate recycling pools.
     * getItemViewType returns the bean's item type directly, so item types must be 0 or 1.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {

        return getItemAt(position).getItemType();
    }

    /**
     * Pinning is decided by view type, so every header bean is pinned and no program row is.
     */
    @Override
    public boolean isItemViewTypePinned(int viewType) {
        return viewType == TYPE_HEADER;
    }


    class ProgramBonusHolder {
        LinearLayout topLayout;
        LinearLayout bottomLayout;
        TextView date;

        TextView programId;
        TextView programMoney;
        TextView multiple;

        ConfidenceZhongView2 zhongView;
        ConfidenceView2 confidenceView;


    }
}
