package app.main.core.view;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Scrolls a list to an item with a smooth scroll.
 */
public class ScrollHelper {

    public static void scrollToPosition(RecyclerView recyclerView, int position) {
        recyclerView.smoothScrollToPosition(position);
    }
}
