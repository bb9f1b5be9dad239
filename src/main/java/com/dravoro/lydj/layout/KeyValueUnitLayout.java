/*
 * A horizontal row of title, value and unit text views inflated from layout_my_bet_key_value_unit.
 * setData hides the value or the unit when its text is empty. When only the unit is shown, it
 * moves the unit to a fixed start margin and remembers the layout's own margin so that margin can
 * be restored once a value is shown again. The getters hand the bound views to callers for further
 * styling.
 */
package com.dravoro.lydj.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravoro.lydj.R;

public class KeyValueUnitLayout extends LinearLayout {

    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_value)
    public TextView mTvValue;
    @BindView(R.id.tv_unit)
    public TextView mTvUnit;

    /**
     * The unit's start margin from the layout, saved the first time it is overridden; null means
     * it was never overridden, so there is nothing to restore.
     */
    private Integer mUnitMarginStart;

    public KeyValueUnitLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.KeyValueUnitLayout);
        String title = ta.getString(R.styleable.KeyValueUnitLayout_kv_label);
        ta.recycle();

        initView(context);

        if(!TextUtils.isEmpty(title)){
            mTvTitle.setText(title);
        }
    }

    public KeyValueUnitLayout(Context context) {
        super(context);
        initView(context);

    }

    private void initView(Context context){
        // Forces horizontal orientation, overriding whatever the attributes passed to super set.
        setOrientation(HORIZONTAL);
        LinearLayout.inflate(context, R.layout.layout_my_bet_key_value_unit,this);
        ButterKnife.bind(this);
    }

    public void setData(String title, String value, String unit){
        mTvTitle.setText(title);
        if (TextUtils.isEmpty(value)){
            mTvValue.setVisibility(GONE);
        }else{
            mTvValue.setVisibility(VISIBLE);
            mTvValue.setText(value);
        }

        // When the unit is hidden, its margin is left as it is, and any saved value stays for a
        // later call.
        if (TextUtils.isEmpty(unit)){
            mTvUnit.setVisibility(GONE);
        }else{
            mTvUnit.setVisibility(VISIBLE);
            // With value "" and unit "pts", the value is GONE, the original margin is saved once
            // and the unit gets dimen_10dp; a later call with value "5" restores the saved margin.
            if (mTvValue.getVisibility() == GONE){
                LayoutParams params = (LayoutParams) mTvUnit.getLayoutParams();
                if (mUnitMarginStart == null){
                    mUnitMarginStart = params.getMarginStart();
                }
                params.setMarginStart(getContext().getResources().getDimensionPixelSize(R.dimen.dimen_10dp));
                mTvUnit.setLayoutParams(params);
            }else if (mUnitMarginStart != null){
                LayoutParams params = (LayoutParams) mTvUnit.getLayoutParams();
                params.setMarginStart(mUnitMarginStart);
                mTvUnit.setLayoutParams(params);
            }
            mTvUnit.setText(unit);
        }
    }

    public TextView getTitleTextView(){
        return mTvTitle;
    }

    public TextView getUnitTextView(){
        return mTvUnit;
    }

    public TextView getValueTextView(){
        return mTvValue;
    }
}
