/*
 * Shows ReportInfo groups as rows with a name and a circular avatar. getView recycles rows through
 * a GroupViewHolder kept in the view tag. It sets the name from the group's message, loads the
 * avatar using the group's user id as the image URI, and attaches a GroupClickListener that opens
 * that group.
 */
package com.belvedor.yibo.social.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.social.model.ReportInfo;
import com.belvedor.yibo.tools.display.DisplayOptions;
import com.belvedor.yibo.views.caiqr_view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 群组列表
 */
public class GroupListAdapter extends BaseAdapter {


    /**
     * Field initializers run before this body, so the list passed in replaces the default empty
     * list; the context is kept for GroupClickListener.
     */
    public GroupListAdapter(Context context, List<ReportInfo> groups) {
        this.groups = groups;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    private List<ReportInfo> groups = new ArrayList<ReportInfo>();
    private LayoutInflater inflater;
    Context context;

    @Override
    public int getCount() {
        return groups.size();
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list.
     */
    public ReportInfo getGroup(int position) {
        return groups.get(position);
    }

    @Override
    public Object getItem(int i) {
        return getGroup(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // With an empty list no row view is produced and null is returned.
        if (getCount() == 0)
            return null;

        GroupViewHolder holder = null;

        if (convertView == null) {
            holder = new GroupViewHolder();

            // Inflating with a null parent ignores layout params that the row's root would take
            // from the list.
            convertView = inflater.inflate(R.layout.social_main_group_item,
                    null);

            holder.name = (TextView) convertView
                    .findViewById(R.id.tv_group_name);
            holder.avatar = (CircleImageView) convertView.findViewById(R.id.iv_group);

            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        final ReportInfo group = groups.get(position);

        holder.name.setText(group.getMessage());

        //头像
        if (!(holder.avatar.getTag(R.id.tag_first) != null && holder.avatar.getTag(R.id.tag_first).equals(group.getUserId()))) {
            // The last loaded user id is cached under the tag_first key instead of the plain tag,
            // so a recycled row showing the same id skips the reload.
            AppApplication.getInstance().getImageLoader().displayImage(group.getUserId(), holder.avatar, DisplayOptions.defaultOptions());
            holder.avatar.setTag(R.id.tag_first, group.getUserId());
        }


        // The listener is rebuilt on each bind so that taps open the group the row now shows.
        convertView.setOnClickListener(new GroupClickListener(this, group));

        return convertView;
    }

    class GroupViewHolder {
        TextView name;
        CircleImageView avatar;
    }
}
