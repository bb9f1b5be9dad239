/*
 * Keeps two reusable custom-layout toasts in static fields, each paired with the id of the
 * TextView that shows its text. The matching init method must run before any show method; until
 * then showing silently does nothing. Each show writes into the same toast view, centres it and
 * displays it with the short duration set at init.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class ToastUtil {

    public static Toast primaryToast,secondaryToast;

    public static int primaryTextId,secondaryTextId;

    /**
     * The layout is inflated without a parent, and textViewId must name a TextView inside it
     * because the show methods assign the found view to a TextView.
     */
    public static void initPrimaryToast(Context context,int layoutId,int textViewId){
        primaryToast = new Toast(context);
        View mView;
        mView = LinearLayout.inflate(context, layoutId, null);
        primaryToast.setView(mView);
        primaryToast.setDuration(Toast.LENGTH_SHORT);
        primaryTextId = textViewId;
    }

    public static void initSecondaryToast(Context context,int layoutId,int textViewId){
        secondaryToast = new Toast(context);
        View mView;
        mView = LinearLayout.inflate(context, layoutId, null);
        secondaryToast.setView(mView);
        secondaryToast.setDuration(Toast.LENGTH_SHORT);
        secondaryTextId = textViewId;
    }

    public static void showToast(String text){
        showPrimaryToast(text);
    }

    public static void showPrimaryToast(String text){
        // Null or empty text is ignored, while showPrimaryNumber has no such check and shows any
        // int, including 0.
        if(primaryToast==null || TextUtils.isEmpty(text))return;
        View toastView = primaryToast.getView();
        TextView textView = toastView.findViewById(primaryTextId);
        textView.setText(text);
        primaryToast.setGravity(Gravity.CENTER, 0, 0);
        primaryToast.show();
    }
    public static void showSecondaryToast(String text){
        if(secondaryToast==null || TextUtils.isEmpty(text))return;
        View toastView = secondaryToast.getView();
        TextView textView = toastView.findViewById(secondaryTextId);
        textView.setText(text);
        secondaryToast.setGravity(Gravity.CENTER, 0, 0);
        secondaryToast.show();
    }

    public static void showPrimaryNumber(int number){
       if(primaryToast==null)return;
        View toastView = primaryToast.getView();
        TextView textView = toastView.findViewById(primaryTextId);
        textView.setText(number+"");
        primaryToast.setGravity(Gravity.CENTER, 0, 0);
        primaryToast.show();
    }
}
