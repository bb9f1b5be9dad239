/*
 * Runs a chain of onboarding pop-ups for one screen, as the view side of a presenter held in
 * controller. Each presenter result arrives through a show* callback, which either forwards it to
 * the NoviceListener or asks controller for the next load. Results such as targetUrl, lastUrl,
 * lastMessage, helpUrl and pendingKey are cached in static fields, so later steps can reopen a
 * page without a new request. While busy is set, pop-ups are skipped, and a bet result that
 * arrives then is held in pendingResult until start or handlePending shows it. attach must precede
 * calls that reach activity, and release drops the activity, listener and controller.
 */
package app.novice;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.LogUtils;
import com.belrinia.base.activity.BaseActivity;
import com.dravoro.lydj.activity.MainActivity;
import com.dravoro.lydj.activity.MessageActivity;
import com.dravoro.lydj.activity.MyBetActivity;
import com.dravoro.lydj.http.resp.BetResultMsg;
import com.dravoro.lydj.http.resp.LastFutureResp;
import com.dravoro.lydj.http.resp.MatchNoticeResp;
import com.dravoro.lydj.http.resp.OpreationResp;

import app.contract.NoviceHelperContract;
import app.util.PrefsHelper;
import app.util.UserPrefs;

import com.base.core.mvp.ViewInjector;
import core.base.framework.rx.RxTransformers;
import com.trello.rxlifecycle3.LifecycleTransformer;

import io.reactivex.Observable;

import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class NoviceProcessHelper implements LifecycleOwner, NoviceHelperContract.NoviceHelperView {
    /**
     * Preference key for the lastId of the most recently shown match notice; showMatchNotice
     * compares against it so the same notice is not shown twice.
     */
    public static final String LAST_ID_KEY = "last_id";

    /**
     * Stored in mode just before listener.openUrl, so getMode tells which cached URL is open: the
     * notice target, the link, or the message.
     */
    public static final int MODE_TARGET = 1;
    public static final int MODE_LAST_URL = 2;
    public static final int MODE_MESSAGE = 3;
    /**
     * Cached by showImageUrl and reopened by showGuideVisible without another request.
     */
    public static String lastMessage;
    public static String lastUrl;
    public BaseActivity activity;
    public NoviceListener listener;
    public static String targetUrl;
    public static String targetTitle;

    /**
     * Set by showTitle; a non-null value makes showError open it instead of calling loadImage.
     */
    public static String helpUrl;

    /**
     * Created eagerly at class load, which also creates the main-looper handler; getInstance
     * returns this object.
     */
    public static NoviceProcessHelper INSTANCE = new NoviceProcessHelper();
    /**
     * Set by scheduleDelayedCheck and handlePending(true). While true, notice, match notice,
     * operation and last-future results are not shown, and bet results are queued.
     */
    public AtomicBoolean busy = new AtomicBoolean(false);
    public Handler handler = new Handler(Looper.getMainLooper());
    public int mode;
    public BetResultMsg pendingResult;
    public NoviceHelperContract.NoviceHelperPresenterApi controller;
    /**
     * errorCode and errorMessage are set by setError and passed to listener.showLastFuture;
     * showEmpty, showError, resetAndRefresh and showHelperVisible(true) reset them to 0 and null.
     */
    public int errorCode;
    public String errorMessage;
    /**
     * Set by start; deliverBetResult queues results and refreshIfStarted does nothing until it is
     * true.
     */
    public boolean started;
    /**
     * Becomes true once an operation response has been handled; after that, retryIfNotShown and
     * showMatchNotice no longer request loadLink.
     */
    public boolean operationShown = false;
    /**
     * Posted by scheduleDelayedCheck with a 100 ms delay and removed by release.
     */
    public Runnable delayedTask = new ResumeTask(this);
    public boolean resumePending;
    /**
     * Set by showSubtitle; TimerObserver sends a non-null value to callback instead of loading the
     * match notice.
     */
    public static String pendingKey;
    public ValueCallback callback;

    public static synchronized NoviceProcessHelper getInstance() {
        NoviceProcessHelper novice_process_helper;
        synchronized (NoviceProcessHelper.class) {
            novice_process_helper = INSTANCE;
        }
        return novice_process_helper;
    }

    /**
     * The first flag is written into busy, so true only marks the helper busy and returns. With
     * false, the view is hidden and the second flag picks the path: when it is false, targetUrl is
     * opened if non-empty or loadError is requested; when it is true, loadFooter runs and any
     * queued bet result is shown once.
     */
    public void handlePending(boolean isFromResume, boolean isLogin) {
        busy.set(isFromResume);
        if (!busy.get()) {
            NoviceListener listener = this.listener;
            if (listener != null) {
                listener.hideView();
            }
            if (!isLogin) {
                if (TextUtils.isEmpty(targetUrl)) {
                    controller.loadError();
                } else if (this.listener != null) {
                    mode = MODE_TARGET;
                    this.listener.openUrl(targetUrl);
                }
                return;
            }
            controller.loadFooter();
            if (pendingResult != null && this.listener != null) {
                this.listener.showBetResult(pendingResult);
                pendingResult = null;
            }
        }
    }

    private void saveLastId(String lastId) {
        PrefsHelper.putString(activity, LAST_ID_KEY, lastId);
    }

    private String loadLastId() {
        return PrefsHelper.getString(activity, LAST_ID_KEY, "");
    }

    /**
     * After 5 seconds the RxJava timer completes into TimerObserver. It is composed with the
     * activity's lifecycle transformer from getRequestHandle.
     */
    private void scheduleTimer() {
        Observable.timer(5L, TimeUnit.SECONDS).compose(RxTransformers.bind(getRequestHandle())).subscribe(new TimerObserver(this));
    }

    @Override
    public void showEmpty() {
        errorCode = 0;
        errorMessage = null;
        NoviceListener listener = this.listener;
        if (listener != null) {
            listener.hideView();
        }
        // With the error state cleared, the chain continues with the footer request.
        controller.loadFooter();
    }

    @Override
    public void showError() {
        errorCode = 0;
        errorMessage = null;
        // A help URL cached by showTitle takes priority over loadImage; with no listener nothing
        // further runs.
        if (helpUrl != null) {
            if (this.listener != null) {
                this.listener.hideView();
                this.listener.openHelpUrl(helpUrl);
                return;
            }
            return;
        }
        controller.loadImage();
    }

    @Override
    public void showTitle(String title) {
        // Kept statically so a later showError can reopen it without a request.
        helpUrl = title;
        NoviceListener listener = this.listener;
        if (listener != null) {
            listener.openHelpUrl(title);
        }
    }

    @Override
    public void showGuideVisible(boolean guide) {
        // Only a false guide flag acts. The first such call after onLoginFinished(true) also
        // starts the timer and clears resumePending, so later calls do not schedule it again. Then
        // the cached message is reopened, or loadGuide is requested when none is cached.
        if (resumePending) {
            if (!guide) {
                scheduleTimer();
                resumePending = false;
                if (lastMessage != null) {
                    if (listener != null) {
                        mode = MODE_MESSAGE;
                        listener.openUrl(lastMessage);
                    }
                } else {
                    controller.loadGuide();
                }
            }
        } else if (!guide) {
            if (lastMessage != null) {
                if (listener != null) {
                    mode = MODE_MESSAGE;
                    listener.openUrl(lastMessage);
                }
            } else {
                controller.loadGuide();
            }
        }
    }

    @Override
    public void showImageUrl(String message) {
        // Cached before opening, so showGuideVisible can reopen it later.
        lastMessage = message;
        NoviceListener listener = this.listener;
        if (listener != null) {
            mode = MODE_MESSAGE;
            listener.openUrl(message);
        }
    }

    @Override
    public void showSubtitle(String title) {
        // Also kept for TimerObserver, which may deliver it again to callback when the timer
        // completes.
        pendingKey = title;
        if (callback != null) {
            callback.onValue(title);
        }
    }

    /**
     * Reopens the cached link, or requests loadOperation when none is cached; with a cached link
     * but no listener, nothing happens.
     */
    public void onLastUrlFinish() {
        String str = lastUrl;
        if (str != null) {
            if (listener != null) {
                mode = MODE_LAST_URL;
                listener.openUrl(str);
                return;
            }
            return;
        }
        controller.loadOperation();
    }

    @Override
    public <T> LifecycleTransformer<T> getRequestHandle() {
        BaseActivity baseActivity = this.activity;
        if (baseActivity != null) {
            return baseActivity.getRequestHandle();
        }
        return null;
    }

    @Override
    public Context getContext() {
        BaseActivity baseActivity = this.activity;
        if (baseActivity != null) {
            return baseActivity.getContext();
        }
        return null;
    }

    @Override
    public void showProgressTip(String msg) {
        BaseActivity baseActivity = this.activity;
        if (baseActivity != null) {
            baseActivity.showProgressTip(msg);
        }
    }

    @Override
    public void dismissProgressDialog() {
        BaseActivity baseActivity = this.activity;
        if (baseActivity != null) {
            baseActivity.dismissProgressDialog();
        }
    }

    @Override
    public void showToast2(String message) {
        BaseActivity baseActivity = this.activity;
        if (baseActivity != null) {
            baseActivity.showToast2(message);
        }
    }

    @Override
    public void showAlertDialog(String title, String message, boolean cancel) {
        BaseActivity baseActivity = this.activity;
        if (baseActivity != null) {
            baseActivity.showAlertDialog(title, message, cancel);
        }
    }

    @Override
    public void showAlertTip(String message) {
        BaseActivity baseActivity = this.activity;
        if (baseActivity != null) {
            baseActivity.showAlertTip(message);
        }
    }

    @Override
    public void showProgressDialog(String title, String message, boolean cancel) {
        BaseActivity baseActivity = this.activity;
        if (baseActivity != null) {
            baseActivity.showProgressDialog(title, message, cancel);
        }
    }

    @Override
    public void showConfirmDialog(int title, int message, boolean cancel, DialogInterface.OnClickListener listener) {
        BaseActivity baseActivity = this.activity;
        if (baseActivity != null) {
            baseActivity.showConfirmDialog(title, message, cancel, listener);
        }
    }

    @Override
    public void showConfirmDialog(String title, String message, boolean cancel, DialogInterface.OnClickListener listener) {
        BaseActivity baseActivity = this.activity;
        if (baseActivity != null) {
            baseActivity.showConfirmDialog(title, message, cancel, listener);
        }
    }

    /**
     * Unlike the other delegates, this has no null check, so it needs an attached activity.
     */
    @Override
    @NonNull
    public Lifecycle getLifecycle() {
        return activity.getLifecycle();
    }

    /**
     * Stores the activity and runs ViewInjector on this helper; the activity-backed delegates
     * above do nothing until this has run.
     */
    public NoviceProcessHelper attach(BaseActivity baseActivity) {
        activity = baseActivity;
        ViewInjector.inject(this);
        return this;
    }

    /**
     * Only instance references and the pending delayedTask are cleared. Static caches, busy,
     * started and pendingResult survive into the next attach, and scheduleDelayedCheck recreates
     * the handler.
     */
    public void release() {
        listener = null;
        activity = null;
        controller = null;
        if (handler != null) {
            handler.removeCallbacks(delayedTask);
            handler = null;
        }
    }

    /**
     * The stored code and message reach the listener later through showLastFuture.
     */
    public void setError(int i, String str) {
        errorCode = i;
        errorMessage = str;
        controller.loadTitle();
    }

    public boolean isBusy() {
        return busy.get();
    }

    /**
     * Requests the footer on resume and the error step otherwise, then marks the helper started. A
     * queued bet result is shown only if a listener exists; otherwise it stays queued.
     */
    public void start(boolean isFromResume) {
        LogUtils.d("NoviceProcessHelper Start");
        if (isFromResume) {
            controller.loadFooter();
        } else {
            controller.loadError();
        }
        started = true;
        BetResultMsg betResultMsg = pendingResult;
        if (betResultMsg != null) {
            NoviceListener noviceListener = listener;
            if (noviceListener != null) {
                noviceListener.showBetResult(betResultMsg);
                pendingResult = null;
            }
        }
    }

    public void onLoginFinished(boolean isFromResume) {
        // Read by showGuideVisible to decide whether the timer must be scheduled.
        resumePending = isFromResume;
        controller.loadLastFuture();
        controller.loadEmpty();
    }

    /**
     * Removing before posting means repeated calls within 100 ms lead to a single onSkip, 100 ms
     * after the last call; busy stays true until handlePending(false).
     */
    public void scheduleDelayedCheck() {
        busy.set(true);
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.removeCallbacks(delayedTask);
        handler.postDelayed(delayedTask, 100);
    }

    public void retryIfNotShown() {
        if (!operationShown) {
            controller.loadLink();
        }
    }

    /**
     * Inside the branch busy is false, so handlePending receives false and takes its non-busy
     * path, using this method's flag as its login flag.
     */
    public void refreshIfStarted(boolean isFromResume) {
        if (started && !busy.get()) {
            handlePending(busy.get(), isFromResume);
        }
    }

    public void resetAndRefresh() {
        errorMessage = null;
        errorCode = 0;
        controller.loadTitle();
    }

    public void setCallback(ValueCallback callback) {
        this.callback = callback;
    }

    /**
     * Shown on the UI thread only when started, not busy and attached; otherwise it is queued,
     * replacing any earlier queued result, so only the latest survives.
     */
    public void deliverBetResult(BetResultMsg betResultMsg) {
        if (!busy.get() && started && activity != null) {
            activity.runOnUiThread(new BetResultTask(this, betResultMsg));
        } else {
            pendingResult = betResultMsg;
        }
    }

    public void resetView() {
        NoviceListener noviceListener = listener;
        if (noviceListener != null) {
            noviceListener.hideView();
        }
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Reopens the cached notice URL, then requests the empty check; without a listener, neither
     * happens.
     */
    public void restartTargetPage() {
        if (listener != null) {
            mode = MODE_TARGET;
            listener.openUrl(targetUrl);
            controller.loadEmpty();
        }
    }

    /**
     * Both values are cached even while busy, so handlePending can open targetUrl later; only the
     * title goes to the listener here.
     */
    @Override
    public void showNotice(String title, String url) {
        targetTitle = title;
        targetUrl = url;
        if (!busy.get()) {
            if (listener != null) {
                listener.openUrlWithTitle(title);
            }
        }
    }

    @Override
    public void showLink(String url) {
        lastUrl = url;
        if (listener != null) {
            mode = MODE_LAST_URL;
            listener.openUrl(url);
        }
    }

    /**
     * Null, flag 0 or missing data falls through to loadLink. Otherwise the notice is compared
     * with the stored lastId: if none is stored, or the ids differ, the notice is shown and its id
     * saved. For example, with stored "A" and incoming "B", B is shown and saved; a second "B"
     * goes to loadLink. When busy or without a listener, nothing is saved, so the notice can still
     * show later.
     */
    @Override
    public void showMatchNotice(MatchNoticeResp matchNoticeResp) {
        if (matchNoticeResp == null || matchNoticeResp.getFlag() == 0 || matchNoticeResp.getData() == null ) {
            if (!operationShown) {
                controller.loadLink();
            }
        } else {
            String lastId = loadLastId();
            if (TextUtils.isEmpty(lastId)) {
                if ( !busy.get()) {
                    if (listener != null) {
                        saveLastId(matchNoticeResp.getData().lastId);
                        listener.showMatchNotice(matchNoticeResp);
                    }
                }
            }else if (!lastId.equals(matchNoticeResp.getData().lastId)){
                if (!busy.get()) {
                    if (listener != null) {
                        saveLastId(matchNoticeResp.getData().lastId);
                        listener.showMatchNotice(matchNoticeResp);
                    }
                }
            }else {
                if (!operationShown) {
                    controller.loadLink();
                }
            }
        }
    }

    @Override
    public void showOperation(OpreationResp opreationResp) {
        // An empty or missing response counts as handled. A response with images is marked only
        // when actually shown, so while busy or without a listener loadLink can still be
        // requested.
        if (opreationResp == null || TextUtils.isEmpty(opreationResp.getImages())){
            operationShown = true;
        }else {
            if (!busy.get()) {
                if (listener != null) {
                    operationShown = true;
                    listener.showOperation(opreationResp);
                }
            }
        }
    }

    @Override
    public void showLastFuture(LastFutureResp lastFutureResp) {
        // A null type, or a busy helper, shows nothing. equals(1) compares against the Integer 1,
        // so only a type equal to that value reaches showLastFuture; any other non-null type
        // refreshes the view.
        if (lastFutureResp.type != null){
            if (!busy.get()) {
                if (lastFutureResp.type.equals(1)) {
                    if (listener != null){
                        listener.showLastFuture(errorCode, errorMessage,
                                lastFutureResp);
                    }
                }else {
                    if (this.listener != null) {
                        this.listener.refreshView();
                    }
                }
            }
        }
    }

    @Override
    public void showHelperVisible(boolean visible) {
        // True behaves like resetAndRefresh; false issues the same two loads as onLoginFinished
        // without touching resumePending.
        if (visible) {
            errorMessage = null;
            errorCode = 0;
            controller.loadTitle();
        }else {
            controller.loadLastFuture();
            controller.loadEmpty();
        }
    }

    public void openMyBets(){
        if (activity != null) {
            // Users who are not logged in are sent to MainActivity through createIntent(activity,
            // false) instead of MyBetActivity.
            if (UserPrefs.isLoggedIn(activity.getApplicationContext())) {
                Intent intent = new Intent(activity, MyBetActivity.class);
                intent.putExtra("index", 1);
                activity.startActivity(intent);
            } else {
                activity.startActivity(MainActivity.createIntent(activity, false));
            }
        }
    }
    public void openMessages(){
        if (activity != null) {
            if (UserPrefs.isLoggedIn(activity.getApplicationContext())) {
                activity.startActivity(MessageActivity.newIntent(activity));
            } else {
                activity.startActivity(MainActivity.createIntent(activity, false));
            }
        }
    }

    public void showTargetPage() {
        if (listener != null) {
            mode = MODE_TARGET;
            listener.openUrl(targetUrl);
            controller.loadEmpty();
        }
    }

    /**
     * Receives what the helper decides to show; each call site in these files checks listener for
     * null first.
     */
    public interface NoviceListener {
        void hideView();
        void onSkip();
        void refreshView();
        void showMatchNotice(MatchNoticeResp matchNoticeResp);
        void showBetResult(BetResultMsg result);
        void openUrlWithTitle(String str);
        void openUrl(String str);
        void openHelpUrl(String url);
        void showLastFuture(int code, String message, LastFutureResp resp);
        void showOperation(OpreationResp resp);
    }

    public void setListener(NoviceListener listener) {
        this.listener = listener;
    }

    /**
     * Receives pendingKey from showSubtitle and from TimerObserver.
     */
    public interface ValueCallback {
        void onValue(String value);
    }

    public int getMode() {
        return mode;
    }

    /**
     * Forwards the map unchanged to the presenter; controller must be set.
     */
    public void submitParams(Map<String, Object> params) {
        controller.loadWithParams(params);
    }
}
