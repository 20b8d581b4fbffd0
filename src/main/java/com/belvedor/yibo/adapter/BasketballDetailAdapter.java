/*
 * Renders MatchDetail items as rows of a fifteen-cell table. Twelve cells are always shown, and
 * three cells appear only when their value is non-empty. Row 0 takes its cells from the first list
 * item like any other row but is colored text999, while every later row is colored text666. Child
 * views are cached per row in a ViewHolder. Because ListView recycles rows across positions, each
 * bind resets every text, visibility and color.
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
import com.belvedor.yibo.beans.MatchDetail;

import java.util.List;

public class BasketballDetailAdapter extends BaseAdapter {
    private LayoutInflater inflater;// 动态布局映射
    /**
     * The caller's list is held by reference and must be non-null, since getCount calls size on it
     * and getView indexes it directly.
     */
    private List<MatchDetail> items;
    private Context context;

    public BasketballDetailAdapter(Context context,List<MatchDetail> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // With no items, no row is built and null is returned.
        if (getCount() == 0) {
            convertView = null;
        } else {
            ViewHolder holder;
            // 显示数据
            if (convertView == null) {
                // The row layout is inflated only when no recycled view is offered. All fifteen
                // cells are looked up once and kept in the holder set as the view's tag, and the
                // else branch reads that tag back.
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.listview_jifen_item_basketball_detail, null);
                holder.order = (TextView) convertView.findViewById(R.id.tv_order);
                holder.teamName = (TextView) convertView.findViewById(R.id.tv_teamName);
                holder.sheng = (TextView) convertView.findViewById(R.id.tv_sheng);
                holder.fu = (TextView) convertView.findViewById(R.id.tv_fu);
                holder.shenglv = (TextView) convertView.findViewById(R.id.tv_shenglv);
                holder.shengcha = (TextView) convertView.findViewById(R.id.tv_shengcha);
                holder.defen = (TextView) convertView.findViewById(R.id.tv_defen);
                holder.shifen = (TextView) convertView.findViewById(R.id.tv_shifen);
                holder.zhuchang = (TextView) convertView.findViewById(R.id.tv_zhuchang);
                holder.kechang = (TextView) convertView.findViewById(R.id.tv_kechang);
                holder.jinshichang = (TextView) convertView.findViewById(R.id.tv_jinshichang);
                holder.liansheng = (TextView) convertView.findViewById(R.id.tv_liansheng);

                holder.toEast = (TextView) convertView.findViewById(R.id.tv_toEast);
                holder.toWest = (TextView) convertView.findViewById(R.id.tv_toWest);
                holder.same = (TextView) convertView.findViewById(R.id.tv_same);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            MatchDetail lData = items.get(position);

            // Each cell is filled from a MatchDetail getter whose name does not match the cell,
            // for example getRemarkText into order and getMatchStatus into sheng. The pairing here
            // is the only link between bean values and columns, so moving a line moves the value
            // to another column.
            holder.order.setText(lData.getRemarkText());
            holder.teamName.setText(lData.getNote());
            holder.sheng.setText(lData.getMatchStatus());
            holder.fu.setText(lData.getVenue());
            holder.shenglv.setText(lData.getReferee());
            holder.shengcha.setText(lData.getCoach());
            holder.defen.setText(lData.getOddsSpf());
            holder.shifen.setText(lData.getOddsHandicap());
            holder.zhuchang.setText(lData.getOddsTotal());
            holder.kechang.setText(lData.getOddsHalf());
            holder.jinshichang.setText(lData.getOddsScore());
            holder.liansheng.setText(lData.getOddsGoal());

            // TextUtils.isEmpty treats both null and "" as empty, and such a cell is set to GONE
            // so it takes no space. VISIBLE is set again in the other branch because a recycled
            // row whose cell was hidden would otherwise stay hidden. Example: an item with empty
            // getLineupInfo hides toWest but can still show toEast and same.
            if(!TextUtils.isEmpty(lData.getLineupHome())){
                holder.toEast.setVisibility(View.VISIBLE);
                holder.toEast.setText(lData.getLineupHome());
            }else{
                holder.toEast.setVisibility(View.GONE);
            }
            if(!TextUtils.isEmpty(lData.getLineupInfo())){
                holder.toWest.setVisibility(View.VISIBLE);
                holder.toWest.setText(lData.getLineupInfo());
            }else{
                holder.toWest.setVisibility(View.GONE);
            }
            if(!TextUtils.isEmpty(lData.getLineupAway())){
                holder.same.setVisibility(View.VISIBLE);
                holder.same.setText(lData.getLineupAway());
            }else{
                holder.same.setVisibility(View.GONE);
            }


            /**设置其它文字颜色*/
            if(position==0){
                // Both branches color all fifteen cells. Without the else, a view first bound at
                // position 0 would carry text999 into whatever position it is reused for.
                holder.order.setTextColor(context.getResources().getColor(R.color.text999));
                holder.teamName.setTextColor(context.getResources().getColor(R.color.text999));
                holder.sheng.setTextColor(context.getResources().getColor(R.color.text999));
                holder.fu.setTextColor(context.getResources().getColor(R.color.text999));
                holder.shenglv.setTextColor(context.getResources().getColor(R.color.text999));
                holder.shengcha.setTextColor(context.getResources().getColor(R.color.text999));
                holder.defen.setTextColor(context.getResources().getColor(R.color.text999));
                holder.shifen.setTextColor(context.getResources().getColor(R.color.text999));
                holder.zhuchang.setTextColor(context.getResources().getColor(R.color.text999));
                holder.kechang.setTextColor(context.getResources().getColor(R.color.text999));
                holder.jinshichang.setTextColor(context.getResources().getColor(R.color.text999));
                holder.liansheng.setTextColor(context.getResources().getColor(R.color.text999));

                holder.toEast.setTextColor(context.getResources().getColor(R.color.text999));
                holder.toWest.setTextColor(context.getResources().getColor(R.color.text999));
                holder.same.setTextColor(context.getResources().getColor(R.color.text999));
            }else{
                holder.order.setTextColor(context.getResources().getColor(R.color.text666));
                holder.teamName.setTextColor(context.getResources().getColor(R.color.text666));
                holder.sheng.setTextColor(context.getResources().getColor(R.color.text666));
                holder.fu.setTextColor(context.getResources().getColor(R.color.text666));
                holder.shenglv.setTextColor(context.getResources().getColor(R.color.text666));
                holder.shengcha.setTextColor(context.getResources().getColor(R.color.text666));
                holder.defen.setTextColor(context.getResources().getColor(R.color.text666));
                holder.shifen.setTextColor(context.getResources().getColor(R.color.text666));
                holder.zhuchang.setTextColor(context.getResources().getColor(R.color.text666));
                holder.kechang.setTextColor(context.getResources().getColor(R.color.text666));
                holder.jinshichang.setTextColor(context.getResources().getColor(R.color.text666));
                holder.liansheng.setTextColor(context.getResources().getColor(R.color.text666));

                holder.toEast.setTextColor(context.getResources().getColor(R.color.text666));
                holder.toWest.setTextColor(context.getResources().getColor(R.color.text666));
                holder.same.setTextColor(context.getResources().getColor(R.color.text666));
            }
        }
        return convertView;
    }

    /**
     * Holds the child views found once per inflated row. Each field is rewritten on every bind.
     */
    class ViewHolder {
        TextView order;
        TextView teamName;
        TextView sheng;
        TextView fu;
        TextView shenglv;
        TextView shengcha;
        TextView defen;
        TextView shifen;
        TextView zhuchang;
        TextView kechang;
        TextView jinshichang;
        TextView liansheng;
        TextView toEast;//东
        TextView toWest;//西
        TextView same;//同
    }
}
