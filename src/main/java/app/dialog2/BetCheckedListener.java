/*
 * Recomputes the bet dialog's prize text whenever the watched compound button is toggled. The new
 * checked flag is not passed to updatePrizeText.
 */
package app.dialog2;

import android.widget.CompoundButton;

import com.dravoro.lydj.dialog.BetDialog;

public class BetCheckedListener implements CompoundButton.OnCheckedChangeListener {
    private final BetDialog dialog;

    public BetCheckedListener(BetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        dialog.updatePrizeText();
    }
}
