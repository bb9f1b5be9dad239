/*
 * Applies a loaded bet-info bundle to the bet dialog. It reads both responses from the map built
 * by BetZipFunction, stores them on the dialog and refills the shared bets list. It then fills the
 * limit and balance labels and resets the selection to the first amount before refreshing the
 * prize text.
 */
package app.dialog2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravoro.lydj.dialog.BetDialog;
import com.dravoro.lydj.http.resp.BetInfoResp;
import com.dravoro.lydj.http.resp.FirstRechargeTextResp;

import app.util.FormatUtil;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class BetInfoConsumer implements Consumer<Map> {
    private final BetDialog dialog;

    public BetInfoConsumer(BetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Map map) throws Exception {
        // The keys "betInfo" and "isFirst" must match the ones BetZipFunction puts into the map. A
        // missing key yields null, and a null betInfo fails at the balance formatting just below.
        dialog.betInfo = (BetInfoResp) map.get("betInfo");
        dialog.firstRechargeText = (FirstRechargeTextResp) map.get("isFirst");
        String silverBean = FormatUtil.formatShort(dialog.betInfo.getAccount().getSilverBean().doubleValue());
        String goldCoin = FormatUtil.formatShort(dialog.betInfo.getAccount().getGoldCoin().doubleValue());
        // The list is refilled in place rather than replaced, so every holder of the dialog.bets
        // reference sees the new amounts.
        dialog.bets.clear();
        dialog.bets.addAll(dialog.betInfo.getBetAmount());
        // Min and max bet are inserted with %s, so they appear as their string forms; for example,
        // 10 and 5000 produce a limit text ending in 10-5000.
        String limit = String.format("下注限额%s-%s",
                dialog.betInfo.getMinBet(), dialog.betInfo.getMaxBet());
        dialog.limitTv.setText(limit);
        dialog.silverBeanTv.setText(silverBean);
        dialog.goldCoinTv.setText(goldCoin);
        // Selects the first amount, then calls the listener from getOnItemClickListener() with a null view, as a tap on
        // that index would. That listener must accept a null view.
        dialog.selectedIndex = 0;
        dialog.adapter.notifyDataSetChanged();
        // 主动触发下点击 同步信息
        BaseQuickAdapter.OnItemClickListener listener = dialog.adapter.getOnItemClickListener();
        listener.onItemClick(dialog.adapter, null, dialog.selectedIndex);
        dialog.updatePrizeText();
    }
}
