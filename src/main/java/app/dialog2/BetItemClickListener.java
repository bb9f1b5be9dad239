/*
 * Handles a tap on a bet amount. It stores the position as the dialog's selectedIndex and redraws
 * the list so BetAdapter moves the highlight. It then clears the custom amount field, returns the
 * all-in button to its normal colors and refreshes the prize text.
 */
package app.dialog2;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravoro.lydj.dialog.BetDialog;

public class BetItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final BetDialog dialog;

    public BetItemClickListener(BetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        dialog.selectedIndex = position;
        adapter.notifyDataSetChanged();

        dialog.selftInputEt.setText("");
        dialog.allInTv.setGradientColors(dialog.normalBackgroundColor, dialog.normalBackgroundColor);
        dialog.allInTv.setTextColor(dialog.normalTextColor);
        dialog.updatePrizeText();
    }
}
