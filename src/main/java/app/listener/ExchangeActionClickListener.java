/*
 * Debounced click listener that passes each click on to the exchange activity's onViewClicked with
 * the clicked view.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dravoro.lydj.activity.ExchangeSilverBeanActivity;
import com.dravoro.lydj.activity.ExchangeSilverBeanActivity_ViewBinding;

public class ExchangeActionClickListener extends DebouncingOnClickListener {
    public final ExchangeSilverBeanActivity_ViewBinding binding;
    public final ExchangeSilverBeanActivity activity;

    public ExchangeActionClickListener(ExchangeSilverBeanActivity_ViewBinding binding,
                                       ExchangeSilverBeanActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }


    /**
     * DebouncingOnClickListener drops clicks that come right after one it has handled, so a rapid
     * double tap reaches the activity once.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
