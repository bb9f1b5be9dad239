/*
 * Routes debounced clicks from views on the exchange silver bean screen to the activity's
 * onViewClicked. Taps that land before ButterKnife re-enables clicks are dropped rather than
 * queued.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dravoro.lydj.activity.ExchangeSilverBeanActivity;
import com.dravoro.lydj.activity.ExchangeSilverBeanActivity_ViewBinding;

/**
 * 兑换银豆页面的点击事件，交给 onViewClicked 处理
 */
public class ExchangeSilverBeanOnClick extends DebouncingOnClickListener {
    public final ExchangeSilverBeanActivity activity;
    public final ExchangeSilverBeanActivity_ViewBinding binding;

    public ExchangeSilverBeanOnClick(ExchangeSilverBeanActivity_ViewBinding binding, ExchangeSilverBeanActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The clicked view is passed through unchanged, so onViewClicked receives the exact view
        // that was tapped.
        activity.onViewClicked(v);
    }
}
