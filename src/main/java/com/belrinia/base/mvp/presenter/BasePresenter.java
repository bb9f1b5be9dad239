/*
 * A presenter base that holds its view only through a weak reference and collects Rx disposables
 * for cleanup. attachView must be called first, since it creates both the reference and the list.
 * dettachView also runs on ON_DESTROY when this presenter is registered as a lifecycle observer;
 * it disposes each still-active subscription and clears the reference, so getView returns null
 * afterwards.
 */
package com.belrinia.base.mvp.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.base.core.mvp.contract.MvpContract;
import com.trello.rxlifecycle3.LifecycleTransformer;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 *
 * 扩展了对LifecycleObserver 支持关闭界面时顺带关闭R层
 */
public class BasePresenter implements MvpContract.Presenter,LifecycleObserver {
    public List<Disposable> disposables;
    public WeakReference<MvpContract.DialogCallback> viewRef;

    @Override
    public MvpContract.DialogCallback getView() {
        return viewRef.get();
    }

    @Override
    public MvpContract.TypedView getTypedView() {
        return (MvpContract.TypedView)viewRef.get();
    }

    public <V extends MvpContract.DialogCallback> V getViewAs(Class<V> clazz) {
        // This is an unchecked generic cast, so a wrong class only fails with ClassCastException
        // where the caller uses the result.
        return (V)this.viewRef.get();
    }

    @Override
    public void attachView(MvpContract.DialogCallback view) {
        this.viewRef = new WeakReference<>(view);
        this.disposables = new ArrayList<>();
    }

   //可以做到在界面销毁时，顺带取消R层
    @Override
    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    public void dettachView() {
        for (Disposable disposable : this.disposables) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
        }
        viewRef.clear();
    }

    @Override
    public void addDisposable(Disposable disposable) {
        this.disposables.add(disposable);
    }

    public  <T> LifecycleTransformer<T> createRequest(){
        return getView().getRequestHandle();
    }
}
