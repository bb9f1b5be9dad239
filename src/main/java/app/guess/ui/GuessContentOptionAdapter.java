/*
 * Draws the tab chips of the guess content screen. The chip whose adapter position equals the
 * layout's selectedIndex gets a blue gradient and white text, and every other chip gets a flat
 * light fill and grey text.
 */
package app.guess.ui;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrinia.base.view.ShapeTextView;
import com.dravoro.lydj.R;
import com.dravoro.lydj.layout.GuessContentLayout;

import java.util.List;

import com.chad.library.adapter.base.BaseViewHolder;

public class GuessContentOptionAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public final GuessContentLayout layout;

    public GuessContentOptionAdapter(GuessContentLayout l, int resId, List<String> datas) {
        super(resId, datas);
        this.layout = l;
    }

    @Override
    public void convert(BaseViewHolder h, String d) {
        int k = h.getAdapterPosition();
        // Both colours are equal for unselected chips, so the gradient renders as a solid fill;
        // e.g. with selectedIndex 2 only the chip at position 2 turns blue.
        int startColor = k == layout.selectedIndex ? Color.parseColor("#5787FF") : Color.parseColor("#F4F6FA");
        int endColor = k == layout.selectedIndex ? Color.parseColor("#3E6AFF") : Color.parseColor("#F4F6FA");
        int textColor = k == layout.selectedIndex ? Color.WHITE : Color.parseColor("#84899C");
        h.setText(R.id.set, d);
        ShapeTextView textView = (ShapeTextView) h.getView(R.id.set);
        textView.setGradientColors(startColor, endColor);
        textView.setTextColor(textColor);
    }
}
