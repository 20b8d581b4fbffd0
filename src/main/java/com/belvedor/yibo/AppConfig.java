/*
 * Holds compile-time constants for the app: its identifier, build type, debug flag, distribution
 * channel, version code and name, the API base address, a logging switch and a default user code.
 * Other classes read them statically.
 */
package com.belvedor.yibo;

public final class AppConfig {

	public static final String applicationId = "com.belvedor.yibo";

	/**
	 * Build type: debug, release, ...
	 */
	public static final String buildType = "release";

	/**
	 * Debug enabled
	 */
	public static final boolean debug = false;

	public static final String channel = "xiaomistore";

	public static final int versionCode = 1;

	public static final String versionName = "1.0";

    /**
     * 	API根地址
     */
	public static final String apiUrl = "http://api.lottery.example/api";

    /**
     *  是否开发日志输出
     */
	public static final boolean logEnabled = false;
    /**
     * 默认用户Code
     */
    public static final String defaultCode = "00";
}
