// Stand-in for ConvenientBanner 2.1.x OnPageChangeListener (com.bigkoo.convenientbanner.listener): the banner
// settled on the page of this data index.
package com.bigkoo.convenientbanner.listener;

public interface OnPageChangeListener {
    void onPageSelected(int index);
}
