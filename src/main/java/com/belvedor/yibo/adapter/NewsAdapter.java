/*
 * News list adapter. Each row shows the title in 【】 brackets followed by the abstract, a relative
 * creation time, and the item's first picture when it has any. NewsImageClickListener handles
 * clicks on the picture and opens it in the image detail activity.
 */
package com.belvedor.yibo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.beans.NewsItemBean;
import com.belvedor.yibo.tools.display.DisplayOptions;
import com.belvedor.yibo.tools.util.DateUtils;

import java.util.List;

public class NewsAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<NewsItemBean> news;
    Context context;

    public NewsAdapter(Context context, List<NewsItemBean> news) {
        inflater = LayoutInflater.from(context);
        this.news = news;
        this.context = context;
    }

    @Override
    public int getCount() {
        return news.size();
    }

    @Override
    public Object getItem(int position) {
        return getNewsItem(position);
    }

    /**
     * Returns null when the list is null or empty. Otherwise the position must be in range,
     * because news.get throws for anything else.
     */
    public NewsItemBean getNewsItem(int position) {
        NewsItemBean newsItem = null;
        if (news != null && news.size() != 0) {
            newsItem = news.get(position);
        }
        return newsItem;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (getCount() == 0) {
            return null;
        }

        NewsHolder holder;
        if (convertView == null) {
            holder = new NewsHolder();
            convertView = inflater.inflate(R.layout.informatino_list_item_type1, null);
            holder.tvNewsText = (TextView) convertView.findViewById(R.id.tv_newsText);
            holder.imNews = (ImageView) convertView.findViewById(R.id.im_news);
            holder.llZanLayout = (LinearLayout) convertView.findViewById(R.id.ll_zanLayout);
            holder.imZan = (ImageView) convertView.findViewById(R.id.im_zan);
            holder.tvZanCount = (TextView) convertView.findViewById(R.id.tv_zanCount);
            holder.tvCreateTime = (TextView) convertView.findViewById(R.id.tv_creatTime);
            convertView.setTag(holder);
        } else {
            holder = (NewsHolder) convertView.getTag();
        }

        final NewsItemBean news_Item = news.get(position);

        // For example, title "T" and abstract "A" give "【T】A". A null title or abstract prints as
        // "null" through string concatenation.
        String text="【"+news_Item.getNews_Title()+"】"+news_Item.getNews_Abstract();
        holder.tvNewsText.setText(text);
        holder.tvCreateTime.setText(DateUtils.relativeTime(news_Item.getCreate_time()));


        // Only the first entry of the picture list is shown. The view is GONE when the list is
        // null or empty.
        if (news_Item.getPic_List() != null && news_Item.getPic_List().size() > 0) {
            holder.imNews.setVisibility(View.VISIBLE);

            final String newsImageUrl = news_Item.getPic_List().get(0);

            // The tag holds the URL last requested for this ImageView, so a row with the same
            // first picture skips the load. The tag is kept while the view is hidden and is
            // compared again on the next bind.
            if(!newsImageUrl.equals(holder.imNews.getTag())){
                AppApplication.getInstance().getImageLoader().displayImage(newsImageUrl, holder.imNews, DisplayOptions.resourceOptions(R.drawable.information_default));
                holder.imNews.setTag(newsImageUrl);
            }



        } else {
            holder.imNews.setVisibility(View.GONE);
        }

        // A new listener per bind ties the click to this row's bean. It is set even when the image
        // view is GONE.
        holder.imNews.setOnClickListener(new NewsImageClickListener(this, news_Item));

        return convertView;
    }

    class NewsHolder {
        TextView tvZanCount, tvNewsText,tvCreateTime;
        ImageView imNews, imZan;
        LinearLayout llZanLayout;
    }

}
