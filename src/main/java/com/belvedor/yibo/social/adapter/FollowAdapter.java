/*
 * Binds a list of MediaItem users to follow-list rows. getView inflates a row only when no
 * recycled view is given, caches its widgets in a FollowViewHolder, and then fills the avatar,
 * truncated nickname, fan count and two badges from the item. It also attaches a
 * FollowClickListener that opens that user's timeline. The two flags set at construction decide
 * how the mutual-follow badge is chosen on every row.
 */
package com.belvedor.yibo.social.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.social.model.MediaItem;
import com.belvedor.yibo.tools.display.DisplayOptions;
import com.belvedor.yibo.tools.util.Logger;
import com.belvedor.yibo.views.caiqr_view.CircleImageView;

import java.util.ArrayList;

/**
 * 我的关注
 */
public class FollowAdapter extends BaseAdapter {
    private ArrayList<MediaItem> users = new ArrayList<>();

    Context context;

    /**
     * Only swaps the list reference; the list redraws from the new data once notifyDataSetChanged
     * is called.
     */
    public void setUsers(ArrayList<MediaItem> users) {
        this.users = users;
    }

    /**
     * When false, the mutual-follow badge is hidden on every row; when true, mutualOnly picks
     * which item flag drives it.
     */
    private boolean showMutual;
    private boolean mutualOnly;

    public FollowAdapter(Context context, ArrayList<MediaItem> users, boolean showMutual, boolean mutualOnly) {
        this.context = context;
        this.users = users;
        this.showMutual = showMutual;
        this.mutualOnly = mutualOnly;

    }

    @Override
    public int getCount() {
        return users.size();
    }

    @Override
    public Object getItem(int position) {
        return users.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so they change when the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FollowViewHolder viewHolder;
        // A null convertView means there is no row to recycle, so the layout is inflated and its
        // views looked up once; recycled rows reuse the holder stored in their tag.
        if (convertView == null) {
            viewHolder = new FollowViewHolder();
            convertView = View.inflate(context, R.layout.adapter_social_myfollow, null);

            viewHolder.avatar = (CircleImageView) convertView.findViewById(R.id.iv_user);    // 用户头像
            viewHolder.name = (TextView) convertView.findViewById(R.id.tv_name);     // 用户昵称
            viewHolder.followTime = (TextView) convertView.findViewById(R.id.tv_followtime);   // 关注时间
            viewHolder.fanAmount = (TextView) convertView.findViewById(R.id.tv_fanamount);   // 粉丝数
            viewHolder.mutualFollow = (TextView) convertView.findViewById(R.id.tv_mutualfollow);  // 互相关注
            viewHolder.official = (TextView) convertView.findViewById(R.id.tv_official);      // 官方微博

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (FollowViewHolder) convertView.getTag();
        }

        MediaItem user = users.get(position);

        // Visibility is set in both branches because a recycled row keeps whatever state its
        // previous item left.
        if (user.isSelected()) {
            viewHolder.official.setVisibility(View.VISIBLE);
        } else {
            viewHolder.official.setVisibility(View.GONE);
        }

        //头像

        if (!(viewHolder.avatar.getTag() != null && viewHolder.avatar.getTag().equals(user.getCaption()))) {
            // The avatar's tag holds the caption URI last loaded into it, so a recycled row
            // already showing the same caption skips the reload; a null caption never matches and
            // reloads on each bind.
            AppApplication.getInstance().getImageLoader().displayImage(user.getCaption(), viewHolder.avatar, DisplayOptions.headOptions());
            viewHolder.avatar.setTag(user.getCaption());
        }

        //昵称
        String nick=user.getSortKey().length()>9?user.getSortKey().substring(0,9)+"...":user.getSortKey();
        // Sort keys longer than 9 characters are cut: "abcdefghijkl" (12 characters) becomes
        // "abcdefghi...", while a 9-character key is shown whole.
        viewHolder.name.setText(nick);

        viewHolder.fanAmount.setText(user.getSubtitle() + "粉丝");

        if (showMutual) {
            // With mutualOnly the badge follows isEnabled, otherwise isVisible; for example,
            // showMutual true, mutualOnly false and isVisible true shows it.
            if (mutualOnly) {
                if (user.isEnabled()) {
                    viewHolder.mutualFollow.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.mutualFollow.setVisibility(View.GONE);
                }
            } else {
                if (user.isVisible()) {
                    viewHolder.mutualFollow.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.mutualFollow.setVisibility(View.GONE);
                }
            }

        } else {
            viewHolder.mutualFollow.setVisibility(View.GONE);
        }
        Logger.log("ddddddddrrrrrrrr", user.getDuration());
        // A new listener on each bind ties the click to the item now in this row, not to the one
        // the recycled view first showed.
        convertView.setOnClickListener(new FollowClickListener(this, user));

        return convertView;
    }

    class FollowViewHolder {
        CircleImageView avatar;                           // 用户头像
        TextView name;                            // 用户昵称
        TextView followTime;                      // 关注时间
        TextView fanAmount;                       // 粉丝数
        TextView mutualFollow;                    // 互相关注
        TextView official;                        // 官方微博
    }
}
