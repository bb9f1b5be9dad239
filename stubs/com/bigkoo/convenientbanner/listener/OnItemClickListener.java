// Stand-in for ConvenientBanner 2.1.x OnItemClickListener (com.bigkoo.convenientbanner.listener): a tap on the
// page of this data index.
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
