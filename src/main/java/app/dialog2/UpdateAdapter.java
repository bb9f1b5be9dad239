/*
 * Lists the update dialog's text lines, one string per row, by writing each string into the row's
 * info TextView. The row layout passed in must therefore contain a TextView with the id info.
 */
package app.dialog2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravoro.lydj.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravoro.lydj.dialog.UpdateDialog;

import java.util.List;

public class UpdateAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private final UpdateDialog dialog;

    public UpdateAdapter(UpdateDialog dialog, int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        this.dialog = dialog;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, String item) {
        holder.setText(R.id.info, item);
    }
}
