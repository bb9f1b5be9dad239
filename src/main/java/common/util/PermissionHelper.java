package common.util;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.UtilsTransActivity;

/**
 * Runtime permissions on utilcode's PermissionUtils: the app's listener and rationale types are
 * the callback and rationale listener that PermissionUtils requests take.
 */
public class PermissionHelper {

    public static boolean isGranted(String... permissions) {
        return PermissionUtils.isGranted(permissions);
    }

    /**
     * onGranted when every permission was granted, onDenied otherwise.
     */
    public interface PermissionListener extends PermissionUtils.SimpleCallback {
    }

    /**
     * Asked before a permission that was denied once is requested again; the app shows its own
     * explanation and answers through the callback.
     */
    public interface PermissionRationale extends PermissionUtils.OnRationaleListener {

        void showRationale(PermissionRationaleCallback callback);

        @Override
        default void rationale(UtilsTransActivity activity, PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
            showRationale(shouldRequest::again);
        }

        /**
         * proceed(true) requests the permission again; proceed(false) gives up.
         */
        interface PermissionRationaleCallback {
            void proceed(boolean again);
        }
    }
}
