/*
 * Binds each bet amount in the bet dialog's list to a tile. The amount goes on a gradient
 * ShapeTextView, and an optional note goes in a side label. Which tile is selected is held in the
 * dialog's selectedIndex rather than in the adapter, so any code that changes that index must
 * refresh the adapter before the highlight moves.
 */
package app.dialog2;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrinia.base.view.ShapeTextView;
import com.dravoro.lydj.R;
import com.dravoro.lydj.dialog.BetDialog;
import com.dravoro.lydj.http.resp.BetInfoResp;

import common.util.DensityUtils;

import java.util.List;

public class BetAdapter extends BaseQuickAdapter<BetInfoResp.Amount, BaseViewHolder> {
    private final BetDialog dialog;

    public BetAdapter(BetDialog dialog, int layoutResId, @Nullable List<BetInfoResp.Amount> data) {
        super(layoutResId, data);
        this.dialog = dialog;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, BetInfoResp.Amount item) {
        // The row whose adapter position equals the dialog's selectedIndex gets white text on a
        // blue gradient. Every other row gets grey text on a flat light fill, because both ends of
        // its gradient use one color.
        boolean selected = holder.getAdapterPosition() == dialog.selectedIndex;
        int textColor = selected ? Color.WHITE : Color.parseColor("#84899C");
        int color1 = selected ? Color.parseColor("#5787FF") : Color.parseColor("#F4F6FA");
        int color2 = selected ? Color.parseColor("#3E6AFF") : Color.parseColor("#F4F6FA");
        String text = item.getText();
        String amount = String.valueOf(item.getAmount());
        boolean showText = !TextUtils.isEmpty(item.getText());
        ShapeTextView tv = holder.getView(R.id.bet);
        tv.setText(amount);
        tv.setGradientColors(color1, color2);
        tv.setTextColor(textColor);

        TextView textView = holder.getView(R.id.noti);
        int textWidth = (int) textView.getPaint().measureText(showText ? text : "") + DensityUtils.dp2px(8.0F);
        ViewGroup.LayoutParams params = textView.getLayoutParams();
        params.width = textWidth + DensityUtils.dp2px(5.0F);
        textView.setLayoutParams(params);

        holder.setText(R.id.noti, text);
        // showText is false for null or empty text, and it is passed to setVisible for the label.
        holder.setVisible(R.id.noti, showText);
    }
}
