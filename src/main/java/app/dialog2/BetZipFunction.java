/*
 * Serves as the BiFunction of an RxJava zip, pairing the bet info and first-recharge text
 * responses into one map keyed "betInfo" and "isFirst". This lets BetInfoConsumer receive both in
 * a single callback.
 */
package app.dialog2;

import com.dravoro.lydj.dialog.BetDialog;
import com.dravoro.lydj.http.resp.BetInfoResp;
import com.dravoro.lydj.http.resp.FirstRechargeTextResp;

import io.reactivex.functions.BiFunction;

import java.util.HashMap;
import java.util.Map;

public class BetZipFunction implements BiFunction<BetInfoResp, FirstRechargeTextResp, Map> {
    private final BetDialog dialog;

    public BetZipFunction(BetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public Map apply(BetInfoResp betInfoResp, FirstRechargeTextResp firstRechargeTextResp) throws Exception {
        // The map is a raw HashMap, so the consumer has to cast each value back to its response
        // type.
        Map map = new HashMap();
        map.put("betInfo", betInfoResp);
        map.put("isFirst", firstRechargeTextResp);
        return map;
    }
}
