/*
 * A DialogFragment that sends each of its lifecycle callbacks to a BehaviorSubject, so Rx streams
 * bound through bindToLifecycle, bindUntilEvent or getRequestHandle end at the matching teardown
 * event. In onActivityCreated it does the dialog setup by hand: it makes its own view the dialog
 * content and makes the dialog itself non-cancelable. Dismissal then comes from
 * DialogTouchListener and DialogKeyListener, which it installs on the dialog. The touch listener
 * honours mCancelable, which setCancelable writes. The key listener dismisses on Back or Escape
 * whatever that flag holds. The DialogCallback display methods are empty here.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.trello.rxlifecycle3.android.FragmentEvent;

import com.trello.rxlifecycle3.RxLifecycle;

import io.reactivex.Observable;

import com.base.core.mvp.ViewInjector;
import com.base.core.mvp.contract.MvpContract.DialogCallback;

public class BaseDialogFragment extends androidx.fragment.app.DialogFragment implements com.trello.rxlifecycle3.LifecycleProvider<FragmentEvent>, DialogCallback {

    /**
     * Read by DialogTouchListener and isCancelable. setCancelable writes only this field and never
     * calls super, so the dialog's own cancelable flag stays false, as set in onActivityCreated.
     */
    public boolean mCancelable = true;
    /**
     * A BehaviorSubject replays the latest event to each new subscriber, so a stream bound late
     * still sees the current phase.
     */
    public final io.reactivex.subjects.BehaviorSubject<FragmentEvent> lifecycleSubject = io.reactivex.subjects.BehaviorSubject.create();

    /**
     * Static read of mCancelable. A null argument throws NullPointerException.
     */
    public static boolean isCancelable(BaseDialogFragment dialogFragment) {
        return dialogFragment.mCancelable;
    }

    @Override
    public <T> com.trello.rxlifecycle3.LifecycleTransformer<T> getRequestHandle() {
        // Goes through bindToLifecycle, so a request bound after RESUME is disposed at PAUSE, and
        // one bound after CREATE is disposed at DESTROY.
        return bindToLifecycle();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // While showsDialog is false, DialogFragment.onActivityCreated skips its own content,
        // owner, cancelable and state-restore steps. The old value is put back afterwards, and
        // those steps are redone below with this class's choices.
        boolean isShowsDialog = getShowsDialog();
        setShowsDialog(false);
        super.onActivityCreated(savedInstanceState);
        setShowsDialog(isShowsDialog);

        View view = getView();
        if(view != null){
            // When onCreateView returned null, the dialog keeps whatever content it already had.
            getDialog().setContentView(view);
        }

        FragmentActivity activity = getActivity();
        if(activity != null){
            getDialog().setOwnerActivity(activity);
        }

        // The dialog never cancels by itself. Outside touches and the back key reach the two
        // listeners installed next instead.
        getDialog().setCancelable(false);

        // Any touch on the decor view can dismiss the fragment, not only a touch outside the
        // content.
        getDialog().getWindow().getDecorView().setOnTouchListener(new DialogTouchListener(this));
        getDialog().setOnKeyListener(new DialogKeyListener(this));

        if(savedInstanceState != null){
            // DialogFragment stores the dialog's own saved state under this key. It is restored
            // here because super skipped that step while showsDialog was false.
            Bundle savedDialogState = savedInstanceState.getBundle("android:savedDialogState");
            if(savedDialogState != null){
                getDialog().onRestoreInstanceState(savedDialogState);
            }
        }
    }

    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @CallSuper
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
    }

    @CallSuper
    @Override
    public void onDestroy() {
        // Teardown events are sent before super and creation events after it. Bound streams are
        // therefore disposed while the fragment is still intact, and they start only once it is
        // ready.
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
    }

    @CallSuper
    @Override
    public void onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }

    @CallSuper
    @Override
    public void onPause() {
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @CallSuper
    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
    }

    @CallSuper
    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @CallSuper
    @Override
    public void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @CallSuper
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
        // Runs after CREATE_VIEW is sent, so a stream bound during injection ends at DESTROY_VIEW.
        ViewInjector.inject(this);
    }

    public Context getViewContext() {
        return getContext();
    }

    @Override
    @CheckResult
    @NonNull
    public final Observable<FragmentEvent> lifecycle() {
        // hide() gives callers a read-only view, so they cannot push events into the subject.
        return lifecycleSubject.hide();
    }

    @Override
    @CheckResult
    @NonNull
    public final <T> com.trello.rxlifecycle3.LifecycleTransformer<T> bindToLifecycle() {
        // The stream ends at the event paired with the latest one sent. Binding after DETACH has
        // no pair, and RxLifecycle reports an error for it.
        return com.trello.rxlifecycle3.android.RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }

    @Override
    @NonNull
    @CheckResult
    public final <T> com.trello.rxlifecycle3.LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentEvent event) {
        // Ends the stream when the given event is sent, whatever phase it was bound in.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    public void setCancelable(boolean cancelable) {
        this.mCancelable = cancelable;
    }

    /**
     * All eight DialogCallback display methods from here on are empty, so calling them on this
     * class has no visible effect unless a subclass overrides them.
     */
    @Override
    public void showConfirmDialog(int i, int message, boolean cancelable, DialogInterface.OnClickListener listener) {

    }

    @Override
    public void showAlertDialog(String message, String code, boolean cancelable) {

    }

    @Override
    public void showConfirmDialog(String message, String code, boolean cancelable, DialogInterface.OnClickListener listener) {

    }

    @Override
    public void showProgressDialog(String message, String code, boolean cancelable) {

    }

    @Override
    public void showToast2(String message) {

    }

    @Override
    public void showProgressTip(String message) {

    }

    @Override
    public void showAlertTip(String message) {

    }

    @Override
    public void dismissProgressDialog() {

    }
}
