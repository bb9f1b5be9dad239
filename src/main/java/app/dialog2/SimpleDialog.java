/*
 * Plain Dialog subclass with no additions. It uses the default dialog theme of the given context.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

public class SimpleDialog extends Dialog {
    public SimpleDialog(@NonNull Context context) {
        super(context);
    }
}
