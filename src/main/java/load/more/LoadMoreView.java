package load.more;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * if you want to add a custom loadmore view just extend this class like example
 * {@link SimpleLoadMoreView}
 */
public abstract class LoadMoreView {
    /**
     * Status starts at STATUS_DEFAULT. convert recognises only the four STATUS_ constants; any
     * other value leaves every view as it was.
     */
    public int loadMoreStatus = STATUS_DEFAULT;
    public boolean loadEndGone = false;

    public static final int STATUS_DEFAULT = 1;
    public static final int STATUS_LOADING = 2;
    public static final int STATUS_FAIL = 3;
    public static final int STATUS_END = 4;

    @LayoutRes
    public abstract int getLayoutId();

    @IdRes
    public abstract int getLoadingViewId();

    @IdRes
    public abstract int getLoadFailViewId();

    @IdRes
    public abstract int getLoadEndViewId();

    public void setLoadMoreStatus(int loadMoreStatus) {
        this.loadMoreStatus = loadMoreStatus;
    }

    public int getLoadMoreStatus() {
        return loadMoreStatus;
    }

    /**
     * change the visibility of loadEndView
     *
     * @param gone whether gone loadEndView
     */
    public final void setLoadEndGone(boolean gone) {
        loadEndGone = gone;
    }

    /**
     * see {@link #setLoadEndGone(boolean)}
     *
     * @return whether the loadEndView is gone
     */
    @Deprecated
    public boolean isLoadEndGone() {
        return loadEndGone;
    }

    /**
     * the loadend view whether invisible or not
     *
     * @return the whole loadmoreview's show or hide
     */
    public final boolean isLoadMoreHidden() {
        // An end view id of 0 means the subclass has no end view, so the whole view counts as
        // hidden whatever loadEndGone says.
        if (getLoadEndViewId() == 0) {
            return true;
        }
        return loadEndGone;
    }

    /**
     * shows only the view that belongs to the current load more status
     */
    public void convert(BaseViewHolder holder) {
        // Each branch sets all three views, so no view stays visible from an earlier status.
        switch (loadMoreStatus) {
            case STATUS_DEFAULT:
                setLoadingVisibility(holder,false);
                setLoadFailVisibility(holder,false);
                setLoadEndVisibility(holder,false);
                break;
            case STATUS_LOADING:
                setLoadingVisibility(holder,true);
                setLoadFailVisibility(holder,false);
                setLoadEndVisibility(holder,false);
                break;
            case STATUS_FAIL:
                setLoadingVisibility(holder,false);
                setLoadFailVisibility(holder,true);
                setLoadEndVisibility(holder,false);
                break;
            case STATUS_END:
                setLoadingVisibility(holder,false);
                setLoadFailVisibility(holder,false);
                setLoadEndVisibility(holder,true);
                break;
        }
    }

    /**
     * The view id and flag are passed to holder.setGone unchanged.
     */
    private void setLoadingVisibility(BaseViewHolder holder,boolean visible){
        holder.setGone(getLoadingViewId(),visible);
    }

    private void setLoadFailVisibility(BaseViewHolder holder,boolean visible){
        holder.setGone(getLoadFailViewId(),visible);
    }

    private void setLoadEndVisibility(BaseViewHolder holder,boolean visible){
        // Id 0 means there is no end view, so holder.setGone is skipped. This matches the id 0 rule in
        // isLoadMoreHidden.
        int id = getLoadEndViewId();
        if(id != 0){
            holder.setGone(id,visible);
        }
    }
}
