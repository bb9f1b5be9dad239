package com.base.core.mvp.contract;

import android.content.Context;
import android.content.DialogInterface;

import com.trello.rxlifecycle3.LifecycleTransformer;

import io.reactivex.disposables.Disposable;

/**
 * MVP 基础协议：V 层的对话框回调、分页列表回调，以及 P 层的绑定接口。
 */
public interface MvpContract {

    /**
     * The view layer: dialogs, toasts, the lifecycle transformer requests are bound to, and a
     * context.
     */
    interface DialogCallback {
        void showAlertDialog(String title, String msg, boolean isCancelable);

        void showProgressDialog(String title, String msg, boolean isCancelable);

        void dismissProgressDialog();

        void showToast2(String msg);

        void showProgressTip(String msg);

        void showAlertTip(String msg);

        void showConfirmDialog(int titleID, int msgID, boolean isCancelable, DialogInterface.OnClickListener listener);

        void showConfirmDialog(String title, String msg, boolean isCancelable, DialogInterface.OnClickListener listener);

        <T> LifecycleTransformer<T> getRequestHandle();

        Context getContext();
    }

    /**
     * A paged list view: the observers report each page's end, a failed page and whether more
     * pages follow.
     */
    interface TypedView extends DialogCallback {
        void onLoadFinished(boolean success, int page);

        void onLoadFailed(DialogCallback view, int page);

        void setHasMore(boolean hasMore);
    }

    /**
     * The presenter layer, attached to one view.
     */
    interface Presenter {
        DialogCallback getView();

        TypedView getTypedView();

        void attachView(DialogCallback view);

        void dettachView();

        void addDisposable(Disposable disposable);
    }
}
