package com.dravoro.lydj.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 输入校验按钮: enabled only while every watched field matches its pattern in full.
 * addRule and addValidator are the same call; both return the button so rules can be chained.
 */
public class ToggleEnableButton extends AppCompatTextView {

    public List<EditText> fields = new ArrayList<>();
    public List<String> patterns = new ArrayList<>();

    public ToggleEnableButton(Context context) {
        super(context);
    }

    public ToggleEnableButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ToggleEnableButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ToggleEnableButton addValidator(EditText editText, String regex) {
        fields.add(editText);
        patterns.add(regex);
        editText.addTextChangedListener(new RuleWatcher());
        checkEnable();
        return this;
    }

    public ToggleEnableButton addRule(EditText editText, String regex) {
        return addValidator(editText, regex);
    }

    public void checkEnable() {
        boolean enable = true;
        for (int i = 0; i < fields.size(); i++) {
            if (!fields.get(i).getText().toString().matches(patterns.get(i))) {
                enable = false;
                break;
            }
        }
        setEnabled(enable);
    }

    /**
     * Checks the rules again after every edit of a watched field.
     */
    public class RuleWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            checkEnable();
        }
    }
}
