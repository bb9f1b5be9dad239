/*
 * Handles JPush's alias-setting result for AppApplicationLike. On code 0 or any code other than
 * 6002 it only logs. On 6002 it posts MSG_SET_ALIAS with the same alias to app.handler after 1000
 * * 5 = 5000 ms. handleMessage then calls setAliasAndTags with this callback again, so repeated
 * timeouts keep retrying.
 */
package app.core;

import cn.jpush.android.api.TagAliasCallback;

import com.blankj.utilcode.util.LogUtils;

import java.util.Set;

public class JPushAliasCallback implements TagAliasCallback {

    public final AppApplicationLike app;

    public JPushAliasCallback(AppApplicationLike app) {
        this.app = app;
    }

    @Override
    public void gotResult(int code, String alias, Set<String> tags) {
        String logs;
        switch (code) {
            case 0:
                logs = "Set tag and alias success  " + alias;
                LogUtils.dTag(AppApplicationLike.ALIAS_LOG_TAG, logs);
                break;
            case 6002:
                logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                LogUtils.dTag(AppApplicationLike.ALIAS_LOG_TAG, logs);
                app.handler.sendMessageDelayed(app.handler.obtainMessage(AppApplicationLike.MSG_SET_ALIAS, alias), 1000 * 5);
                break;
            default:
                logs = "Failed with errorCode = " + code;
                LogUtils.dTag(AppApplicationLike.ALIAS_LOG_TAG, logs);
        }
    }

}
