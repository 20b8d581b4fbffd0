package com.belvedor.yibo.tools.qiniu.io;

import java.util.HashMap;
import java.util.Map;

/**
 * 上传附加参数
 */
public class UploadParams {

	/** 0 不校验；1 计算文件 crc32 一起上传，由服务器校验 */
	public int mode;

	/** 自定义变量，键以 "x:" 开头，作为表单字段上传 */
	public Map<String, String> customVars = new HashMap<String, String>();
}
