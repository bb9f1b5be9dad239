package app.novice;

import com.blankj.utilcode.util.LogUtils;

import h.a.h.p_2;

public class TimerObserver extends p_2<Long> {
    public final NoviceProcessHelper helper;

    public TimerObserver(NoviceProcessHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onNext(Long aLong) {
    }

    @Override
    public void onError(Throwable throwable) {
    }

    /**
     * A stored pendingKey goes to the callback instead of loading the match notice; with no
     * callback set, nothing further happens.
     */
    @Override
    public void onComplete() {
        LogUtils.b("current Thread" + Thread.currentThread().getName());
        if (NoviceProcessHelper.pendingKey != null) {
            if (this.helper.callback != null) {
                this.helper.callback.onValue(NoviceProcessHelper.pendingKey);
                return;
            }
            return;
        }
        this.helper.controller.loadMatchNotice();
    }
}
