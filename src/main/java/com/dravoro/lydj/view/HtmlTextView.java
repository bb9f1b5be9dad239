/*
 * An AppCompat TextView that takes HTML: setHtmlText parses the string with Html.fromHtml and
 * shows the resulting styled text.
 */
package com.dravoro.lydj.view;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class HtmlTextView extends AppCompatTextView {
    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }
    public void setHtmlText(String htmlString) {
        this.setText(Html.fromHtml(htmlString));
    }

}
