/*
 * Bottom sheet dialog built from a layout resource, with a chainable helper API. Each setter looks
 * up a view by id in the content, changes it only if the view is found, and returns this so calls
 * can be chained. Click handlers receive both the dialog and the clicked view through
 * ViewClickListener.
 */
package app.dialog2;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dravoro.lydj.R;

public class BottomDialog extends BottomSheetDialog {
    public BottomDialog(@NonNull Context context, @LayoutRes int resId) {
        // The BottomDialog style is passed to the superclass before the content is set. The layout
        // must be set here because every setter below calls findViewById against it.
        super(context, R.style.BottomDialog);
        setContentView(resId);
    }

    public BottomDialog setOnViewClick(@IdRes int id, ViewClickListener listener) {
        View view = findViewById(id);
        if (view != null) {
            // When no view has the given id, the call is skipped silently instead of throwing, so
            // a wrong id leaves the view without a handler.
            view.setOnClickListener(it -> listener.onClick(this, it));
        }
        return this;
    }

    public BottomDialog setTextRes(@IdRes int id, @StringRes int textRes) {
        TextView textView = findViewById(id);
        if (textView != null) {
            textView.setText(textRes);
        }
        return this;
    }

    public BottomDialog setText(@IdRes int id, CharSequence text) {
        TextView textView = findViewById(id);
        if (textView != null) {
            textView.setText(text);
        }
        return this;
    }

    /**
     * The String overload behaves the same as the CharSequence one above.
     */
    public BottomDialog setText(@IdRes int id, String text) {
        TextView textView = findViewById(id);
        if (textView != null) {
            textView.setText(text);
        }
        return this;
    }

    public BottomDialog setImageRes(@IdRes int id, @DrawableRes int res) {
        ImageView iv = findViewById(id);
        if (iv != null) {
            iv.setImageResource(res);
        }
        return this;
    }

    public interface ViewClickListener {
        void onClick(BottomDialog dialog, View view);
    }
}
