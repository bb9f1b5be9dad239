package app.main.core.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 战队下拉列表: a popup holding a list (listId inside layoutRes) whose rows use itemLayoutRes.
 * Subclasses bind a row in convert and get the tapped item in onTeamSelected.
 */
public abstract class TeamVsBaseAdapter<T> extends PopupWindow {

    public BaseQuickAdapter<T, BaseViewHolder> adapter;
    public RecyclerView recyclerView;

    public TeamVsBaseAdapter(Context context, int layoutRes, int listId, int itemLayoutRes) {
        super(LayoutInflater.from(context).inflate(layoutRes, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        recyclerView = getContentView().findViewById(listId);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new BaseQuickAdapter<T, BaseViewHolder>(itemLayoutRes) {
            @Override
            protected void convert(BaseViewHolder helper, T item) {
                TeamVsBaseAdapter.this.convert(helper, item);
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                onTeamSelected(adapter.getItem(position));
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * Replaces the rows; returns the popup so it can be shown in the same expression.
     */
    public TeamVsBaseAdapter<T> setData(List<T> data) {
        adapter.setNewData(data);
        return this;
    }

    public abstract void convert(BaseViewHolder holder, T item);

    public abstract void onTeamSelected(T item);
}
