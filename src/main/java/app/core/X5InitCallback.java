/*
 * Receives the X5 web core initialisation results requested by
 * AppApplicationLike.initX5Environment; it logs whether view setup finished and ignores core
 * completion.
 */
package app.core;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.smtt.sdk.QbSdk;

public class X5InitCallback implements QbSdk.PreInitCallback {

    public final AppApplicationLike app;

    public X5InitCallback(AppApplicationLike app) {
        this.app = app;
    }

    @Override
    public void onViewInitFinished(boolean initialized) {
        LogUtils.d(new Object[]{"app", " onViewInitFinished is " + initialized});
    }

    @Override
    public void onCoreInitFinished() {
    }

}
