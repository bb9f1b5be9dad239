/*
 * Sets up the integral mall screen by inflating its layout. The back button, coin text and list
 * fields are declared for binding, but no code here uses them.
 */
package com.dravoro.lydj.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belrinia.base.activity.BaseActivity;
import com.dravoro.lydj.R;

public class IntegralMallActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    public ImageView iv_back;

    @BindView(R.id.tv_gold_coin)
    public TextView tv_gold_coin;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integralmall);
    }
}
