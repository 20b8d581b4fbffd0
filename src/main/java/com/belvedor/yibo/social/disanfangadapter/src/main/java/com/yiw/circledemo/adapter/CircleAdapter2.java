/*
 * Backs a list of CircleItem posts for the post detail screen, binding each row's author, text,
 * images, likes and comments and wiring their click handlers. getView inflates a row once and
 * caches its views, two nested adapters and an ActionPopup in a CircleViewHolder kept as the view
 * tag, then rebinds that holder for every position. Popup actions go through PopupActionListener,
 * which either asks the host to requestDetail or opens the comment writer, and which falls back to
 * startLogin when the user is logged out. The context must be a Social_Detail_Activity, since
 * startLogin and the popup actions cast it.
 */
package com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.me.Login_Activity;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.social.activity.Write_Comment_Activity;
import com.belvedor.yibo.social.adapter.LikeAdapter;
import com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.Social_Detail_Activity;
import com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.bean.CircleItem;
import com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.bean.CommentItem;
import com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.bean.IconText;
import com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.widgets.ActionPopup;
import com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.widgets.AppNoScrollerListView;
import com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.widgets.MultiImageView;
import com.belvedor.yibo.tools.util.DateUtils;
import com.belvedor.yibo.views.caiqr_view.CircleImageView;
import com.belvedor.yibo.views.upmoreimage.customviews.MyGridView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: CircleAdapter2     动态详情的列表适配器
 */

public class CircleAdapter2 extends BaseAdapter {
    Context context;
    /**
     * Starts empty, so getCount is 0 before setItems, and is later replaced by the caller's list
     * reference rather than a copy.
     */
    private List<CircleItem> items = new ArrayList<>();

    public CircleAdapter2(Context context) {
        this.context = context;
    }

    /**
     * 设置item数据
     *
     * @param items
     */
    public void setItems(List<CircleItem> items) {
        // A null argument is ignored and the previous list stays. No notifyDataSetChanged is
        // issued here, so the caller must trigger it for the list to redraw.
        if (items != null)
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
        // Ids are just positions, so they are not stable when the list is reordered or replaced.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        CircleViewHolder holder;
        // Only a fresh row inflates the layout and looks up views; a recycled row reuses the
        // holder stored in its tag, so every visibility and listener below is set in both branches
        // to keep the previous item's state from leaking.
        if (convertView == null) {
            holder = new CircleViewHolder();
            convertView = View.inflate(context, R.layout.adapter_circle_detail_item, null);

            // The stub is inflated once, on creation, with the image body layout; afterwards only
            // its visibility is toggled, and multiImagView is looked up inside what it produced.
            holder.linkOrImgViewStub = (ViewStub) convertView.findViewById(R.id.linkOrImgViewStub);
            holder.linkOrImgViewStub.setLayoutResource(R.layout.viewstub_imgbody);
            holder.linkOrImgViewStub.inflate();

            View multiImageView = convertView.findViewById(R.id.multiImagView);
            if (multiImageView != null) {
                holder.multiImage = (MultiImageView) multiImageView;
            }
            holder.llPromote = (LinearLayout) convertView.findViewById(R.id.ll_promote);
            holder.tvOfficial = (TextView) convertView.findViewById(R.id.tv_official);
            holder.ivFave = (ImageView) convertView.findViewById(R.id.iv_fave);

            holder.avatarIv = (CircleImageView) convertView.findViewById(R.id.headIv);
            holder.nameTv = (TextView) convertView.findViewById(R.id.nameTv);
            holder.linDig = convertView.findViewById(R.id.lin_dig);
            holder.linBody = convertView.findViewById(R.id.lin);
            holder.contentTv = (TextView) convertView.findViewById(R.id.contentTv);
            holder.timeTv = (TextView) convertView.findViewById(R.id.timeTv);
            holder.snsBtn = (ImageView) convertView.findViewById(R.id.snsBtn);
            holder.gridView = (MyGridView) convertView.findViewById(R.id.gridview);
            holder.ivComment = (ImageView) convertView.findViewById(R.id.iv_comment);
            holder.digCommentBody = (LinearLayout) convertView.findViewById(R.id.digCommentBody);
            holder.commentList = (AppNoScrollerListView) convertView.findViewById(R.id.commentList);
            // Each row owns its own comment adapter, like adapter and popup, created once and
            // refilled on every bind.
            holder.commentAdapter = new CommentAdapter(context);
            holder.likeAdapter = new LikeAdapter(context);
            holder.gridView.setAdapter(holder.likeAdapter);
            holder.commentList.setAdapter(holder.commentAdapter);
            holder.popupMenu = new ActionPopup(context);
            holder.llOuter = (LinearLayout) convertView.findViewById(R.id.ll_outer);

            convertView.setTag(holder);
        } else {
            holder = (CircleViewHolder) convertView.getTag();
        }
        final CircleItem circleItem = items.get(position);
        // tvOfficial follows isLiked and llPromote follows isCommentable; llPromote is hidden with
        // INVISIBLE, so it still keeps its space.
        if (circleItem.isLiked()) {
            holder.tvOfficial.setVisibility(View.VISIBLE);
        } else {
            holder.tvOfficial.setVisibility(View.GONE);
        }

        if (circleItem.isCommentable()) {
            holder.llPromote.setVisibility(View.VISIBLE);
        } else {
            holder.llPromote.setVisibility(View.INVISIBLE);
        }

        // Fields are used as mapped here: getTime supplies the body text, and getPlace is the
        // value formatted as a relative day time for timeTv.
        final String author = circleItem.getUser().getName();
        String headUrl = circleItem.getUser().getAvatar();
        String cxt = circleItem.getTime();
        String place = circleItem.getPlace();
        if (circleItem.getComments().size() > 8) {
        }
        final ArrayList<CommentItem> comments = circleItem.getComments();
        final boolean isFavort = circleItem.hasFavorts();
        final boolean isComment = circleItem.hasComments();

        ImageLoader.getInstance().displayImage(headUrl, holder.avatarIv);

        //点击头像的事件监听
        holder.avatarIv.setOnClickListener(new FavortUserClickListener2(this, circleItem));
        holder.nameTv.setText(author);
        holder.nameTv.setOnClickListener(new CommentUserClickListener(this, circleItem));
        holder.timeTv.setText(DateUtils.toRelativeDayTime(place));

        holder.contentTv.setText(cxt);
        holder.contentTv.setOnLongClickListener(new CopyLongClickListener(this, cxt));
        // Empty or null body text hides the view entirely instead of leaving a blank line.
        if (TextUtils.isEmpty(cxt)) {
            holder.contentTv.setVisibility(View.GONE);
        } else {
            holder.contentTv.setVisibility(View.VISIBLE);
        }

        //评论点赞的部分综合体
        if (!isFavort && !isComment) {
            // With neither likes nor comments, linBody is shown in place of the combined like and
            // comment block.
            holder.linBody.setVisibility(View.VISIBLE);
            holder.digCommentBody.setVisibility(View.GONE);
        } else {
            holder.linBody.setVisibility(View.GONE);


            //点赞
            if (isFavort) {
                // Likes are pushed into the row's LikeAdapter and notified, so the grid redraws
                // with this item's data rather than a recycled row's.
                holder.likeAdapter.setItems(circleItem.getFavorts());
                holder.likeAdapter.notifyDataSetChanged();
                holder.gridView.setVisibility(View.VISIBLE);
                holder.ivFave.setVisibility(View.VISIBLE);

            } else {
                holder.gridView.setVisibility(View.GONE);
                holder.ivFave.setVisibility(View.GONE);
            }

            //评论
            if (isComment) {
                holder.commentAdapter.setComments(comments);
                holder.commentAdapter.notifyDataSetChanged();
                holder.commentList.setVisibility(View.VISIBLE);
                holder.ivComment.setVisibility(View.VISIBLE);

                //评论点击事件不拦截，传递给上面了
                holder.commentList.setOnItemClickListener(null);
                // Long presses on a comment go to CommentLongClickListener, bound to this item's
                // comment list.
                holder.commentList.setOnItemLongClickListener(new CommentLongClickListener(this, comments));

            } else {
                holder.commentList.setVisibility(View.GONE);
                holder.ivComment.setVisibility(View.GONE);
            }

            holder.digCommentBody.setVisibility(View.VISIBLE);
        }

        // linDig appears only when both likes and comments are present; for example, likes alone
        // give GONE.
        holder.linDig.setVisibility(isFavort && isComment ? View.VISIBLE : View.GONE);

        //点赞和评论的弹出
        final ActionPopup popupMenu = holder.popupMenu;
        // Logged out, favor is always enabled. Logged in, status "0" disables it and any other
        // status enables it, so getStatus must not be null in that case.
        if (!AppApplication.getInstance().isLoggedIn()) {
            popupMenu.setFavorEnabled(true);
        } else {
            if (circleItem.getStatus().equals("0")) {
                popupMenu.setFavorEnabled(false);
            } else {
                popupMenu.setFavorEnabled(true);
            }
        }
        // The popup is refreshed after its favor state changes, then given a listener bound to the
        // current position and item, which replaces the one from the row's previous item.
        popupMenu.update();
        popupMenu.setActionListener(new PopupActionListener(position, circleItem));
        holder.snsBtn.setOnClickListener(new PopupClickListener(this, popupMenu));


        final List<String> photos = circleItem.getImageUrls();
        // A null or empty image list hides both the stub and the image grid; otherwise both are
        // shown and the list and tap listener are set on the grid.
        if (photos != null && photos.size() > 0) {
            holder.multiImage.setVisibility(View.VISIBLE);
            holder.linkOrImgViewStub.setVisibility(View.VISIBLE);
            holder.multiImage.setList(photos);
            holder.multiImage.setOnItemClickListener(new ImageClickListener(this, photos));
        } else {
            holder.multiImage.setVisibility(View.GONE);
            holder.linkOrImgViewStub.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Cached row views plus the per-row adapters and popup; one instance lives in each inflated
     * row's tag.
     */
    class CircleViewHolder {
        public CircleImageView avatarIv;
        public TextView nameTv;
        public ViewStub linkOrImgViewStub;
        public ImageView ivExtra;
        public TextView tvExtra;
        public View linDig;
        public View linBody;
        public LinearLayout digCommentBody;
        public TextView contentTv;
        public TextView tvOfficial;
        public ImageView ivFave;
        public ImageView ivComment;
        public TextView timeTv;
        public ImageView snsBtn;
        public MyGridView gridView;
        public AppNoScrollerListView commentList;
        public ActionPopup popupMenu;
        public LinearLayout llLikeUnused;
        public CommentAdapter commentAdapter;
        public LikeAdapter likeAdapter;
        public MultiImageView multiImage;
        public LinearLayout llPromote;
        public LinearLayout llOuter;
    }

    /**
     * Opens the login screen, sets refresh flag 1 on the hosting Social_Detail_Activity and
     * applies the slide transition; the context must be that activity or the casts fail.
     */
    public void startLogin() {
        Intent intent = new Intent(context, Login_Activity.class);
        context.startActivity(intent);
        ((Social_Detail_Activity) context).setRefreshFlag(1);
        ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }


    /**
     * Handles popup menu choices for one row; a new instance is made on every bind of that row.
     */
    private class PopupActionListener implements ActionPopup.ActionListener {
        /**
         * Starts at 0, so the first like always passes the 10-second gate below.
         */
        private long lastClickTime = 0;
        private int position;
        private CircleItem circleItem;

        public PopupActionListener(int position, CircleItem circleItem) {
            this.position = position;
            this.circleItem = circleItem;
        }

        @Override
        public void onMenuItemClick(IconText iconText, int action) {
            // Both actions require login; when logged out, any action leads to startLogin instead.
            if (AppApplication.getInstance().isLoggedIn()) {
                switch (action) {
                    case 0://喜欢
                        // Likes are throttled to one request per 10,000 ms per listener: a tap at
                        // t sets the time, a tap at t+4000 is dropped, and one at t+10000 goes
                        // through. Because each bind makes a new listener, rebinding resets the
                        // window.
                        if (System.currentTimeMillis() - lastClickTime >= 10000) {
                            lastClickTime = System.currentTimeMillis();
                            ((Social_Detail_Activity) context).requestDetail(position);
                        }
                        break;
                    case 1://评论
                        Intent intent = new Intent(context, Write_Comment_Activity.class);
                        // The item's getCommentCount value is passed as reply_to_status_id, and
                        // the result returns to the activity with request code 120.
                        intent.putExtra("reply_to_status_id", circleItem.getCommentCount());
                        intent.putExtra("hintText", "评论");
                        ((Social_Detail_Activity) context).startActivityForResult(intent, 120);
                        ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        break;
                }
            } else {
                startLogin();
            }
        }
    }
}
