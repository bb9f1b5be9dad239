/*
 * Debounced click listener that sends each click to the exchange activity's onViewClicked, which
 * decides from the view what to do.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dravoro.lydj.activity.ExchangeSilverBeanActivity;
import com.dravoro.lydj.activity.ExchangeSilverBeanActivity_ViewBinding;

public class ExchangeButtonClickListener extends DebouncingOnClickListener {
    public final ExchangeSilverBeanActivity_ViewBinding binding;
    public final ExchangeSilverBeanActivity activity;

    public ExchangeButtonClickListener(ExchangeSilverBeanActivity_ViewBinding binding,
                                       ExchangeSilverBeanActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }


    /**
     * Because of the debounce, a burst of taps reaches the activity once, so a quick double tap
     * calls onViewClicked only one time.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
