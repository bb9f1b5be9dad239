/*
 * The four-status LoadMoreView backed by the library's bundled layout and view ids. The end view
 * id is not 0, so isLoadMoreHidden depends only on loadEndGone, and convert always toggles the end
 * view.
 */
package load.more;

import com.chad.library.R;

/**
 * 在我们使用上拉加载更多的结构时,会有以下四种状态
 *    1. 既不在加载中, 也没有加载失败, 更没有加载完毕
 *    2. 加载更多
 *    3. 加载失败
 *    4. 加载完毕,没有更多了
 * 所以这里定义了一个抽象类LoadMoreView,然后在它的子类中实现这几种状态的布局
 */
public final class SimpleLoadMoreView extends LoadMoreView {
    @Override
    public int getLayoutId() {
        return R.layout.brvah_quick_view_load_more;
    }

    @Override
    public int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    public int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    public int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
