/*
 * A fragment base that sets itself up lazily. onCreateView inflates getLayoutId and binds views.
 * initData and broadcast registration then run once, when both the view exists and the
 * user-visible hint is true. Whichever of onCreateView or setUserVisibleHint comes second does it,
 * and viewCreated and dataLoaded are the flags both paths read. The receiver built from
 * getFilterActions passes each broadcast to onBroadcastReceived and is unregistered in onDestroy.
 * The DialogCallback methods forward to the host BaseActivity and do nothing for any other
 * context, or for a null one.
 */
package app.dialog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.belrinia.base.activity.BaseActivity;

import com.base.core.mvp.ViewInjector;
import com.base.core.mvp.contract.MvpContract.DialogCallback;

public abstract class BaseFragment extends com.trello.rxlifecycle3.components.support.RxFragment implements DialogCallback {

    /**
     * Set from the layout inflated in onCreateView. onDestroyView does not clear it.
     */
    public View rootView;
    /**
     * True from onCreateView until onDestroyView. It is one of the two conditions for lazy setup.
     */
    public boolean viewCreated;
    /**
     * Set once and never cleared, so initData and registerReceiver run at most once per instance,
     * even when the view is rebuilt.
     */
    public boolean dataLoaded;
    /**
     * Stays null while getFilterActions returns null. onDestroy unregisters only when it is set.
     */
    public BroadcastReceiver receiver;

    /**
     * 设置对应的layout布局
     * */
    public abstract int getLayoutId();

    /**
     * 设置需要进行初始化的数据
     * 在视图创建并且对用户可见时调用一次
     * */
    public abstract void initData();

    /**
     * 设置需要接收的广播action
     */
    public String[] getFilterActions(){ return null;}

    private void registerReceiver() {
        // getFilterActions is called twice, once for the null check and once to fill the filter.
        // An empty array still registers a receiver, but it has no actions.
        if (getFilterActions() != null) {
            receiver = new FragmentReceiver(this);

            IntentFilter filter = new IntentFilter();
            for (String filterAction : getFilterActions()) {
                filter.addAction(filterAction);
            }

            getContext().registerReceiver(receiver, filter);
        }
    }

    public void onBroadcastReceived(String action,Intent intent){}

    @Override
    public void showAlertDialog(String message, String code, boolean cancelable) {
        // instanceof is false for a null context, so while the fragment is detached this call and
        // each forwarding method below silently do nothing.
        if(getContext() instanceof BaseActivity){
            ((BaseActivity)getContext()).showAlertDialog(message,code,cancelable);
        }
    }

    @Override
    public void showProgressDialog(String message, String code, boolean cancelable) {
        if(getContext() instanceof BaseActivity){
            ((BaseActivity)getContext()).showProgressDialog(message,code,cancelable);
        }
    }

    @Override
    public void showToast2(String message) {
        if(getContext() instanceof BaseActivity){
            ((BaseActivity)getContext()).showToast2(message);
        }
    }

    @Override
    public void showProgressTip(String message) {
        if(getContext() instanceof BaseActivity){
            ((BaseActivity)getContext()).showProgressTip(message);
        }
    }

    @Override
    public void showAlertTip(String message) {
        if(getContext() instanceof BaseActivity){
            ((BaseActivity)getContext()).showAlertTip(message);
        }
    }

    @Override
    public void dismissProgressDialog() {
        if(getContext() instanceof BaseActivity){
            ((BaseActivity)getContext()).dismissProgressDialog();
        }
    }

    @Override
    public void showConfirmDialog(int i, int message, boolean cancelable, DialogInterface.OnClickListener listener) {
        if(getContext() instanceof BaseActivity){
            ((BaseActivity)getContext()).showConfirmDialog(i,message,cancelable,listener);
        }
    }

    @Override
    public void showConfirmDialog(String message, String code,
                                boolean cancelable, DialogInterface.OnClickListener listener) {
        if(getContext() instanceof BaseActivity){
            ((BaseActivity)getContext()).showConfirmDialog(message,code,cancelable,listener);
        }
    }



    @Override
    public <T> com.trello.rxlifecycle3.LifecycleTransformer<T> getRequestHandle() {
        return bindToLifecycle();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false, so the container only supplies layout params and the fragment
        // manager adds the view.
        rootView = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this,rootView);
        // 注入ViewInjector
        ViewInjector.inject(this);
        // Set before the check below, so any later setUserVisibleHint(true) can also start setup.
        viewCreated = true;
        // A fragment added directly has a hint of true by default, so setup runs here. In a pager
        // that sets the hint to false, setup waits for setUserVisibleHint(true).
        if(getUserVisibleHint() && !dataLoaded){
            dataLoaded = true;
            // The receiver is registered before initData, so broadcasts sent while initData runs
            // are already delivered.
            registerReceiver();
            initData();
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The context is null once detached. In that case the unregister step is skipped.
        if (receiver != null && getContext() != null) {
            getContext().unregisterReceiver(receiver);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that a hint change while no view exists cannot start setup.
        viewCreated = false;
    }

    public Context getViewContext() {
        // Under a BaseActivity this returns that activity's getContext(). Otherwise it returns the
        // fragment's context, which is null while detached.
        if(getContext() instanceof BaseActivity){
            BaseActivity activity = (BaseActivity)getContext();
            return activity.getContext();
        }
        return getContext();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This is the second route to setup: the view already exists and the hint has just turned
        // true.
        if(viewCreated && isVisibleToUser && !dataLoaded){
            dataLoaded = true;
            registerReceiver();
            initData();
        }
    }
}
