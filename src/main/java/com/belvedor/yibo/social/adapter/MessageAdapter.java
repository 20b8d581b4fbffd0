/*
 * Binds PostDetail items to message rows of two kinds chosen by each item's status: status 0 uses
 * the reply layout, which has an extra reply line, and any other status uses the like layout.
 * Every row gets an avatar from getAuthor, a relative time from getTitle, a nickname from
 * getContent, and a content area rebuilt on each bind as either text from getAvatar or an image
 * from getTime.
 */
package com.belvedor.yibo.social.adapter;

import android.app.ActionBar;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.social.model.PostDetail;
import com.belvedor.yibo.tools.display.DisplayOptions;
import com.belvedor.yibo.tools.util.DateUtils;
import com.belvedor.yibo.views.caiqr_view.CircleImageView;

import java.util.List;

/**
 * 消息列表（回复、点赞）
 */
public class MessageAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Context context;
    private List<PostDetail> items;

    public MessageAdapter(Context context, List<PostDetail> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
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

    // 决定convertView需要传入几种layout
    @Override
    public int getViewTypeCount() {
        // The two view types match the two layouts; getItemViewType must return values below this
        // count for recycling to work.
        return 2;
    }

    // 调用getView方法之前会调用，这个方法返回一个类型(整数)，getView方法里面会根据这个类型进行相应的操作
    @Override
    public int getItemViewType(int position) {
        // The list reuses only a convertView of the same type, so a recycled status-0 row always
        // has the reply view it needs.
        return items.get(position).getStatus();
    }


    // 根据显示的view的类型创建相应的布局，
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MessageViewHolder holder;

        if (null == convertView) {
            holder = new MessageViewHolder();

            // 加载的布局文件，根据这个类型创建相应的布局
            switch (this.getItemViewType(position)) {
                // Only the reply layout has tv_reply; for other types holder.reply stays null, and
                // only case 0 below writes to it.
                case 0:
                    // 回复
                    convertView = inflater.inflate(
                            R.layout.listview_user_message_reply, null);
                    holder.reply = (TextView) convertView.findViewById((R.id.tv_reply));
                    break;
                case 1:
                    // 点赞
                    convertView = inflater.inflate(
                            R.layout.listview_user_message_zan, null);
                    break;
                default:
                    // 点赞
                    convertView = inflater.inflate(
                            R.layout.listview_user_message_zan, null);
                    break;
            }

            // 公共属性控件
            holder.avatar = (CircleImageView) convertView.findViewById(R.id.ib_head_img_url);
            holder.time = (TextView) convertView.findViewById(R.id.tv_time);
            holder.nickname = (TextView) convertView.findViewById(R.id.tv_nikeName);
            holder.content = (LinearLayout) convertView.findViewById(R.id.ll_content);

            // 绑定过程
            convertView.setTag(holder);
        } else {
            holder = (MessageViewHolder) convertView.getTag();
        }

        PostDetail item = items.get(position);

        // 公共属性
        // 头像
        if (!item.getAuthor().equals(holder.avatar.getTag())) {
            // The tag keeps the last avatar URI, so recycled rows with the same author skip
            // reloading.
            AppApplication.getInstance().getImageLoader().displayImage(item.getAuthor(), holder.avatar, DisplayOptions.resourceOptions(R.drawable.information_default));
            holder.avatar.setTag(item.getAuthor());                // 头像
        }
        // 时间
        holder.time.setText(DateUtils.toRelativeDayTime(item.getTitle()));                // 时间
        // 昵称
        holder.nickname.setText(item.getContent());               // 昵称
        // 内容布局
        holder.content.removeAllViews();
        // 图片
        if (TextUtils.isEmpty(item.getTime())) {
            // 文字
            TextView textView = new TextView(context);
            // The content area was just cleared so a recycled row loses its previous child. An
            // empty getTime means a text body, 12sp, at most 3 lines ending in an ellipsis.
            textView.setLayoutParams(new LinearLayout.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT));
            textView.setText(item.getAvatar());
            textView.setTextColor(context.getResources().getColor(R.color.text333));
            textView.setTextSize(12);
            textView.setMaxLines(3);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            holder.content.addView(textView);
        } else {
            // 图片
            ImageView imageView = new ImageView(context);
            // A non-empty getTime is the image URI, cropped to fill the content area.
            imageView.setLayoutParams(new LinearLayout.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (!item.getTime().equals(imageView.getTag())) {
                AppApplication.getInstance().getImageLoader().displayImage(item.getTime(), imageView, DisplayOptions.resourceOptions(R.drawable.information_default));
                imageView.setTag(item.getTime());                          // 图片
            }
            holder.content.addView(imageView);
        }


        //根据类型分别设置值
        switch (item.getStatus()) {
            // Only status-0 rows have reply text; like rows fall through the switch untouched.
            case 0:
                // 回复
                holder.reply.setText("");                          // 回复内容
                // 回复格式判断
                if (item.getSource().equals("0")) {
                    // With source "0" and an empty location, the nickname stands alone in text222;
                    // reply was cleared first because the location branch appends.
                    if (TextUtils.isEmpty(item.getLocation())) {
                        holder.reply.setText(item.getNickname());
                        holder.reply.setTextColor(context.getResources().getColor(R.color.text222));
                    } else {
                        String first = item.getLocation();
                        SpannableString content1 = new SpannableString(first);
                        // Location "abc" with nickname "ok" gives 回复了abc:ok, with the span
                        // covering 0 to 3 so only "abc" is colored.
                        content1.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_5c8aca)), 0, first.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        SpannableStringBuilder text = new SpannableStringBuilder();
                        text.append("回复了");
                        text.append(content1);
                        text.append(":" + item.getNickname());

                        holder.reply.append(text);

                    }
                } else {
                    // Any source other than "0" shows the link text in text666.
                    holder.reply.setText( item.getLink());
                    holder.reply.setTextColor(context.getResources().getColor(R.color.text666));
                }
                break;
        }


        return convertView;
    }


    /**
     * Replaces the list reference only; call notifyDataSetChanged to redraw.
     */
    public void setItems(List<PostDetail> items) {
        this.items = items;
    }

    private class MessageViewHolder {
        ImageView avatar;                 //头像
        TextView nickname;                //昵称
        TextView time;                    //时间
        LinearLayout content;             //回复内容布局
        TextView reply;                   //回复
    }
}
