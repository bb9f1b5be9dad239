/*
 * Observer for the 5-second timer that scheduleTimer starts; only completion matters, and the tick
 * and any error are ignored. On completion, a cached pendingKey goes to the helper's callback, or
 * does nothing without one; otherwise the helper's controller is asked to load the match notice.
 */
package app.novice;

import com.blankj.utilcode.util.LogUtils;

import io.reactivex.observers.DisposableObserver;

public class TimerObserver extends DisposableObserver<Long> {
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

    @Override
    public void onComplete() {
        LogUtils.d("current Thread" + Thread.currentThread().getName());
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
