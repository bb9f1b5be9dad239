// Stand-in for ConvenientBanner 2.1.x CBPageChangeListener (com.bigkoo.convenientbanner.listener): shows the
// selected indicator dot (resource [1]) and the others unselected ([0]), then passes the change on.
package com.bigkoo.convenientbanner.listener;

import android.widget.ImageView;

import java.util.ArrayList;

public class CBPageChangeListener implements OnPageChangeListener {
    private final ArrayList<ImageView> pointViews;
    private final int[] pageIndicatorId;
    private OnPageChangeListener onPageChangeListener;

    public CBPageChangeListener(ArrayList<ImageView> pointViews, int[] pageIndicatorId) {
        this.pointViews = pointViews;
        this.pageIndicatorId = pageIndicatorId;
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.onPageChangeListener = listener;
    }

    @Override
    public void onPageSelected(int index) {
        // An index outside the dots leaves all unselected here; the library's loop calls
        // pointViews.get(index) and throws.
        for (int i = 0; i < pointViews.size(); i++) {
            pointViews.get(i).setImageResource(i == index ? pageIndicatorId[1] : pageIndicatorId[0]);
        }
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageSelected(index);
        }
    }
}
