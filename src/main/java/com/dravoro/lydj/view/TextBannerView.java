/*
 * Rotates a list of strings through a ViewFlipper, showing one line at a time with in and out
 * animations. initAttributes reads text styling, timing and direction from attributes, builds the
 * flipper and starts the timer. setDatas and setDatasWithDrawable rebuild the flipper's children
 * through bindText. AutoFlipTask is posted on this view's queue and, while flipping is true, shows
 * the next child and reposts itself. Attaching to a window calls startFlipping and detaching calls
 * stopFlipping, with the flipping and detached flags preventing a double post.
 */
package com.dravoro.lydj.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.AnimRes;

import com.dravoro.lydj.R;

import app.common.core.widget.FlipperClickListener;
import com.superluo.textbannerlibrary.utils.DisplayUtils;
import com.superluo.textbannerlibrary.ITextBannerItemClickListener;

import java.util.List;

/**
 * 仿Apple Store 文字轮番播放效果的控件
 */

public class TextBannerView extends RelativeLayout {

    /* 默认字体样式 */
    public static final int STYLE_NORMAL = 0;
    /**
     * Not read in this class; initAttributes maps attribute values 1 to 3 straight to Typeface
     * constants.
     */
    public static final int STYLE_BOLD = 1;
    public static final int STYLE_ITALIC = 2;

    /*图片的位置*/
    public static final int DRAWABLE_LEFT = 0;
    /**
     * Not used by setDatasWithDrawable, which switches on android.view.Gravity values instead.
     */
    public static final int DRAWABLE_TOP = 1;
    public static final int DRAWABLE_RIGHT = 2;
    public static final int DRAWABLE_BOTTOM = 3;

    /*滚动方向*/
    public static final int ORIENTATION_HORIZONTAL = 0;
    public static final int ORIENTATION_VERTICAL = 1;

    /**
     * Attribute values for animDirection; initAttributes turns each one into a pair of in and out
     * animation resources.
     */
    public static final int DIRECTION_BOTTOM = 0;
    public static final int DIRECTION_TOP = 1;
    public static final int DIRECTION_RIGHT = 2;
    public static final int DIRECTION_LEFT = 3;

    /* 默认轮番间隔时间 */
    public int flipInterval = 3000;

    /* 是否单行显示 */
    public boolean singleLine = false;

    /* 默认字体颜色*/
    public int textColor = 0xFF000000;

    /* 默认字体大小*/
    public int textSize = 16;

    /* 默认居左显示*/
    public int textGravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;

    /* 是否有轮番方向属性 */
    public boolean hasAnimDirection = false;

    /* 默认轮番方向 */
    public int animDirection = DIRECTION_BOTTOM;

    /* 默认进场动画 */
    @AnimRes
    public int inAnimRes = R.anim.anim_right_in;

    /* 默认出场动画 */
    @AnimRes
    public int outAnimRes = R.anim.anim_left_out;

    /* 是否有轮番间隔时间属性 */
    public boolean hasAnimDuration = false;

    /* 默认淡入淡出间隔时间*/
    public int animDuration = 1500;

    /*默认划线效果*/
    public int paintFlags = -1;

    /*默认字体风格*/
    public int typefaceStyle = Typeface.NORMAL;

    /* 控制器 */
    public ViewFlipper flipper;

    /* 数据源 */
    public List<String> texts;

    /* 正在轮番标识符 */
    public boolean flipping;

    /**
     * Set while the view is off the window; startFlipping does nothing while it is true.
     */
    public boolean detached;

    /* 自动任务  */
    public AutoFlipTask flipTask = new AutoFlipTask();

    /**
     * Only stored in this class; it is never called here.
     */
    public ITextBannerItemClickListener itemClickListener;

    public TextBannerView(Context context) {
        this(context, null);
    }

    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    /**
     *     *******************************************
     *     *                                         *
     *     *            配置TextBannerView控件       *
     *     *                                         *
     *     *******************************************
     */

    private void initAttributes(
            Context context,
            AttributeSet attrs,
            int defStyleAttr) {
        /* 获取配置的属性 */
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TextBannerViewStyle, defStyleAttr, 0);

        // Index 4 holds the pause between flips in milliseconds, defaulting to 3000.
        flipInterval = ta.getInteger(4,
                flipInterval);

        singleLine = ta.getBoolean(5,
                false);

        textColor = ta.getColor(6,
                textColor);

        if (ta.hasValue(7)) {

                // The dimension comes in pixels and is converted back to sp, because
                // TextView.setTextSize(float) in bindText treats the value as sp.
                textSize = (int) ta.getDimension(7,
                        textSize);

                textSize = DisplayUtils.px2sp(context, textSize);
        }

        // 0 aligns left, 1 centers and 2 aligns right, each vertically centered; other values keep
        // the left default.
        int gravity = ta.getInt(3, 0);
        switch (gravity) {
            case 0:
                textGravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
                break;
            case 1:
                textGravity = Gravity.CENTER;
                break;
            case 2:
                textGravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
                break;
            default:
                break;
        }

        hasAnimDuration = ta.hasValue(0);
        animDuration = ta.getInt(0,
                animDuration);

        // When the attribute is missing, the else branch below uses a right-in, left-out slide.
        hasAnimDirection = ta.hasValue(1);
        animDirection = ta.getInt(1,
                animDirection);

        if (hasAnimDirection) {
            // Each direction pairs an entry with the opposite exit, e.g. DIRECTION_BOTTOM enters
            // from the bottom and leaves through the top; unknown values keep the defaults.
            switch (animDirection) {
                case DIRECTION_BOTTOM:
                    inAnimRes = R.anim.anim_bottom_in;
                    outAnimRes = R.anim.anim_top_out;
                    break;
                case DIRECTION_TOP:
                    inAnimRes = R.anim.anim_top_in;
                    outAnimRes = R.anim.anim_bottom_out;
                    break;
                case DIRECTION_RIGHT:
                    inAnimRes = R.anim.anim_right_in;
                    outAnimRes = R.anim.anim_left_out;
                    break;
                case DIRECTION_LEFT:
                    inAnimRes = R.anim.anim_left_in;
                    outAnimRes = R.anim.anim_right_out;
                    break;
                default:
                    break;
            }
        }else {
            inAnimRes = R.anim.anim_right_in;
            outAnimRes = R.anim.anim_left_out;
        }

        // With the default of -1, or any value other than 0 or 1, only anti-aliasing is set; 0
        // adds strike-through and 1 adds underline.
        int paintFlagStyle =  ta.getInt(2,paintFlags);
        switch (paintFlagStyle) {
            case 0:
                paintFlags = Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG;
                break;
            case 1:
                paintFlags = Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG;
                break;
            default:
                paintFlags = Paint.ANTI_ALIAS_FLAG;
                break;
        }

        typefaceStyle=ta.getInt(8,typefaceStyle);
        // Values 1 to 3 map to the Typeface constants with the same numbers; any other value is
        // kept as read and passed to setTypeface.
        switch (typefaceStyle){
            case 1:
                typefaceStyle = Typeface.BOLD;
                break;
            case 2:
               typefaceStyle =Typeface.ITALIC;
                break;
            case 3:
                typefaceStyle =Typeface.BOLD_ITALIC;
                break;
        }

        flipper = new ViewFlipper(getContext());
        flipper.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT
                , RelativeLayout.LayoutParams.MATCH_PARENT));
        addView(flipper);

        // Runs before any data is set; View.postDelayed queues the task until the view is
        // attached, and the later onAttachedToWindow call does nothing because flipping is already
        // true.
        startFlipping();

        // Clicks go to the flipper, wrapped by FlipperClickListener, which receives this banner.
        flipper.setOnClickListener(new FlipperClickListener(this));
    }

    /**
     *     *******************************************
     *     *                                         *
     *     *            视图附着与分离               *
     *     *                                         *
     *     *******************************************
     */

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Clears the flag before startFlipping, which would otherwise refuse to post.
        detached = false;
        startFlipping();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Set first, so any startFlipping call while the view is detached is ignored.
        detached = true;
        stopFlipping();
    }

    /**
     *     *******************************************
     *     *                                         *
     *     *                  轮番相关方法       *
     *     *                                         *
     *     *******************************************
     */

    public void startFlipping() {
        // 没在翻页并且没有脱离activity
        if (!flipping && !detached) {
            flipping = true;
            // The first flip happens one flipInterval after start.
            postDelayed(flipTask, flipInterval);
        }
    }

    public void stopFlipping() {
        if (flipping) {
            // Removes the pending task before clearing the flag, so no queued run is left behind.
            removeCallbacks(flipTask);
            flipping = false;
        }
    }

    private void setAnimations(@AnimRes int inAnimRes, @AnimRes int outAnimRes) {
        Animation inAnim = AnimationUtils.loadAnimation(getContext(), inAnimRes);
        // animDuration overrides the duration defined in each animation resource.
        inAnim.setDuration(animDuration);
        flipper.setInAnimation(inAnim);

        Animation outAnim = AnimationUtils.loadAnimation(getContext(), outAnimRes);
        outAnim.setDuration(animDuration);
        flipper.setOutAnimation(outAnim);
    }

    /**
     * 配置控件的文本属性相关信息
     */
    private void bindText(TextView tv, int i) {
        // Strings are parsed as HTML; i must be a valid index into texts.
        tv.setText(Html.fromHtml(texts.get(i)));
        tv.setSingleLine(singleLine);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        tv.setTextColor(textColor);
        tv.setTextSize(textSize);
        tv.setGravity(textGravity);
        // setFlags replaces every paint flag, so the result is exactly the strike, underline or
        // anti-alias set chosen in initAttributes.
        tv.getPaint().setFlags(paintFlags);
        // A null typeface with a style selects the default font family in that style.
        tv.setTypeface(null,typefaceStyle);
    }

    private class AutoFlipTask implements Runnable {

        @Override
        public void run() {
            if(flipping) {
                // The animations are reloaded on every tick, so they always use the current
                // animDuration.
                setAnimations(inAnimRes,outAnimRes);
                flipper.showNext();
                // Waits for the animation plus the pause, e.g. 1500 + 3000 = 4500 ms between
                // flips.
                postDelayed(this, flipInterval + animDuration);
            }else {
                stopFlipping();
            }
        }
    }

    /**
     *     *******************************************
     *     *                                         *
     *     *                 数据处理相关       *
     *     *                                         *
     *     *******************************************
     */

    /**
     * 仅数据
     */
    public void setDatas(List<String> texts) {
        this.texts = texts;
        // Views are replaced only when DisplayUtils.notEmpty accepts the list; otherwise the old views stay while
        // texts already points to the new list.
        if (DisplayUtils.notEmpty(this.texts)) {
            flipper.removeAllViews();
            for (int i = 0; i < this.texts.size(); i++) {
                TextView tv = new TextView(getContext());
                bindText(tv,i);
                flipper.addView(tv,i);
            }
        }
    }

    /**
     * 文字加图片，图片位置取 Gravity 的 LEFT/TOP/RIGHT/BOTTOM
     */
    public void setDatasWithDrawable(List<String> texts, Drawable drawable, int drawableSizeDP, int drawableDirection) {
        this.texts = texts;
        // An empty list returns early after texts has already been replaced, so the old views stay
        // on screen.
        if (DisplayUtils.isEmpty(this.texts)) {
            return;
        }
        flipper.removeAllViews();

        for (int i = 0; i < this.texts.size(); i++) {
            TextView tv = new TextView(getContext());
            bindText(tv,i);

            /* 配置图片 */
            tv.setCompoundDrawablePadding(8);
            // Converts dp to pixels with rounding: 20 dp at density 2.0 gives 40.5, which
            // truncates to 40.
            int size = (int) (drawableSizeDP * getResources().getDisplayMetrics().density + 0.5f);
            // The same Drawable instance is given to every TextView, with the same bounds set on
            // each pass.
            drawable.setBounds(0, 0, size, size);

            // Matches android.view.Gravity values; any other value, including the DRAWABLE_
            // constants, adds no drawable.
            switch (drawableDirection) {
                case Gravity.LEFT:
                    tv.setCompoundDrawables(drawable, null, null, null);
                    break;
                case Gravity.TOP:
                    tv.setCompoundDrawables(null, drawable, null, null);
                    break;
                case Gravity.RIGHT:
                    tv.setCompoundDrawables(null, null, drawable, null);
                    break;
                case Gravity.BOTTOM:
                    tv.setCompoundDrawables(null, null, null, drawable);
                    break;
                default:
                    break;
            }

            /* 配置整体元素水平显示 */
            LinearLayout linearLayout = new LinearLayout(getContext());
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setGravity(textGravity);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT
            );
            linearLayout.addView(tv,layoutParams);

            flipper.addView(linearLayout,i);
        }
    }


    /**
     *     *******************************************
     *     *                                         *
     *     *                 点击事件相关          *
     *     *                                         *
     *     *******************************************
     */

    public void setItemOnClickListener(ITextBannerItemClickListener listener) {
        // Only stores the listener; it is not invoked in this class.
        itemClickListener = listener;
    }
}
