/*
 * An edit text that shows a clear icon in its end compound-drawable slot: init picks the icon and
 * hides it, the focus listener and the text watcher show it while the field is focused and not
 * empty, and onTouchEvent empties the field when a tap lifts over it. Emptying the text runs the
 * watcher again, which hides the icon.
 */
package com.dravoro.lydj.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * 带清除按钮的输入框: the clear icon (the end drawable from the layout, or the system one) shows
 * while the field has focus and text; a tap on it empties the field.
 */
public class ClearAbleEditText extends AppCompatEditText implements View.OnFocusChangeListener {

    public Drawable clearDrawable;

    public ClearAbleEditText(Context context) {
        super(context);
        init(context);
    }

    public ClearAbleEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ClearAbleEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Index 2 of the relative drawables is the end slot; a drawable set there in the layout is
        // reused as the clear icon.
        clearDrawable = getCompoundDrawablesRelative()[2];
        if (clearDrawable == null) {
            clearDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        }
        // setCompoundDrawablesRelative draws with each drawable's own bounds, so without these the
        // icon would have zero size.
        clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        setClearIconVisible(false);
        // A view holds one focus listener, so a later setOnFocusChangeListener from outside
        // replaces this one and the icon stops following focus.
        super.setOnFocusChangeListener(this);
        addTextChangedListener(new ClearIconWatcher());
    }

    public void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawablesRelative();
        // Start, top and bottom drawables are kept; only the end slot is swapped.
        setCompoundDrawablesRelative(drawables[0], drawables[1], visible ? clearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A tap that ends on the clear icon empties the field.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawablesRelative()[2] != null) {
            // Only the x position is tested. Example: width 600, right padding 20 and an icon 48
            // wide give a hit when 532 < x < 580.
            boolean onIcon = event.getX() > getWidth() - getPaddingRight() - clearDrawable.getIntrinsicWidth()
                    && event.getX() < getWidth() - getPaddingRight();
            if (onIcon) {
                setText("");
                // Returning here keeps super.onTouchEvent from running for this tap.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        setClearIconVisible(hasFocus && length() > 0);
    }

    /**
     * Shows the clear icon while the focused field has text.
     */
    public class ClearIconWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // hasFocus keeps text set on an unfocused field from showing the icon; setText("")
            // from onTouchEvent lands here with length 0 and hides it.
            setClearIconVisible(hasFocus() && s.length() > 0);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
