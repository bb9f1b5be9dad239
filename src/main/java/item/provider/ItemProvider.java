/*
 * An abstract renderer for one view type. A subclass returns its type and layout id and fills the
 * holder in convert. ItemProviderRegistry keys providers by getItemViewType. The click hook does
 * nothing by default, and the long-click hook returns false, so the event is not consumed.
 */
package item.provider;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 对于不同类型的view,就需要有相对应的viewHolder来展示,而这些viewHolder他们本来就有很多相似之处
 * 所以我们可以抽象出来一个abstract class,他里面有一个对应的viewHolder也有相对应的数据data
 * */
public abstract class ItemProvider<T, V extends BaseViewHolder> {
    /**
     * A public field that the owner sets. It is not filled here.
     */
    public Context context;
    public List<T> data;

    public abstract int getItemViewType();

    public abstract int getLayoutId();

    public abstract void convert(V helper, T data, int position);

    public void onItemClick(V helper, T data, int position){};
    public boolean onItemLongClick(V helper, T data, int position){return false;};
}
