/*
 * Reacts to edits of the bet dialog's custom amount field by reading and writing the owning
 * BetDialog's fields directly. An empty field resets the prize to "0". Otherwise the all-in
 * highlight is cleared unless the all-in flag is set, any preset amount is deselected, the value
 * is capped at the event's max bet, and the prize text is refreshed.
 */
package app.dialog2;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.dravoro.lydj.dialog.BetDialog;

import app.util.ToastUtil;

import java.math.BigDecimal;

public class BetDialogInputWatcher implements TextWatcher {
  public final BetDialog dialog;

  public BetDialogInputWatcher(BetDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void beforeTextChanged(CharSequence text, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence text, int start, int before, int count) {
  }

  @Override
  public void afterTextChanged(Editable editable) {
    // Empty input returns before any BigDecimal parsing, so the all-in and preset state stay
    // untouched.
    if (TextUtils.isEmpty(dialog.selftInputEt.getText().toString())) {
      dialog.prizeTv.setText("0");
      return;
    }

    if (dialog.betInfo == null) {
      return;
    }

    // 有all in标志且标志为true 就不执行
    if (dialog.allInTv.getTag() != null && (boolean) dialog.allInTv.getTag()) {
      // A true tag counts for one change only: it is reset here so the all-in button keeps its
      // highlight now, and the next edit restores the normal colors.
      dialog.allInTv.setTag(false);
    } else {
      dialog.allInTv.setGradientColors(dialog.normalBackgroundColor,dialog.normalBackgroundColor);
      dialog.allInTv.setTextColor(dialog.normalTextColor);

    }

    // -1 means no preset amount is selected; the adapter is refreshed only when a selection is
    // actually cleared.
    if (dialog.selectedIndex != -1) {
      dialog.selectedIndex = -1;
      dialog.adapter.notifyDataSetChanged();
    }

    // 自定义金额
    BigDecimal inputBet = new BigDecimal(dialog.selftInputEt.getText().toString());
    BigDecimal maxBet = new BigDecimal(dialog.betInfo.getMaxBet());

    // Example: input 600 with max 500 rewrites the field to "500" and puts the cursor at its end.
    // That setText runs this watcher again, and on that pass the input equals the max, so nothing
    // is clamped. intValue drops any fractional part of the max.
    if (inputBet.compareTo(maxBet) > 0) {
      dialog.selftInputEt.setText(String.valueOf(maxBet.intValue()));
      dialog.selftInputEt.setSelection(dialog.selftInputEt.length());

      ToastUtil.showToast(String.format("当前赛事最大竞猜额为%s元，请重新选择金额", maxBet.intValue()));
    }

    // Runs after clamping, so the prize reflects the capped amount.
    dialog.updatePrizeText();
  }
}
