/*
 * Binds a list of bank card beans to recycled rows that show the card number, card type, bank logo
 * and a selection marker. setSelected stores one selected index and calls notifyDataSetChanged, so
 * getView repaints the marker on every visible row. Logos load through the app-wide image loader,
 * and a load is skipped when the row already holds the same logo URL.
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
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.beans.BankCardBean;
import com.belvedor.yibo.tools.display.DisplayOptions;

import java.util.ArrayList;

public class BankCardAdapter2 extends BaseAdapter {
    private LayoutInflater inflater;// 动态布局映射
    /**
     * The constructor replaces this empty list with the caller's list. The caller's later changes
     * show up after notifyDataSetChanged, and the list must be non-null because getCount calls
     * size on it.
     */
    private ArrayList<BankCardBean> cards = new ArrayList<>();
    /**
     * Holds the selected card's position, or -1 when no card is selected. getView compares each
     * row position with it.
     */
    private int selectedIndex = -1;
    private Context context;

    public BankCardAdapter2(Context context, ArrayList<BankCardBean> bankCardBeens) {
        this.inflater = LayoutInflater.from(context);
        this.cards = bankCardBeens;
        this.context = context;
    }

    @Override
    public int getCount() {
        return cards.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (getCount() == 0) {
            convertView = null;
        } else {
            ViewHolder holder;
            // 显示数据
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.listview_user_withdraw, null);
                holder.bankImage = (ImageView) convertView.findViewById(R.id.iv_bankImage);
                holder.selectIcon = (ImageView) convertView.findViewById(R.id.iv_select);
                holder.cardId = (TextView) convertView.findViewById(R.id.tv_cardId);
                holder.bankName = (TextView) convertView.findViewById(R.id.tv_bankName);
                holder.redText = (TextView) convertView.findViewById(R.id.tv_red);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            BankCardBean data = cards.get(position);
            holder.cardId.setText(data.getCardNumber());
            holder.bankName.setText(data.getCardType());

            // 图片地址未变时不重新加载
            if(holder.bankImage.getTag()==null || !holder.bankImage.getTag().equals(data.getBankLogo())){
                AppApplication.getInstance().getImageLoader().displayImage(data.getBankLogo(),
                        holder.bankImage, DisplayOptions.resourceOptions(R.drawable.information_default));
                holder.bankImage.setTag(data.getBankLogo());
            }

            // The marker is set in both branches because rows are recycled; a reused row would
            // otherwise keep the icon of the card it showed before. Example: with selectedIndex 2,
            // row 2 gets selected and rows 0, 1 and 3 get selectedno.
            if(selectedIndex != -1 && position == selectedIndex){
                holder.selectIcon.setBackgroundResource(R.drawable.selected);
            }else{
                holder.selectIcon.setBackgroundResource(R.drawable.selectedno);
            }

        }
        return convertView;
    }

    /**
     * Positions at or past the card count are ignored and the old selection stays. Passing -1
     * clears the selection, and any other negative value passes the check but matches no row.
     */
    public void setSelected(int pos){
        if(pos < cards.size()){
            selectedIndex = pos;
            notifyDataSetChanged();
        }

    }

    class ViewHolder {
        TextView cardId;
        TextView redText;
        TextView bankName;
        ImageView bankImage;
        ImageView selectIcon;
    }
}
