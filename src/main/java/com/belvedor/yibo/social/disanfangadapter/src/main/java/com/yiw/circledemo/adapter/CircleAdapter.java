/*
 * Feeds a ListView of timeline posts. setItems supplies the list, and getView inflates each row
 * once, caches its views in a ViewHolder, and on every call rebinds the avatar, name, body text,
 * likes, the newest comments, an action popup and images. timelineType picks the host: 0 means the
 * context is a Social_TimeLine_New_Activity and 1 means the fragment is a
 * Socail_FollowTimeline_Fragment, and the casts in ItemActionListener and startLogin depend on
 * this. The popup's ItemActionListener either fetches details, throttled to once per ten seconds,
 * or opens the comment writer, and it sends logged-out users to login.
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
import com.belvedor.yibo.app_base.BaseFragment;
import com.belvedor.yibo.social.activity.Write_Comment_Activity;
import com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.Social_TimeLine_New_Activity;
import com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.bean.CircleItem;
import com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.bean.CommentItem;
import com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.bean.FavortItem;
import com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.bean.IconText;
import com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.widgets.ActionPopup;
import com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.widgets.AppNoScrollerListView;
import com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.widgets.FavortListView;
import com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.widgets.MultiImageView;
import com.belvedor.yibo.social.fragment.Socail_FollowTimeline_Fragment;
import com.belvedor.yibo.social.view.EllipsizingTextView;
import com.belvedor.yibo.tools.display.ImageHelper;
import com.belvedor.yibo.tools.util.DateUtils;
import com.belvedor.yibo.tools.util.Logger;
import com.belvedor.yibo.views.caiqr_view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class CircleAdapter extends BaseAdapter {

	Context context;
	/**
	 * Starts empty, so getCount returns 0 before setItems; setItems keeps the caller's list
	 * reference, so later changes to that list appear after notifyDataSetChanged.
	 */
	private List<CircleItem> items = new ArrayList<CircleItem>();
	/**
	 * 0 routes actions through the activity context and 1 through the fragment; any other value
	 * matches no case in the switches, so detail, comment and login launches start nothing.
	 */
	int timelineType;
	/**
	 * Null when the two-argument constructor is used; only type 1 paths read it, so type 1 needs
	 * the three-argument constructor.
	 */
	BaseFragment fragment;

	public CircleAdapter(Context context, int type) {
		this.context = context;
		this.timelineType = type;
	}

	public CircleAdapter(Context context, int type, BaseFragment fragment) {
		this.context = context;
		this.timelineType = type;
		this.fragment = fragment;

	}

	/**
	 * 展示状态
	 * 
	 * @param items
	 */
	public void setItems(List<CircleItem> items) {
		// A null list is ignored and the old items stay; no notifyDataSetChanged is issued here,
		// so the caller refreshes the view.
		if (null != items)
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

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Only a fresh row inflates the layout and looks up its views; a recycled row reuses the
		// holder stored in its tag, including the holder's child adapters and popup.
		if (convertView == null) {
			holder = new ViewHolder();

			convertView = View.inflate(context, R.layout.adapter_circle_item,
					null);

			// 图片内容体
			holder.imageStub = (ViewStub) convertView
					.findViewById(R.id.linkOrImgViewStub);
			// The stub is inflated at once so the image layout becomes part of the row and
			// multiImagView can be found below; the stub is kept in the holder so it can be shown
			// or hidden with the images.
			holder.imageStub.setLayoutResource(R.layout.viewstub_imgbody);
			holder.imageStub.inflate();

			// 图片
			MultiImageView imagesView = (MultiImageView) convertView
					.findViewById(R.id.multiImagView);
			if (imagesView != null) {
				holder.imagesView = imagesView;
			}

			holder.avatarView = (CircleImageView) convertView
					.findViewById(R.id.headIv);
			holder.nameView = (TextView) convertView.findViewById(R.id.nameTv);
			holder.officialView = (TextView) convertView
					.findViewById(R.id.tv_official);
			holder.promoteLayout = (LinearLayout) convertView
					.findViewById(R.id.ll_promote);
			holder.digView = convertView.findViewById(R.id.lin_dig);

			holder.contentView = (EllipsizingTextView) convertView
					.findViewById(R.id.contentTv);
			holder.showAllCommentView = (TextView) convertView
					.findViewById(R.id.tv_showAllComment);
			holder.timeView = (TextView) convertView.findViewById(R.id.timeTv);
			holder.circleView = (TextView) convertView
					.findViewById(R.id.tv_circle);
			holder.circleFromView = (TextView) convertView
					.findViewById(R.id.tv_circlefrom);
			holder.snsButton = (ImageView) convertView
					.findViewById(R.id.snsBtn);
			holder.favButton = (ImageView) convertView
					.findViewById(R.id.iv_fave);
			holder.favortListView = (FavortListView) convertView
					.findViewById(R.id.favortListTv);
			holder.digCommentBody = (LinearLayout) convertView
					.findViewById(R.id.digCommentBody);
			holder.commentListView = (AppNoScrollerListView) convertView
					.findViewById(R.id.commentList);

			// Only type 1 hands the fragment to the comment adapter.
			if (timelineType == 1)
				holder.commentAdapter = new CommentAdapter2(context,
						timelineType, fragment);
			else
				holder.commentAdapter = new CommentAdapter2(context,
						timelineType);
			// One like adapter and one comment adapter per holder, attached once here; each bind
			// replaces their data instead of creating new adapters.
			holder.favortAdapter = new FavortAdapter();
			holder.favortListView.setAdapter(holder.favortAdapter);
			holder.commentListView.setAdapter(holder.commentAdapter);

			// Each row holder owns one popup, and its favored state and listener are reset on
			// every bind.
			holder.actionPopup = new ActionPopup(context);

			holder.outerLayout = (LinearLayout) convertView
					.findViewById(R.id.ll_outer);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Everything from here runs on every bind, so each toggled view gets a value in both
		// branches; otherwise a recycled row would keep the previous post's visibility.
		final CircleItem item = items.get(position);
		if (item.isLiked()) {
			holder.officialView.setVisibility(View.VISIBLE);
		} else {
			holder.officialView.setVisibility(View.GONE);
		}
		// Fresh listeners are attached on each bind so they capture this row's item, not the one a
		// recycled view showed last.
		holder.avatarView.setOnClickListener(new ItemUserClickListener(this,
				item));
		holder.outerLayout
				.setOnClickListener(new CircleDetailClickListener(this, item));
		if (item.isCommentable()) {
			holder.promoteLayout.setVisibility(View.VISIBLE);

		} else {
			// INVISIBLE rather than GONE keeps the promote area's space, so the row height does
			// not depend on isCommentable().
			holder.promoteLayout.setVisibility(View.INVISIBLE);
		}

		final String name = item.getUser().getName();
		final String icon = item.getUser().getHeadUrl();
		// The body text is read from getTime() and the timestamp from getPlace(), which is passed
		// to DateUtils.toRelativeDayTime below.
		final String content = item.getTime();
		final String time = item.getPlace();

		final List<FavortItem> favortDatas = item.getFavorts();
		final List<CommentItem> commentsDatas = item.getComments();
		final boolean hasFavort = item.hasFavorts();
		final boolean hasComment = item.hasComments();

		AppApplication.getInstance().getImageLoader()
				.displayImage(icon, holder.avatarView, ImageHelper.getDisplayOptions());
		holder.nameView.setText(name);
		holder.nameView.setOnClickListener(new CircleUserClickListener(this,
				item));

		// The circle label and its source label appear only on type 1 rows; their text comes from
		// getPicture().
		if (timelineType == 1) {
			holder.circleView.setVisibility(View.VISIBLE);
			holder.circleFromView.setVisibility(View.VISIBLE);
		} else {
			holder.circleView.setVisibility(View.GONE);
			holder.circleFromView.setVisibility(View.GONE);
		}

		Logger.log("ddddssswwwww",
				item.getPicture());
		holder.circleView.setText(item.getPicture());
		holder.circleView.setOnClickListener(new CircleGroupClickListener(this,
				item));
		holder.timeView.setText(DateUtils.toRelativeDayTime(time));

		// 构建正文
		holder.contentView.setText(content);
		holder.contentView.setOnClickListener(new CircleDetailOpenListener(
				this, item));
		holder.contentView.setOnLongClickListener(new ContentLongClickListener(
				this, content));

		// Null or empty content hides the body, because TextUtils.isEmpty covers both cases.
		if (TextUtils.isEmpty(content)) {
			holder.contentView.setVisibility(View.GONE);
		} else {
			holder.contentView.setVisibility(View.VISIBLE);
		}

		// 点赞列表
		if (hasFavort || hasComment) {
			if (hasFavort) {
				Logger.log("ccccccccccc",
						favortDatas.get(0).getUser().getName());
				holder.favortAdapter.setFavortItems(favortDatas);
				if (timelineType == 1)
					holder.favortAdapter.setFragment(fragment);
				holder.favortAdapter.bind(context, timelineType);
				holder.favortListView.setVisibility(View.VISIBLE);
				holder.favButton.setVisibility(View.VISIBLE);
			} else {
				holder.favortListView.setVisibility(View.GONE);
				holder.favButton.setVisibility(View.GONE);
			}

			if (hasComment) {
				ArrayList<CommentItem> tempCommentsDatas = new ArrayList<CommentItem>();
				// With more than ten comments, only the newest ten are shown plus the show-all
				// link; with 15 comments, i from 0 to 9 copies indices 5 to 14.
				if (commentsDatas.size() > 10) {
					holder.showAllCommentView.setVisibility(View.VISIBLE);
					for (int i = 0; i < 10; i++) {
						tempCommentsDatas.add(commentsDatas.get(
								commentsDatas.size() - 10 + i));
					}
					holder.commentAdapter.setComments(tempCommentsDatas);
				} else {
					holder.showAllCommentView.setVisibility(View.GONE);
					holder.commentAdapter.setComments(commentsDatas);
				}
				// The comment adapter is reused across rows, so it must be told that its data
				// changed.
				holder.commentAdapter.notifyDataSetChanged();
				holder.commentListView.setVisibility(View.VISIBLE);
				// The long-click handler gets both the full list and the trimmed copy; the copy
				// stays empty when ten or fewer comments are shown directly.
				holder.commentListView
						.setOnItemLongClickListener(new CommentLongClickListener2(
								this, commentsDatas, tempCommentsDatas));

			} else {
				holder.showAllCommentView.setVisibility(View.GONE);
				holder.commentListView.setVisibility(View.GONE);
			}

			holder.digCommentBody.setVisibility(View.VISIBLE);
		} else {
			holder.digCommentBody.setVisibility(View.GONE);
		}

		// digView shows only when likes and comments are both present, set apart from the branches
		// above.
		holder.digView
				.setVisibility((hasFavort && hasComment) ? View.VISIBLE
						: View.GONE);

		final ActionPopup actionPopup = holder.actionPopup;
		// Logged-out users always get favored true; logged-in users get false only when
		// getStatus() is "0", so the status must be non-null for them.
		if (AppApplication.getInstance().isLoggedIn()) {
			if (item.getStatus().equals("0")) {
				actionPopup.setFavored(false);
			} else
				actionPopup.setFavored(true);
		} else
			actionPopup.setFavored(true);

		// update() follows setFavored so it sees this row's flag.
		actionPopup.update();

		// A new listener on every bind carries this position, which also resets its ten-second
		// throttle whenever the row is rebound.
		actionPopup.setActionListener(new ItemActionListener(position, item));
		holder.snsButton.setOnClickListener(new CircleClickListener(this,
				actionPopup));

		// 图片
		List<String> imgUrls = item.getImageUrls();
		// A null or empty image list hides both the image view and its stub.
		if (imgUrls != null && imgUrls.size() > 0) {
			holder.imagesView.setVisibility(View.VISIBLE);
			holder.imageStub.setVisibility(View.VISIBLE);
			holder.imagesView.setList(imgUrls);
			holder.imagesView.setOnItemClickListener(new ImageZoomListener(this,
					imgUrls));
		} else {
			holder.imagesView.setVisibility(View.GONE);
			holder.imageStub.setVisibility(View.GONE);
		}

		return convertView;
	}

	/**
	 * Handles the popup menu for one row: index 0 asks the host for details, index 1 opens the
	 * comment writer, other indexes do nothing, and logged-out users go to login whatever the
	 * index.
	 */
	private class ItemActionListener implements ActionPopup.ActionListener {
		private CircleItem item;
		private int position;
		/**
		 * Zero lets the first tap through, since the current time minus zero is far above 10000
		 * ms.
		 */
		private long lastClickTime = 0;

		public ItemActionListener(int pos, CircleItem item) {
			position = pos;
			this.item = item;
		}

		@Override
		public void onMenuItemClick(IconText iconText, int index) {
			if (AppApplication.getInstance().isLoggedIn()) {
				switch (index) {
				case 0:
					// 10 秒内不重复请求
					if (System.currentTimeMillis() - lastClickTime < 10000) {
					} else {
						// Only accepted taps are stamped: a tap at t passes, one at t+4000 ms is
						// dropped, and one at t+12000 ms passes and stamps again.
						lastClickTime = System.currentTimeMillis();
						// Type 0 requires the context to be a Social_TimeLine_New_Activity and
						// type 1 requires the fragment to be a Socail_FollowTimeline_Fragment;
						// otherwise the casts throw ClassCastException.
						switch (timelineType) {
						case 0:
							((Social_TimeLine_New_Activity) context)
									.requestDetail(position);
							break;
						case 1:
							((Socail_FollowTimeline_Fragment) fragment)
									.requestDetail(position);
							break;

						}
					}
					break;
				case 1: // 进入评论界面
					Intent intent = new Intent(context,
							Write_Comment_Activity.class);
					// The reply target extra carries item.getCommentCount().
					intent.putExtra("reply_to_status_id",
							item.getCommentCount());
					intent.putExtra("hintText", "评论");
					// The launcher decides where the result with code 120 arrives, and type 0 uses
					// the activity; for other types nothing starts, but the transition below still
					// runs.
					switch (timelineType) {
					case 0:
						((Social_TimeLine_New_Activity) context)
								.startActivityForResult(intent, 120);
						break;
					case 1:
						Logger.log("sdfsdfswwwwaaa",
								"22");
						// Type 1 launches from the timeline fragment, so the result with code 120 is
						// delivered there.
						fragment.startActivityForResult(
								intent, 120);
						break;
					}
					((Activity) context).overridePendingTransition(
							R.anim.slide_in_right, R.anim.slide_out_left);
					break;
				}
			} else {
				// 进入登录界面
				startLogin();
			}
		}
	}

	/**
	 * Opens login and sets refresh flag 1 on the host. Type 1 requires the fragment to be a
	 * Socail_FollowTimeline_Fragment. context must be an Activity for the transition.
	 */
	public void startLogin() {
		Intent intent = new Intent(context, Login_Activity.class);
		// Types other than 0 and 1 start nothing, yet the transition override below still casts
		// the context to Activity.
		switch (timelineType) {
		case 0:
			context.startActivity(intent);
			((Social_TimeLine_New_Activity) context).setRefreshFlag(1);
			break;
		case 1:
			fragment.startActivity(intent);

			((Socail_FollowTimeline_Fragment) fragment)
					.setRefreshFlag(1);
			break;

		}

		((Activity) context).overridePendingTransition(R.anim.slide_in_right,
				R.anim.slide_out_left);
	}

	/**
	 * Per-row view cache stored in the row's tag; view lookups happen once, when the row is
	 * inflated, and every later bind reads from here.
	 */
	class ViewHolder {
		/** 公告 **/
		public TextView officialView;
		public LinearLayout promoteLayout;
		public CircleImageView avatarView;
		public View digView;
		public TextView nameView;
		public EllipsizingTextView contentView;
		public TextView showAllCommentView;
		public TextView timeView;
		public TextView circleView;
		public TextView circleFromView;
		public ImageView snsButton;
		public ImageView favButton;

		public FavortListView favortListView;
		public LinearLayout digLayout;
		public LinearLayout digCommentBody;
		public AppNoScrollerListView commentListView;

		public MultiImageView imagesView;
		public ImageView linkImageView;
		public TextView linkTextView;

		public ViewStub imageStub;

		public FavortAdapter favortAdapter;
		public CommentAdapter2 commentAdapter;

		public ActionPopup actionPopup;

		public LinearLayout outerLayout;

	}

}
