package core.base.framework.rx;

import com.trello.rxlifecycle3.LifecycleTransformer;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 网络请求的线程切换与生命周期绑定。
 */
public class RxTransformers {

    /**
     * Subscribes on the io scheduler, delivers on the main thread, and ends the stream with the
     * view's lifecycle (the transformer the view hands out through getRequestHandle).
     */
    public static <T> ObservableTransformer<T, T> bind(LifecycleTransformer<T> lifecycle) {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycle);
    }
}
