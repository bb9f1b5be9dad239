/*
 * Maps each item to a view type through the subclass's getItemType, and each view type to a layout
 * id through layoutIds. Layouts are registered in one of two modes that cannot be mixed.
 * registerLayoutIds uses each argument's index as its type. registerItemType pairs an explicit
 * type with a layout.
 */
package multi.type;

import android.util.SparseIntArray;

import androidx.annotation.LayoutRes;

import java.util.List;

/**
 * 主要是针对多种类型的数据源来展示不同的界面
 * 为什么叫做delegate,因为假如有多种数据源,那么就有相对应的几种布局,那么我们只要把他们的布局map起来
 * 我们需要哪种布局的时候只需要从map中取就行了,把这一步交给他人(delegate)来干
 * */
public abstract class MultiTypeDelegate<T> {

    /**
     * Equals -255. It is returned for null items.
     */
    public static final int DEFAULT_VIEW_TYPE = -0xff;

    public SparseIntArray layoutIds;

    public boolean autoMode;
    public boolean singleMode;

    public MultiTypeDelegate () {}

    public abstract int getItemType(T t);

    public MultiTypeDelegate (SparseIntArray layoutIds) {
        this.layoutIds = layoutIds;
    }

    public final int getItemViewType(List<T> data,int position) {
        // Throws IndexOutOfBoundsException for a position outside the list. A null item skips
        // getItemType.
        T item = data.get(position);
        if(item != null){
            return getItemType(item);
        }

        return DEFAULT_VIEW_TYPE;
    }

    public final int getLayoutId(int viewType) {
        // Returns -404 for any type with no layout registered, DEFAULT_VIEW_TYPE included unless
        // it was registered.
        return layoutIds.get(viewType,-404);
    }


    /**
     * auto increase type number
     * attention!!! the layout resource id's index is the viewType
     */
    public MultiTypeDelegate registerLayoutIds(@LayoutRes int... layoutResIds) {
        // This mode's flag is set before the check, so repeat calls pass but a call after
        // registerItemType throws. Example: registerLayoutIds(a, b) maps 0 to a and 1 to b, and a
        // second call starts again at index 0 and overwrites.
        autoMode = true;
        checkNotInMode(singleMode);
        for (int i = 0; i < layoutResIds.length; i++) {
            putLayoutId(i, layoutResIds[i]);
        }
        return this;
    }

    /**
     * register one item type with its layout
     */
    public MultiTypeDelegate registerItemType(int type, @LayoutRes int layoutResId){
        // Mirrors registerLayoutIds. Repeat calls are allowed, but a call after registerLayoutIds
        // throws.
        singleMode = true;
        checkNotInMode(autoMode);
        putLayoutId(type, layoutResId);
        return this;
    }

    private void putLayoutId(int type, @LayoutRes int layoutResId) {
        // The map is made here on first use when the no-argument constructor was used. With the
        // other constructor, puts go into the caller's array.
        if (layoutIds == null) layoutIds = new SparseIntArray();
        layoutIds.put(type, layoutResId);
    }

    private void checkNotInMode(boolean mode) {
        if (mode) throw new RuntimeException("Don't mess two register mode");
    }

}
