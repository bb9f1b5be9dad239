/*
 * Handles errors from loading the bet information. An ApiException is handed to a new
 * BetLoadErrorObserver wrapping this consumer. Any other error is printed and shown as a toast
 * saying the load failed and asking the user to retry.
 */
package app.dialog2;

import com.dravoro.lydj.dialog.BetDialog;
import com.dravoro.lydj.http.ApiException;

import app.util.ToastUtil;

import io.reactivex.functions.Consumer;

public class BetErrorConsumer implements Consumer<Throwable> {
    private final BetDialog dialog;

    public BetErrorConsumer(BetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Throwable e) throws Exception {
        if (e instanceof ApiException) {
            new BetLoadErrorObserver(this).onError(e);
        } else {
            e.printStackTrace();
            ToastUtil.showToast("获取下注信息失败，请重试");
        }
    }
}
