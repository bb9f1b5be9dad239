package app.util;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.RegexUtils;

import app.dialog2.LoginRegisterDialog;

public class AndroidUtils {

    public static final String LOGIN_REGISTER_DIALOG_TAG = "LoginRegisterDialog";

    /**
     * Shows a new login/register dialog over the activity and returns it, so the caller can set
     * its dismiss listener. The dialog's presenter is injected when its view is created.
     */
    public static LoginRegisterDialog showLoginRegisterDialog(AppCompatActivity activity) {
        LoginRegisterDialog dialog = new LoginRegisterDialog();
        dialog.show(activity.getSupportFragmentManager(), LOGIN_REGISTER_DIALOG_TAG);
        return dialog;
    }

    /**
     * Eleven digits starting with 1.
     */
    public static boolean isPhoneNumber(String phone) {
        return RegexUtils.isMobileSimple(phone);
    }

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The whole display height in pixels, status and navigation bars included.
     */
    public static int getRealScreenHeight(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        return dm.heightPixels;
    }
}
