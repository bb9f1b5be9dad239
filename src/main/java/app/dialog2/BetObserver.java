/*
 * Observes the bet submission request. Success reports true to the dialog's state listener, while
 * an API error or any other failure reports false, and each report is skipped when the listener is
 * null. onComplete closes the dialog and re-enables outside-touch cancelling, the confirm layout
 * and the close icon.
 */
package app.dialog2;

import com.dravoro.lydj.dialog.BetDialog;
import com.dravoro.lydj.http.ApiException;

import app.http.BaseObserver;

public class BetObserver extends BaseObserver<String> {
    private final BetDialog dialog;

    public BetObserver(BetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(String data) {
        if (dialog.listener != null) {
            dialog.listener.onStateChanged(true);
        }
    }

    @Override
    public void onApiError(ApiException e) {
        if (dialog.listener != null) {
            dialog.listener.onStateChanged(false);
        }
    }

    @Override
    public void onFailure(Throwable e) {
        if (dialog.listener != null) {
            dialog.listener.onStateChanged(false);
        }
    }

    @Override
    public void onComplete() {
        dialog.dismiss();
        dialog.setCanceledOnTouchOutside(true);
        dialog.confirmLayout.setEnabled(true);
        dialog.closeIv.setEnabled(true);
    }
}
