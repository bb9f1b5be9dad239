package app.listener2;

import androidx.appcompat.app.AppCompatActivity;

import com.dravoro.lydj.dialog.RegisterDialog;
import com.dravoro.lydj.fragment.HomeFragment;

import app.dialog2.LoginRegisterDialog;
import app.novice.NoviceProcessHelper;
import app.util.AndroidUtils;

/**
 * Callbacks that appear when the registration dialog is cancelled or confirmed.
 */
public class RegisterDialogListener implements RegisterDialog.RegisterCallback {
    public final HomeFragment f;

    public RegisterDialogListener(HomeFragment f) {
        this.f = f;
    }

    @Override
    public void onCancel() {
        // Both paths detach and forget the register dialog first, so registerDialog must not be
        // null when either fires.
        f.registerDialog.clearListener();
        f.registerDialog = null;
        NoviceProcessHelper.getInstance().showTargetPage();
    }

    @Override
    public void onConfirm() {
        f.registerDialog.clearListener();
        f.registerDialog = null;

        // The login dialog is stored as pending, then read back so its dismiss handler can be
        // attached.
        f.pendingDialog = AndroidUtils.showLoginRegisterDialog((AppCompatActivity) f.getActivity());
        LoginRegisterDialog dialog = f.pendingDialog;
        dialog.setDismissListener(dialog1 -> f.onRegisterDismissed(dialog1));
    }
}
