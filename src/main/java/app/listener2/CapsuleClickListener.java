/*
 * Forwards each debounced click on a HomeFragment view to the fragment's onCapsuleClick, passing
 * the clicked view through as it is.
 */
package app.listener2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dravoro.lydj.fragment.HomeFragment;
import com.dravoro.lydj.fragment.HomeFragment_ViewBinding;

/**
 * DebouncingOnClickListener that forwards the view events inside HomeFragment.
 */
public class CapsuleClickListener extends DebouncingOnClickListener {
    public final HomeFragment_ViewBinding binding;

    public final HomeFragment f;
    public CapsuleClickListener(HomeFragment_ViewBinding binding, HomeFragment f) {
        this.binding = binding;
        this.f = f;
    }

    /**
     * DebouncingOnClickListener calls doClick only for a click that is not swallowed as a quick
     * repeat, so a fast double tap reaches onCapsuleClick once.
     */
    @Override
    public void doClick(View v) {
        f.onCapsuleClick(v);
    }
}
