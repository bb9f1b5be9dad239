/*
 * Displays the activity_rechargeexplain layout and nothing else; RechargeActivity opens it when
 * its explanation text is tapped.
 */
package com.dravoro.lydj.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.belrinia.base.activity.BaseActivity;
import com.dravoro.lydj.R;

public class RechargeExplainActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rechargeexplain);
    }
}
