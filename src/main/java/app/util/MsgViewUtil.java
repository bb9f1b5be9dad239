/*
 * Sizes and fills MsgView badges; both methods cast the view's layout params to
 * RelativeLayout.LayoutParams, so the badge must sit in a RelativeLayout, and a null view is
 * ignored.
 */
package app.util;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

import com.dravoro.lydj.widget.MsgView;

public class MsgViewUtil {
    public static void setSquareSize(MsgView msg, int size) {
        if (msg == null) {
            return;
        }
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) msg.getLayoutParams();
        lp.width = size;
        lp.height = size;
        msg.setLayoutParams(lp);
    }

    public static void setBadgeCount(MsgView msg, int count){
        if (msg == null) {
            return;
        }
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) msg.getLayoutParams();
        DisplayMetrics dm = msg.getResources().getDisplayMetrics();

        msg.setVisibility(View.VISIBLE);
        // Zero or negative counts show a 5dp dot with no text or stroke; at density 2.0 that is a
        // 10-pixel dot.
        if (count <= 0) {
            msg.setStrokeWidth(0);
            msg.setText("");
            lp.width = (int) (5 * dm.density);
            lp.height = (int) (5 * dm.density);
            msg.setLayoutParams(lp);
        } else {
            // Counts 1 to 9 get an 18dp square, 10 to 99 a wrap-content pill with 6dp side
            // padding, and anything above 99 the same pill reading 99+.
            lp.height = (int) (18 * dm.density);
            if (count > 0 && count < 10) {//[1,9]
                lp.width = (int) (18 * dm.density);
                msg.setText(count + "");
            } else if (count > 9 && count < 100) {//[10,99]
                lp.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                msg.setPadding((int) (6 * dm.density), 0, (int) (6 * dm.density), 0);
                msg.setText(count + "");
            } else {//[100,∞]
                lp.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                msg.setPadding((int) (6 * dm.density), 0, (int) (6 * dm.density), 0);
                msg.setText("99+");
            }
            msg.setLayoutParams(lp);
        }
    }
}
