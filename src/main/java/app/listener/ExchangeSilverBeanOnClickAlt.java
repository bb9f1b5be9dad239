/*
 * Gives the exchange silver bean screen a second debounced click path into onViewClicked. Repeat
 * taps inside the debounce window never reach the activity.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dravoro.lydj.activity.ExchangeSilverBeanActivity;
import com.dravoro.lydj.activity.ExchangeSilverBeanActivity_ViewBinding;

/**
 * 兑换银豆页面的点击事件，交给 onViewClicked 处理
 */
public class ExchangeSilverBeanOnClickAlt extends DebouncingOnClickListener {
    public final ExchangeSilverBeanActivity activity;
    public final ExchangeSilverBeanActivity_ViewBinding binding;

    public ExchangeSilverBeanOnClickAlt(ExchangeSilverBeanActivity_ViewBinding binding, ExchangeSilverBeanActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // This class reads no state of its own, so it behaves exactly like
        // ExchangeSilverBeanOnClick.
        activity.onViewClicked(v);
    }
}
