/*
 * Routes a deep link by the path of its data URI. "/recharge", "/goldexchange" and "/main" each
 * start their screen, and any other path starts nothing. The activity finishes in every case, and
 * does so at once when the intent has no data.
 */
package com.dravoro.lydj.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.belrinia.base.activity.BaseActivity;
import com.dravoro.lydj.R;

public class SchemeActivity extends BaseActivity {

    /**
     * Builds an explicit intent with no data URI; launched as is, onCreate finishes without
     * opening anything.
     */
    public static Intent createIntent(Context c) {
        return new Intent(c, SchemeActivity.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scheme);

        Uri uri = getIntent().getData();

        if (null == uri) {
            finish();
            return;
        }

        String path = uri.getPath();
        // The comparison is exact and case-sensitive; TextUtils.equals accepts a null path, which
        // then matches none of the three.
        if (TextUtils.equals(path, "/recharge")) {
            startActivity(new Intent(this, RechargeActivity.class));
        }
        if (TextUtils.equals(path, "/goldexchange")) {
            startActivity(new Intent(this, ExchangeSilverBeanActivity.class));
        }
        if (TextUtils.equals(path, "/main")) {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();

    }
}
