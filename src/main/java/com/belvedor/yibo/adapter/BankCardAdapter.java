/*
 * Supplies a list view with one row per bank card from the list given to the constructor. Each row
 * shows the bank logo through the application's image loader, the card type as the bank name, and
 * a masked card number. Inflated rows are recycled, and a ViewHolder kept in each row's tag avoids
 * repeated view lookups.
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
import com.belvedor.yibo.tools.util.AppUtils;
import com.belvedor.yibo.tools.util.Logger;

import java.util.List;

/**
 *@Description :银行卡列表适配器
 *
 */
public class BankCardAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * Held as given and read on every getCount and getView call, so it must not be null.
     */
    private List<BankCardBean> cards;
    private Context context;

    public BankCardAdapter(Context context, List<BankCardBean> cards) {
        super();
        inflater = LayoutInflater.from(context);
        this.cards = cards;
        this.context = context;
    }

    public int getCount() {
        return cards.size();
    }

    public Object getItem(int position) {
        return cards.get(position);
    }

    public long getItemId(int position) {
        // The id is just the position, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // With no cards this returns null rather than a view.
        if( getCount() == 0 ){
            return null;
        }
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated with a null parent, so root layout params from the XML are not applied.
            convertView = inflater.inflate(R.layout.listview_bank_card_item, null);
            holder.bankIcon = (ImageView) convertView.findViewById(R.id.iv_bankImage);
            holder.cardNumber = (TextView) convertView.findViewById(R.id.tv_cardId);
            holder.bankName = (TextView) convertView.findViewById(R.id.tv_bankName);
            // The row's tag holds the holder, while the logo ImageView's own tag separately holds
            // the last image URI.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Only the card at this position is read, so position must be below getCount().
        BankCardBean bean = cards.get(position);
        
        // Logs the position and logo URI on every bind.
        Logger.log("fwaefwe==》"+position, bean.getBankLogo());
        // The ImageView tag holds the image URI it last showed. The image is reloaded only when a
        // recycled row showed a different card's URI, so rebinding the same row does not reload
        // it. getBankLogo must be non-null.
        if (!bean.getBankLogo().equals(holder.bankIcon.getTag())) {
            AppApplication.getInstance().getImageLoader().displayImage(bean.getBankLogo(), holder.bankIcon,
                   DisplayOptions.resourceOptions(R.drawable.information_default));
            holder.bankIcon.setTag(bean.getBankLogo());
        }
        // The card type fills the view named bankName.
        holder.bankName.setText( bean.getCardType() );
        // The number is shown only through AppUtils.maskCardNumber, never raw.
        holder.cardNumber.setText( AppUtils.maskCardNumber(bean.getCardNumber()) );
        return convertView;
    }

    /**
     * Caches the three child views so findViewById runs once per inflated row.
     */
    class ViewHolder {
        ImageView bankIcon;
        TextView cardNumber;
        TextView bankName;
    }
}
