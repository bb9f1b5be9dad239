/*
 * Shows a single message in an inflated layout, used as an adapter's empty view; the message is
 * set on textTv during construction.
 */
package com.dravoro.lydj.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravoro.lydj.R;

public class GuessAnalyseMatchEmptyLayout extends LinearLayout {
    @BindView(R.id.text)
    public TextView textTv;

    public String emptyText;

    public GuessAnalyseMatchEmptyLayout(Context context, String emptyText) {
        super(context);
        // Assigned before initView, because initView reads it.
        this.emptyText = emptyText;
        initView(context);
    }

    public GuessAnalyseMatchEmptyLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // emptyText stays null on this path, so the text view ends up empty.
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.empty_guess_match, this);
        ButterKnife.bind(this);

        textTv.setText(emptyText);
    }
}
