// Stand-in for ConvenientBanner 2.1.x CBViewHolderCreator (com.bigkoo.convenientbanner.holder): the page layout
// and the Holder made for it.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

public interface CBViewHolderCreator {
    Holder createHolder(View itemView);

    int getLayoutId();
}
