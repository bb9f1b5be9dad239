/*
 * Blocks user touch on the notice list: every gesture is intercepted and then handed to an empty
 * onTouchEvent, so the events are consumed with no effect.
 */
package app.guess.ui;

import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravoro.lydj.layout.AutoScrollProfitNoticLayout;

public class AutoScrollTouchListener implements RecyclerView.OnItemTouchListener {
    public final AutoScrollProfitNoticLayout layout;

    public AutoScrollTouchListener(AutoScrollProfitNoticLayout layout) {
        this.layout = layout;
    }

    // Intercepts every touch so the list cannot be scrolled by hand
    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent motionEvent) {
        return true;
    }

    /**
     * Requests from child views to stop interception are ignored, so interception cannot be
     * switched off.
     */
    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean b) {

    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent motionEvent) {

    }
}
