/*
 * Grid adapter that shows each TransferBean as a ChuanGuanBtn labelled with its subtitle. A button
 * is selected according to the bean's own selected flag. Clicks go to SeasonClickListener with the
 * row's position, and that listener updates the bean at that index in SlipStore.bonuses rather
 * than in this adapter's list.
 */
package com.belvedor.yibo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.belvedor.yibo.R;
import com.belvedor.yibo.beans.TransferBean;
import com.belvedor.yibo.views.caiqr_view.ChuanGuanBtn;

import java.util.List;

public class SeasonAdapter extends BaseAdapter {


    private LayoutInflater inflater;
    private List<TransferBean> seasons;
    private Context context;

    public SeasonAdapter(Context context, List<TransferBean> seasons) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.seasons = seasons;
    }

    @Override
    public int getCount() {
        return seasons.size();
    }

    @Override
    public Object getItem(int position) {
        return seasons.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (getCount() == 0) {
            return null;
        }
        SeasonHolder adapterHolder;
        if (convertView == null) {
            adapterHolder = new SeasonHolder();
            convertView = inflater.inflate(R.layout.gridview_season_item, null);
            adapterHolder.button = (ChuanGuanBtn) convertView.findViewById(R.id.chuanGuanBtn);
            convertView.setTag(adapterHolder);
        } else {
            adapterHolder = (SeasonHolder) convertView.getTag();
        }

        final TransferBean season=seasons.get(position);
        adapterHolder.button.setText(season.getSubtitle());

        // Read from the bean on every bind, so a recycled button never keeps another row's
        // selection.
        adapterHolder.button.setIsSelect(season.isSelected());

        // Only the position is passed. The listener looks that index up in SlipStore.bonuses, so
        // that list and seasons must line up index by index for the click to reach this bean.
        adapterHolder.button.setOnClickListener(new SeasonClickListener(this, position));
        return convertView;
    }

    class SeasonHolder {
        ChuanGuanBtn button;
    }

}
