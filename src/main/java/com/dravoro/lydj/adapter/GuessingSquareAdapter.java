/*
 * RecyclerView adapter for DanMuResp.DanMu entries. onCreateViewHolder inflates one row layout per
 * holder, and the holder binds its LabelTextView through Butter Knife. onBindViewHolder colours
 * the label by tag type and fills it with the tag and a four-part text: user name, prefix,
 * message, suffix. The item list passed in is kept by reference, so addItems and any outside
 * change to that list alter what the adapter shows.
 */
package com.dravoro.lydj.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.dravoro.lydj.R;
import com.dravoro.lydj.http.resp.DanMuResp;
import com.dravoro.lydj.view.LabelTextView;

import java.util.List;

public class GuessingSquareAdapter extends RecyclerView.Adapter<GuessingSquareAdapter.BaseViewHolder> {
    public Context context;
    public List<DanMuResp.DanMu> items;

    public GuessingSquareAdapter(Context context, List<DanMuResp.DanMu> list) {
        this.context = context;
        this.items = list;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // The modulo never wraps, because getItemCount returns the list size and so every position
        // is already smaller than it. For example, with 5 items, position 3 gives 3 % 5 = 3.
        DanMuResp.DanMu danMu = items.get(position % items.size());
        LogUtils.eTag("GuessingSquareAdapter", danMu.getText());
        // Tag types "1", "2" and "3" each set a colour. Any other type leaves the label colour
        // untouched, so a recycled row keeps its previous colour. A null tag type throws here.
        if (danMu.getTagType().equals("3")) {
            holder.tv_title.setLabelBackgroundColor(context.getResources().getColor(R.color.color_fffb8f7e));
        } else if (danMu.getTagType().equals("2")) {
            holder.tv_title.setLabelBackgroundColor(context.getResources().getColor(R.color.color_ff05c299));
        } else if (danMu.getTagType().equals("1")) {
            holder.tv_title.setLabelBackgroundColor(context.getResources().getColor(R.color.color_ff5787ff));
        }
        holder.tv_title.setLabel(danMu.getTag());
        // The leading spaces separate the user name from the label, and the message from the
        // prefix.
        holder.tv_title.setSegmentedText(
                " " + danMu.getUserName(),
                danMu.getTextPrefix(),
                "  " + danMu.getText(),
                danMu.getTextSuffix());
    }

    @Override
    public int getItemCount() {
        // Matches the list size exactly, so each item appears once.
        return items.size();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LogUtils.eTag("GuessingSquareAdapter", "onCreateViewHolder");
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_guessingsquare, parent, false);
        return new BaseViewHolder(view);
    }

    /**
     * Inner class, so each holder keeps a reference to its adapter.
     */
    class BaseViewHolder extends RecyclerView.ViewHolder {
        public View rootView;

        @BindView(R.id.tv_title)
        public LabelTextView tv_title;

        public BaseViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Appends to the list given in the constructor, so that list must be mutable. No notify call
     * is made, so new rows appear only after the caller notifies the adapter.
     */
    public void addItems(List<DanMuResp.DanMu> users) {
        items.addAll(users);
    }
}
