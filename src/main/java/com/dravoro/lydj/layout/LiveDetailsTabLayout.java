/*
 * A two-tab switch. The left and right frames show titles taken from XML attributes, and selecting
 * a tab swaps their background images and title colors and reports the position to an optional
 * listener. initView inflates and binds before reading the attributes, then selects the left tab.
 * No listener can be registered yet at that point, so the first selection reports to nobody.
 * Clicks on either frame reach onViewClicked, which maps left to 0 and right to 1.
 */
package com.dravoro.lydj.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravoro.lydj.R;

public class LiveDetailsTabLayout extends LinearLayout {


    @BindView(R.id.left_layout)
    public FrameLayout left_layout;
    @BindView(R.id.left_title)
    public TextView left_title;
    @BindView(R.id.right_layout)
    public FrameLayout right_layout;
    @BindView(R.id.right_title)
    public TextView right_title;

    public String leftText;
    public String rightText;

    /**
     * These hold color resource ids, not color values, and setSelected resolves them each time.
     * getResourceId returns the default when the attribute is a literal color rather than a
     * resource reference, so the XML must point to color resources.
     */
    public int leftSelectedColor;
    public int leftUnselectedColor;
    public int rightSelectedColor;
    public int rightUnselectedColor;
    /**
     * Kept for turning those resource ids into colors in setSelected.
     */
    public Context context;


    public LiveDetailsTabLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        initView(context,attrs);


    }


    private void initView(Context context, AttributeSet attrs){
        LayoutInflater.from(context).inflate(R.layout.layout_livedetailstab,this);
        ButterKnife.bind(this);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LiveDetailsTabLayout);
        leftText = ta.getString(R.styleable.LiveDetailsTabLayout_left_textView);
        rightText = ta.getString(R.styleable.LiveDetailsTabLayout_right_textView);
        leftSelectedColor = ta.getResourceId(R.styleable.LiveDetailsTabLayout_left_selectedColor, R.color.white);
        leftUnselectedColor = ta.getResourceId(R.styleable.LiveDetailsTabLayout_left_unselectedColor, R.color.color84899C);
        rightSelectedColor = ta.getResourceId(R.styleable.LiveDetailsTabLayout_right_selectedColor, R.color.white);
        rightUnselectedColor = ta.getResourceId(R.styleable.LiveDetailsTabLayout_right_unselectedColor, R.color.color84899C);

        ta.recycle();

        //选中 white  未选中 色84899C

        left_title.setText(leftText);
        right_title.setText(rightText);

        // Runs before setOnTabSelectedListener can be called, so it only sets the initial look.
        setSelected(0);
    }

    @OnClick({R.id.left_layout, R.id.right_layout})
    public void onViewClicked(View v) {
        // Clicking the tab that is already selected still runs setSelected, so the listener fires
        // again.
        switch (v.getId()) {
            case R.id.left_layout:
                setSelected(0);
                break;
            case R.id.right_layout:
                setSelected(1);

                break;
        }
    }





    /**
     * Null until set; setSelected checks it before each call.
     */
    public OnTabSelectedListener tabSelectedListener;


    /**
     * Positions that come from clicks are 0 for the left tab and 1 for the right.
     */
    public interface OnTabSelectedListener {

        /**
         * Called when a tab enters the selected state.
         *
         */
        public void onTabSelected(int position);


    }


    public void setOnTabSelectedListener(OnTabSelectedListener tabSelectedListener) {
        this.tabSelectedListener = tabSelectedListener;
    }





    /**
     * -1 is ignored entirely. Any other value is first reported to the listener, but only 0 and 1
     * change the visuals; for example, 2 notifies the listener and leaves the look as it was.
     */
    public void setSelected(int position){
        if (position == -1) {
            return;
        }
{
            if (tabSelectedListener != null) {
                tabSelectedListener.onTabSelected(position);
            }
        }

        if (position == 0){
            left_layout.setBackgroundResource(R.mipmap.icon_square_select);
            left_title.setTextColor(context.getResources().getColor(leftSelectedColor));
            right_layout.setBackgroundResource(R.mipmap.icon_myguess_unselect);
            right_title.setTextColor(context.getResources().getColor(rightUnselectedColor));
        }else if (position == 1){
            left_layout.setBackgroundResource(R.mipmap.icon_square_unselect);
            left_title.setTextColor(context.getResources().getColor(leftUnselectedColor));
            right_layout.setBackgroundResource(R.mipmap.icon_myguess_select);
            right_title.setTextColor(context.getResources().getColor(rightSelectedColor));
        }
    }
}
