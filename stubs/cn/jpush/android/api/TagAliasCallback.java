// Stand-in for the JPush Android SDK TagAliasCallback (cn.jpush.android.api): the result of setAliasAndTags
// (code 0 = success).
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int code, String alias, Set<String> tags);
}
