/*
 * Persists the logged-in user's session through PrefsHelper and rebuilds it on demand. saveLogin
 * writes the token and four user fields, loadLogin reads the same five keys into fresh response
 * objects, isLoggedIn checks only the token, and clearLogin removes those five keys. The other
 * keys declared here are not read or written by this class's methods.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;

import com.dravoro.lydj.http.resp.LoginResp;
import com.dravoro.lydj.http.resp.UserResp;

public class UserPrefs {

    public static final String KEY_ID = "id";
    public static final String KEY_TOKEN = "token";
    public static final String KEY_MOBILE = "mobile";
    public static final String KEY_NICKNAME = "nickname";

    public static final String KEY_HEAD_IMG = "headImg";
    public static final String KEY_PASSWORD = "password";
    public static final String KEY_SALT = "salt";
    public static final String KEY_CREATE_TIME = "createTime";
    public static final String KEY_STATUS = "status";
    public static final String KEY_SOURCE = "source";
    public static final String KEY_REGISTER_IP = "registerIp";
    public static final String KEY_LOGIN_NUM = "loginNum";
    public static final String KEY_LAST_LOGIN_TIME = "lastLoginTime";
    public static final String KEY_LAST_LOGIN_CHANNEL = "lastLoginChannel";
    public static final String KEY_CHANNEL = "channel";
    public static final String KEY_HEADER_AGENT = "headerAgent";


    public static final String KEY_DEVICE_ID = "deviceId";
    public static final String KEY_IMEI = "imei";
    public static final String KEY_APP_VERSION = "appVersion";

    /**
     * A null response is ignored, and each string field is written only when non-empty, so an
     * empty field in a new response leaves the previously stored value in place.
     */
    public static void saveLogin(Context context,LoginResp loginResp){
        if(loginResp==null)return;
        if(!TextUtils.isEmpty(loginResp.getToken()))
            PrefsHelper.putString(context, KEY_TOKEN, loginResp.getToken());
        if(!TextUtils.isEmpty(loginResp.getUser().getMobile()))
            PrefsHelper.putString(context, KEY_MOBILE, loginResp.getUser().getMobile());
        if(!TextUtils.isEmpty(loginResp.getUser().getId()+""))
            PrefsHelper.putInt(context,KEY_ID,loginResp.getUser().getId());
        if(!TextUtils.isEmpty(loginResp.getUser().getNickname()))
            PrefsHelper.putString(context,KEY_NICKNAME,loginResp.getUser().getNickname());
        if(!TextUtils.isEmpty(loginResp.getUser().getHeadImg()))
            PrefsHelper.putString(context,KEY_HEAD_IMG,loginResp.getUser().getHeadImg());
    }

    /**
     * Never returns null: missing keys come back as empty strings and id 0, so callers should
     * check isLoggedIn rather than the returned object.
     */
    public static LoginResp loadLogin(Context context){
        LoginResp loginResp = new LoginResp();
        UserResp user = new UserResp();
        loginResp.setToken(PrefsHelper.getString(context,UserPrefs.KEY_TOKEN,""));
        user.setMobile(PrefsHelper.getString(context,UserPrefs.KEY_MOBILE,""));
        user.setId(PrefsHelper.getInt(context,UserPrefs.KEY_ID,0));
        user.setNickname(PrefsHelper.getString(context,UserPrefs.KEY_NICKNAME,""));
        user.setHeadImg(PrefsHelper.getString(context,UserPrefs.KEY_HEAD_IMG,""));
        loginResp.setUser(user);
        return loginResp;
    }

    public static boolean isLoggedIn(Context context) {
        // A session counts as active whenever a non-empty token is stored; the other fields are
        // not consulted.
        return !TextUtils.isEmpty(PrefsHelper.getString(context, KEY_TOKEN, ""));
    }

    /**
     * Removes exactly the five keys saveLogin writes, after which loadLogin yields the empty
     * defaults.
     */
    public static void clearLogin(Context context){
        PrefsHelper.remove(context, KEY_TOKEN);
        PrefsHelper.remove(context, KEY_MOBILE);
        PrefsHelper.remove(context,KEY_ID);
        PrefsHelper.remove(context,KEY_NICKNAME);
        PrefsHelper.remove(context,KEY_HEAD_IMG);
    }

    public static String getSavedMobile(Context context) {
        return PrefsHelper.getString(context, KEY_MOBILE, "");
    }
}
