package com.belvedor.yibo.tools.display;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * 图片显示配置
 */
public class ImageHelper {

	/**
	 * 加载中、空地址、失败时都显示 resourceId
	 */
	public static DisplayImageOptions defaultOptions(int resourceId) {
		return DisplayOptions.resourceOptions(resourceId);
	}

	public static DisplayImageOptions getDisplayOptions(int resourceId) {
		return DisplayOptions.resourceOptions(resourceId);
	}

	/**
	 * 圈子头像
	 */
	public static DisplayImageOptions getDisplayOptions() {
		return DisplayOptions.headOptions();
	}

	/**
	 * 可选头像列表
	 */
	public static DisplayImageOptions getHeadPortraitOptions() {
		return DisplayOptions.headOptions();
	}
}
