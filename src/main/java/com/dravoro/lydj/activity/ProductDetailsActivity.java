/*
 * Shows the product details screen by inflating its layout; it has no state, listeners or data
 * loading of its own.
 */
package com.dravoro.lydj.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.belrinia.base.activity.BaseActivity;
import com.dravoro.lydj.R;

/**
 * @Desc 商品详情
 */
public class ProductDetailsActivity extends BaseActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_productdetails);
    }
}
