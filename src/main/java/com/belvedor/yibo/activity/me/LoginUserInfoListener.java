/*
 * Turns the third party profile returned after authorization into the login activity's nickname,
 * avatar, location and gender fields, then sends the third party login request. Field names and
 * gender codes differ for each loginType, so each supported type has its own branch. A status
 * other than 200, or a null map, hides the loading view and sends nothing.
 */
package com.belvedor.yibo.activity.me;

import android.view.View;

import com.belvedor.yibo.tools.util.Logger;
import com.umeng.socialize.controller.listener.SocializeListeners;

import java.util.Map;

/** Receives the third party user info after authorization */
class LoginUserInfoListener implements SocializeListeners.UMDataListener
{
	final Login_Activity activity;

	LoginUserInfoListener(Login_Activity activity)
	{
		this.activity = activity;
	}

	@Override
	public void a()
	{

	}

	@Override
	public void a(int status, Map<String, Object> info)
	{
		// A loginType other than 2, 3 or 4 skips the switch, so the request goes out with whatever
		// fields the activity already holds.
		if (status == 200 && info != null)
		{
			switch (activity.loginType)
			{
				case 2:
				{
					activity.nickname = info.get("screen_name").toString();
					activity.avatarUrl = info.get("profile_image_url").toString();
					if (info.get("province") != null)
					{
						activity.province = info.get("province").toString();
					}
					else
					{
						activity.province = "";
					}
					if (info.get("city") != null)
					{
						activity.city = info.get("city").toString();
					}
					else
					{
						activity.city = "";
					}
					if (info.get("gender") != null)
					{
						String sex = info.get("gender").toString();
						// For type 2, "男" maps to "0", any other value maps to "1", and a missing
						// value gives "".
						if (sex.equals("男"))
						{
							activity.gender = "0";
						}
						else
						{
							activity.gender = "1";
						}
					}
					else
					{
						activity.gender = "";
					}
					// Types 2 and 4 have no country field, so it is reset to "" rather than left
					// from before.
					activity.country = "";
					Logger.log("QQinfo", info.toString());
					break;
				}
				case 3:
				{
					activity.nickname = info.get("nickname").toString();
					activity.avatarUrl = info.get("headimgurl").toString();
					// Type 3 replaces the uid from authorization with the profile's unionid, and
					// that is the value the request then sends.
					activity.uid = info.get("unionid").toString();
					if (info.get("city") != null)
					{
						activity.city = info.get("city").toString();
					}
					else
					{
						activity.city = "";
					}
					if (info.get("country") != null)
					{
						activity.country = info.get("country").toString();
					}
					else
					{
						activity.country = "";
					}
					if (info.get("province") != null)
					{
						activity.province = info.get("province").toString();
					}
					else
					{
						activity.province = "";
					}
					if (info.get("sex") != null)
					{
						String sex = info.get("sex").toString();
						// Here a sex value of "1" maps to "0", and anything else, for example "2",
						// maps to "1".
						if (sex.equals("1"))
						{
							activity.gender = "0";
						}
						else
						{
							activity.gender = "1";
						}
					}
					else
					{
						activity.gender = "";
					}
					Logger.log("WinXininfo", info.toString());
					break;
				}
				case 4:
				{
					activity.nickname = info.get("screen_name").toString();
					activity.avatarUrl = info.get("profile_image_url").toString();
					if (info.get("location") != null)
					{
						// Location is split on single spaces: "A B" gives province A and city B,
						// "A" gives city "", and "A B C" also gives city "" because only a
						// two-part split fills the city.
						String[] place = info.get("location").toString().split(" ");
						activity.province = place[0];
						if (place.length == 2)
						{
							activity.city = place[1];
						}
						else
						{
							activity.city = "";
						}
					}
					else
					{
						activity.province = "";
						activity.city = "";
					}
					if (info.get("gender") != null)
					{
						String sex = info.get("gender").toString();
						if (sex.equals("1"))
						{
							activity.gender = "0";
						}
						else
						{
							activity.gender = "1";
						}
					}
					else
					{
						activity.gender = "";
					}
					activity.country = "";
					Logger.log("WeiBoinfo", info.toString());
					break;
				}
			}
			// The type is sent as a string with a leading "0"; for example, loginType 3 becomes
			// "03".
			activity.requestData(32, activity.uid, "0" + activity.loginType, activity.nickname);
		}
		else
		{
			activity.loadingView.setVisibility(View.GONE);
		}
	}
}
