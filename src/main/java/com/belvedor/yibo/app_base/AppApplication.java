/*
 * Holds process-wide state for the app. The system creates it once, and onCreate publishes it
 * through the static instance and appContext, configures the shared ImageLoader and builds the
 * team icon helper. Screens read and write the logged-in user's fields, cached JSON and beans
 * through plain getters and setters, with no synchronization. The TaskExecutor, UserDataStore and
 * SharedHelper are created lazily on first request, and the first two are released in onTerminate.
 * getInstance and appContext are null until onCreate has run, and the static JSON fields are
 * shared by every instance.
 */
package com.belvedor.yibo.app_base;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.belvedor.yibo.R;
import com.belvedor.yibo.beans.AddressBean;
import com.belvedor.yibo.beans.JC_Result_Bean;
import com.belvedor.yibo.beans.Live_Result_Basketball_Bean;
import com.belvedor.yibo.beans.TransferBean;
import com.belvedor.yibo.database.UserDataStore;
import com.belvedor.yibo.tools.api.TaskExecutor;
import com.belvedor.yibo.tools.display.DisplayOptions;
import com.belvedor.yibo.tools.display.SharedHelper;
import com.belvedor.yibo.tools.display.TeamIconHelper;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AppApplication extends Application{

	/**
	 * Set from getApplicationContext in onCreate and null before then, so static callers must not
	 * read it any earlier.
	 */
	public static Context appContext;

	public String getDefaultCategory() {

			return "others";
	}

	/**
	 * Holds the ImageLoader singleton from construction onward, but it only becomes usable after
	 * initImageLoader calls init on that same singleton in onCreate.
	 */
	public 					ImageLoader imageLoader						=		ImageLoader.getInstance();																	  //图片加载器
	/**
	 * Built once per instance, and the four option getters below all hand back this same object,
	 * so a change to it reaches every caller.
	 */
	public DisplayImageOptions imageLoaderOptions				=		DisplayOptions.teamIconOptions();															  //图片加载配置
	/**
	 * Null until onCreate builds it, and getIconLoader returns this same helper.
	 */
	public TeamIconHelper			teamIconHelper					;																	  //图标帮助器
		
	public TaskExecutor				taskExecutor							;
	
	public 	UserDataStore			dataCache								;
	public 	SharedHelper			sharedHelper							;
	
	public	static	JSONObject		extraJsonObject							;		  //额外的json
	/**
	 * Starts as an empty string rather than null, so equals checks against it need no null guard.
	 */
	public	static	String				lastSportType					=""		;		  //上一次的运动

	/**
	 * Static and not final, so a change here is seen by every screen for the rest of the process.
	 */
	public static	String	defaultSport	= AppConstants.FOOTBALL				;		  //默认运动

	/**
	 * Starts at 1, not 0.
	 */
	public int currentPage		=1									;		  //当前页面

    /**
     * The six static JSON holders are written through instance setters, so their values are shared
     * process-wide and stay until they are overwritten.
     */
    private static JSONArray jsonArrayOne;
    
	private static JSONArray jsonArrayTwo;
	
	private static JSONArray jsonArrayThree;
	
	private static JSONArray jsonArrayFour;

	private static JSONObject jsonObjectOne;

	private static JSONObject jsonObjectTwo;

	public String	lastUrl			= ""		;					 //上一条链接
	
	public String userId = "";
	public String token = "";

	public String sessionId = "";

	public String sessionToken = "";  // 打开主页时要选中的tab（PLAN / SOCIAL / CENTER）

	public String maskedPhone = "";

	public  List<AddressBean> aiList = null;

	public String userName = "";
	public String realName = "";
	public String avatarUrl = "";
	public String email = "";
	public String idCard = "";
	public String bankCard = "";
	/**
	 * A boxed Boolean that starts as false. Assigning null to it would make any caller that
	 * unboxes it throw.
	 */
	public 	Boolean         flag =false       ;

	public String extraText;

	public List<TransferBean> agList = null;


	public boolean notificationsEnabled;  									//是否开启通知推送
	
	public boolean showWelcome = true;		
    public boolean pushEnabled = true;
	
	//登录标志
	public 	boolean         loggedIn             ;	
	public 	String			bindPhone	=""		 ;

	public 	JC_Result_Bean	jcResult	        ;
	public  Live_Result_Basketball_Bean liveBasketball;
	public int rowCount;
	public boolean isNotificationsEnabled() {
		return notificationsEnabled;
	}

	public TeamIconHelper getTeamIconHelper() {
		return teamIconHelper;
	}

	public ImageLoader getImageLoader() {
		return imageLoader;
	}

	public TeamIconHelper getIconLoader() {
		return teamIconHelper;
	}

	public DisplayImageOptions getDisplayOptions() {
		return imageLoaderOptions;
	}

	public DisplayImageOptions getDefalutOption() {
		return imageLoaderOptions;
	}

	public DisplayImageOptions getButtonDisplayImageOptions() {
		return imageLoaderOptions;
	}

	public DisplayImageOptions getImageLoaderOptions() {
		return imageLoaderOptions;
	}

	public JC_Result_Bean getJcResult() {
		return jcResult;
	}
	public void setJcResult(JC_Result_Bean jcResult) {
		this.jcResult = jcResult;
	}

	public boolean isLoggedIn() {
		return loggedIn;
	}
	public void setLoggedIn(boolean loggedIn) {
		this.loggedIn = loggedIn;
	}
	public String getLastUrl() {
		return lastUrl;
	}
	public void setLastUrl(String lastUrl) {
		try {
			// Decodes percent escapes and plus signs as UTF-8, so "a%20b+c" becomes "a b c". On
			// UnsupportedEncodingException the previous value is kept.
			this.lastUrl = URLDecoder.decode(lastUrl,"utf-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

	}
	public void setNotificationsEnabled(boolean notificationsEnabled) {
		this.notificationsEnabled = notificationsEnabled;
	}
	
	public String getLoginUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	
	public String getSessionId() {
		return sessionId;
	}
	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}
	
	
	public String getMaskedPhone() {
		return maskedPhone;
	}
	public void setMaskedPhone(String maskedPhone) {
		// Null or empty input leaves the previous mask in place. Otherwise only the first and last
		// characters survive.
		if(!TextUtils.isEmpty(maskedPhone)) {
			// A 15-character value gets 13 stars, which keeps its length (1 + 13 + 1 = 15). Any
			// other length gets 16 stars, so an 11-character value becomes 18 characters, and a
			// 1-character value repeats its only character at both ends.
			if (maskedPhone.length() == 15) {
				this.maskedPhone = maskedPhone.charAt(0) + "*************" + maskedPhone.charAt(maskedPhone.length() - 1);
			} else {
				this.maskedPhone = maskedPhone.charAt(0) + "****************" + maskedPhone.charAt(maskedPhone.length() - 1);
			}
		}
	}
		
	public String getUserName() {
		return userName;
	}

	public String getAvatarUrl() {
		return avatarUrl;
	}
	public void setAvatarUrl(String avatarUrl) {
		this.avatarUrl = avatarUrl;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getToken() {
		return token;
	}
	public void setToken(String token) {
		this.token = token;
	}

	public List<AddressBean> getAiList() {
		return aiList;
	}
	public void setAiList(List<AddressBean> aiList) {
		this.aiList = aiList;
	}

	public List<TransferBean> getAgList() {
		return agList;
	}
	public void setAgList(List<TransferBean> agList) {
		this.agList = agList;
	}

	public String getRealName() {
		return realName;
	}
	public void setRealName(String realName) {
		this.realName = realName;
	}

	public String getBindPhone() {
		return bindPhone;
	}
	public void setBindPhone(String bindPhone) {
		this.bindPhone = bindPhone;
	}

	public int getRowCount() {
		return rowCount;
	}
	public void setRowCount(int rowCount) {
		this.rowCount = rowCount;
	}

	public String getIdCard() {
		return idCard;
	}
	public void setIdCard(String idCard) {
		this.idCard = idCard;
	}
	public String getBankCard() {
		return bankCard;
	}
	public void setBankCard(String bankCard) {
		this.bankCard = bankCard;
	}
	
	public boolean isPushEnabled() {
		return pushEnabled;
	}
	public void setPushEnabled(boolean pushEnabled) {
		this.pushEnabled = pushEnabled;
	}


	@Override
	public void onCreate() {

		super.onCreate();
		// Published before the other steps, so any later getInstance call in this process sees
		// this object.
		instance = this;
		// Must run before any image is displayed through imageLoader.
		AppApplication.initImageLoader(getApplicationContext());
		AppApplication.appContext = getApplicationContext();
		// Uses appContext, so it must come after the assignment above. The bitmap decoded from
		// default_team_icon is passed to the helper along with it.
		teamIconHelper = new TeamIconHelper(appContext, NBSBitmapFactoryInstrumentation.decodeResource(getResources(),R.drawable.default_team_icon));
		//不打印
		com.nostra13.universalimageloader.utils.L.writeLogs(false);
	}

	private static AppApplication instance;

	public static AppApplication getInstance() {
		return instance;
	}
	
	public TaskExecutor getTaskExecutor() {
		// Created on the first call and reused afterwards. The null check is not synchronized.
		if(taskExecutor == null)
			taskExecutor = new TaskExecutor(0, 5);
		return taskExecutor;
	}
	
	public UserDataStore getAttentManager() {
		// Returns the same object as getDataCache and getCollectDao.
		return getDataCache();
	}

	public UserDataStore getCollectDao() {
		return getDataCache();
	}

	public UserDataStore getDataCache() {
		// Built lazily with this application as its context, and reused until onTerminate closes
		// it.
		if(dataCache == null)
			dataCache = new UserDataStore(this);
		return dataCache;
	}
	
	public SharedHelper getSharedHelper() {
		// Cached after the first SharedHelper.getInstance call.
		if(sharedHelper == null)
			sharedHelper = SharedHelper.getInstance(this);
		return sharedHelper;
	}
	
	
	/**
	 * 全局初始化ImageLoader
	 */   
	public static void initImageLoader(Context context) {
		
		// Builds the configuration for the ImageLoader singleton. The context is passed in because
		// onCreate calls this before appContext is assigned.
		ImageLoaderConfiguration.Builder  config = new ImageLoaderConfiguration.Builder(context);
		// Sets the loader threads' priority to 3, below the Java default of 5.
		config.threadPriority(3);
		// Keeps only one decoded size of each image in the memory cache.
		config.denyCacheImageMultipleSizesInMemory();
		config.diskCacheFileNameGenerator(new com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator());
		// 80 × 1024 × 1024 = 83,886,080 bytes of disk cache.
		config.diskCacheSize(80 * 1024 * 1024);
		// LIFO means the most recently queued display task runs first.
		config.tasksProcessingOrder(com.nostra13.universalimageloader.core.assist.QueueProcessingType.LIFO);
		
		// Requests debug logging, but onCreate then calls L.writeLogs(false), which turns the
		// library's log output off.
		config.writeDebugLogs();
		
		ImageLoader.getInstance().init(config.build());
	}

	@Override
	public void onTerminate() {
		
		// Closes and shuts down only what was actually created, since both objects are lazy.
		if(dataCache != null)
			dataCache.close();
		if(taskExecutor != null)
			taskExecutor.shutdown();
		
		super.onTerminate();
	}

	public JSONArray getJsonArrayOne() {
		return jsonArrayOne;
	}

	public void setJsonArrayOne(JSONArray jsonArrayOne) {
		// Assigns the static field, so every instance sees the new value.
		AppApplication.jsonArrayOne = jsonArrayOne;
	}

	public JSONArray getJsonArrayTwo()
	{
		return jsonArrayTwo;
	}

	public void setJsonArrayTwo(JSONArray jsonArrayTwo)
	{
		AppApplication.jsonArrayTwo = jsonArrayTwo;
	}	
	
	public JSONArray getJsonArrayThree()
	{
		return jsonArrayThree;
	}

	public void setJsonArrayThree(JSONArray jsonArrayThree)
	{
		AppApplication.jsonArrayThree = jsonArrayThree;
	}	
	
	public JSONArray getJsonArrayFour()
	{
		return jsonArrayFour;
	}

	public void setJsonArrayFour(JSONArray jsonArrayFour)
	{
		AppApplication.jsonArrayFour = jsonArrayFour;
	}

	public JSONObject getJsonObjectOne() {
		return jsonObjectOne;
	}

	public void setJsonObjectOne(JSONObject jsonObjectOne) {
		AppApplication.jsonObjectOne = jsonObjectOne;
	}

	public JSONObject getJsonObjectTwo() {
		return jsonObjectTwo;
	}

	public void setJsonObjectTwo(JSONObject jsonObjectTwo) {
		AppApplication.jsonObjectTwo = jsonObjectTwo;
	}

	public Live_Result_Basketball_Bean getLiveBasketball() {
		return liveBasketball;
	}

	public void setLiveBasketball(Live_Result_Basketball_Bean liveBasketBall) {
		this.liveBasketball = liveBasketBall;
	}

	public int getCurrentPage()
	{
		return currentPage;
	}
	
	public void setCurrentPage(int currentPage)
	{
		this.currentPage = currentPage;
	}
}
