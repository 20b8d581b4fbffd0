/*
 * Adapter for a user's timeline list. Each PageData row is drawn with one of five layouts chosen
 * by its getTotal value: text only, or one, two, three or four image slots. getView builds a
 * layout and its TimeLineViewHolder once per new view, then binds the title, summary, divider and
 * up to four images. Each image view keeps the URL it shows in its tag, so rebinding the same URL
 * skips the loader.
 */
package com.belvedor.yibo.social.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.social.model.PageData;
import com.belvedor.yibo.tools.display.DisplayOptions;

import java.util.List;

/**
 * 
 * description: 时间轴适配器
 */
public class TimeLineAdapter extends BaseAdapter {

	private Context context;
	private LayoutInflater inflater;
	/**
	 * This is the caller's list object and there is no setter, so rows are changed in place and
	 * then notifyDataSetChanged is called.
	 */
	private List<PageData> items;

	public TimeLineAdapter(Context c, List<PageData> items) {
		this.context = c;
		this.inflater = LayoutInflater.from(c);
		this.items = items;

	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int i) {
		return items.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	/**
	 * ListView keeps a recycle pool per type and requires getItemViewType to return 0 to 4, so
	 * getTotal must stay in that range.
	 */
	@Override
	public int getViewTypeCount() {
		// xml类型
		return 5;
	}

	/**
	 * Because recycling is per type, a convertView that is passed in comes from a row with the
	 * same total. Its holder therefore already has the image fields that this total binds.
	 */
	@Override
	public int getItemViewType(int position) {

		// 使用图片数量对布局类型进行分类（0-4）
		return items.get(position).getTotal();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view;
		TimeLineViewHolder holder;
		// Only new views reach this switch, which decides which image slots exist in the holder.
		if (convertView == null) {
			// 若为空，则新启动一个holder
			holder = new TimeLineViewHolder();
			switch (getItemViewType(position)) {
			case 0: // 无图
				view = inflater.inflate(R.layout.listview_user_time_text,null);
				break;
			case 1: // 一张图片
				view = inflater.inflate(R.layout.listview_user_time_image1,null);
				holder.imageCountView = (TextView) view.findViewById(R.id.tv_imageSize);
				holder.image1 = (ImageView) view.findViewById(R.id.iv_1);
				break;
			case 2: // 两张图片
				view = inflater.inflate(R.layout.listview_user_time_image2,null);
				holder.imageCountView = (TextView) view.findViewById(R.id.tv_imageSize);
				holder.image1 = (ImageView) view.findViewById(R.id.iv_1);
				holder.image2 = (ImageView) view.findViewById(R.id.iv_2);
				break;
			case 3: // 三张图片
				view = inflater.inflate(R.layout.listview_user_time_image3,null);
				holder.imageCountView = (TextView) view.findViewById(R.id.tv_imageSize);
				holder.image1 = (ImageView) view.findViewById(R.id.iv_1);
				holder.image2 = (ImageView) view.findViewById(R.id.iv_2);
				holder.image3 = (ImageView) view.findViewById(R.id.iv_3);
				break;

			case 4: // 三张以上
				view = inflater.inflate(R.layout.listview_user_time_image4, null);
				holder.imageCountView = (TextView) view.findViewById(R.id.tv_imageSize);
				holder.image1 = (ImageView) view.findViewById(R.id.iv_1);
				holder.image2 = (ImageView) view.findViewById(R.id.iv_2);
				holder.image3 = (ImageView) view.findViewById(R.id.iv_3);
				holder.image4 = (ImageView) view.findViewById(R.id.iv_4);
				break;

			// Any other type falls back to the text-only layout and sets no image fields.
			default:
				view = inflater.inflate(R.layout.listview_user_time_text, null);
				break;
			}

			// These three views are looked up for every layout, so each layout needs
			// tv_createTime, tv_text and v_bock.
			holder.createTimeView = (TextView) view
					.findViewById(R.id.tv_createTime);
			holder.contentView = (TextView) view.findViewById(R.id.tv_text);
			holder.dividerView = view.findViewById(R.id.v_bock);
			view.setTag(holder);

			convertView = view;

		} else {
			holder = (TimeLineViewHolder) convertView.getTag();
		}

		// 获取PageData对象
		PageData pd = items.get(position);
		// The summary string fills the view held as createTimeView.
		holder.contentView.setText(pd.getTitle());
		holder.createTimeView.setText(pd.getSummary());

		// 若时间不为空且位置不为第一个，则显示分割线
		if (!TextUtils.isEmpty(pd.getSummary()) && position != 0) {
			// The first row never shows a divider, and neither does a row with an empty summary.
			// For example, position 0 hides it even with a summary, while position 2 with a
			// summary shows it.
			holder.dividerView.setVisibility(View.VISIBLE);
		} else {
			holder.dividerView.setVisibility(View.GONE);
		}

		// 显示图片
		switch (pd.getTotal()) {
		case 0: // 不显示图片

			break;
		// The count label is a fixed string. image1 is reloaded only when the first URL differs
		// from its tag. getImages must hold a non-null URL at index 0.
		case 1: // 一张图片

			// 显示图片总数为1
			holder.imageCountView.setText("\u51711\u5f20");
			// 使用ImageLoader加载图片
			if (!pd.getImages()[0].equals(holder.image1.getTag())) {
				AppApplication.getInstance()
						.getImageLoader()
						.displayImage(pd.getImages()[0], holder.image1,
								DisplayOptions.resourceOptions(R.drawable.information_default));
				holder.image1.setTag(pd.getImages()[0]);
			}
			break;

		// Same pattern for two slots. Each slot is checked independently, so only a changed URL is
		// reloaded. The array needs at least two entries.
		case 2:

			// 显示图片总数为2
			holder.imageCountView.setText("\u51712\u5f20");

			if (!pd.getImages()[0].equals(holder.image1.getTag())) {
				AppApplication.getInstance()
						.getImageLoader()
						.displayImage(pd.getImages()[0], holder.image1,
								DisplayOptions.resourceOptions(R.drawable.information_default));
				holder.image1.setTag(pd.getImages()[0]);

			}

			if (!pd.getImages()[1].equals(holder.image2.getTag())) {
				AppApplication.getInstance()
						.getImageLoader()
						.displayImage(pd.getImages()[1], holder.image2,
								DisplayOptions.resourceOptions(R.drawable.information_default));
				holder.image2.setTag(pd.getImages()[1]);
			}
			break;
		// Three slots. If a recycled row shares only its second URL, slots one and three reload
		// and slot two does not.
		case 3:

			// 显示图片总数为3
			holder.imageCountView.setText("\u51713\u5f20");

			if (!pd.getImages()[0].equals(holder.image1.getTag())) {
				AppApplication.getInstance()
						.getImageLoader()
						.displayImage(pd.getImages()[0], holder.image1,
								DisplayOptions.resourceOptions(R.drawable.information_default));
				holder.image1.setTag(pd.getImages()[0]);
			}

			if (!pd.getImages()[1].equals(holder.image2.getTag())) {
				AppApplication.getInstance()
						.getImageLoader()
						.displayImage(pd.getImages()[1], holder.image2,
								DisplayOptions.resourceOptions(R.drawable.information_default));
				holder.image2.setTag(pd.getImages()[1]);
			}

			if (!pd.getImages()[2].equals(holder.image3.getTag())) {
				AppApplication.getInstance()
						.getImageLoader()
						.displayImage(pd.getImages()[2], holder.image3,
								DisplayOptions.resourceOptions(R.drawable.information_default));
				holder.image3.setTag(pd.getImages()[2]);
			}
			break;

		// The count label is built around the full array length, but only the first four URLs are
		// bound. For example, 7 images show four thumbnails and a count of 7. At least four
		// entries are required.
		case 4:

			// 显示图片总数（大于3张）
			holder.imageCountView.setText("\u5171" + pd.getImages().length + "\u5f20");

			if (!pd.getImages()[0].equals(holder.image1.getTag())) {
				AppApplication.getInstance()
						.getImageLoader()
						.displayImage(pd.getImages()[0], holder.image1,
								DisplayOptions.resourceOptions(R.drawable.information_default));
				holder.image1.setTag(pd.getImages()[0]);
			}

			if (!pd.getImages()[1].equals(holder.image2.getTag())) {
				AppApplication.getInstance()
						.getImageLoader()
						.displayImage(pd.getImages()[1], holder.image2,
								DisplayOptions.resourceOptions(R.drawable.information_default));
				holder.image2.setTag(pd.getImages()[1]);
			}

			if (!pd.getImages()[2].equals(holder.image3.getTag())) {
				AppApplication.getInstance()
						.getImageLoader()
						.displayImage(pd.getImages()[2], holder.image3,
								DisplayOptions.resourceOptions(R.drawable.information_default));
				holder.image3.setTag(pd.getImages()[2]);
			}

			if (!pd.getImages()[3].equals(holder.image4.getTag())) {
				AppApplication.getInstance()
						.getImageLoader()
						.displayImage(pd.getImages()[3], holder.image4,
								DisplayOptions.resourceOptions(R.drawable.information_default));
				holder.image4.setTag(pd.getImages()[3]);
			}
			break;

		default:
			break;
		}

		return convertView;
	}

	/*
	 * View持有者
	 */
	private class TimeLineViewHolder {
		TextView createTimeView;
		TextView contentView;
		TextView imageCountView;
		View dividerView;
		ImageView image1, image2, image3, image4;
	}

}
