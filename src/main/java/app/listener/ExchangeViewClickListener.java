/*
 * Debounced click listener that forwards clicks to the exchange activity's onViewClicked together
 * with the view that was clicked.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dravoro.lydj.activity.ExchangeSilverBeanActivity;
import com.dravoro.lydj.activity.ExchangeSilverBeanActivity_ViewBinding;

public class ExchangeViewClickListener extends DebouncingOnClickListener {
    public final ExchangeSilverBeanActivity_ViewBinding binding;
    public final ExchangeSilverBeanActivity activity;

    public ExchangeViewClickListener(ExchangeSilverBeanActivity_ViewBinding binding,
                                     ExchangeSilverBeanActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }


    /**
     * Taps arriving right after a handled one are dropped by the base class, so this runs once per
     * burst of taps.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
