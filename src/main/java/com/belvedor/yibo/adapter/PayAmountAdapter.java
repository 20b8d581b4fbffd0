/*
 * Feeds a list of integer amounts to a list view, with each row showing the unit text followed by
 * the amount, plus a select icon. One position can be marked as selected, and -1 marks none.
 * setSelectedPosition moves that mark and refreshes the list. Rows reuse a tagged view holder when
 * the list recycles views.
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

import java.util.ArrayList;

public  class PayAmountAdapter extends BaseAdapter{
    private Context context;
    private ArrayList<Integer> amounts = new ArrayList<>();
    /**
     * Index of the marked row, or -1 for none; it is not checked against the list size.
     */
    private int selectedPosition;
    private String unit ;
    public PayAmountAdapter(Context context, ArrayList<Integer> amounts,String unit,int selectedPosition){
        this.amounts=amounts;
        this.unit=unit;
        this.context=context;
        this.selectedPosition=selectedPosition;
    }
    class ViewHolder{
        ImageView selectIcon;
        TextView payMoney;
    }
    @Override
    public int getCount() {
        return amounts.size();
    }

    @Override
    public Object getItem(int position) {
        return amounts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder=null;
        if(convertView==null){
            viewHolder=new ViewHolder();
            LayoutInflater mInflater = LayoutInflater.from(context);
            convertView=mInflater.inflate(R.layout.listview_setting_free_pay_pwd_money_list_item, null);
            viewHolder.selectIcon=(ImageView)convertView.findViewById(R.id.iv_select);
            viewHolder.payMoney=(TextView)convertView.findViewById(R.id.tv_payMoney);
            convertView.setTag(viewHolder);
        }else{
            viewHolder=(ViewHolder) convertView.getTag();
        }
       // The unit is prefixed as plain text, so unit "X" with amount 50 shows "X50".
       viewHolder.payMoney.setText(unit+String.valueOf(amounts.get(position)));
        // Both branches set the icon so a recycled row never keeps the mark of the row it showed
        // before; with selectedPosition 2, only row 2 gets the selected drawable.
        if(selectedPosition!=-1&&position==selectedPosition){
            viewHolder.selectIcon.setBackgroundResource(R.drawable.selected);
        }else{
            viewHolder.selectIcon.setBackgroundResource(R.drawable.selectedno);
        }
        return convertView;
    }
   public void  setSelectedPosition(int position){
        this.selectedPosition=position;
       this.notifyDataSetChanged();
   }
    /**
     * Only stores the text and requests no refresh, so rows already on screen change on their next
     * getView.
     */
    public void setUnit(String unit){
        this.unit = unit;
    }
}
