/*
 * Receives a FindFutureNewDataByEventIdResp and hands it straight to the layout's bindMatchInfo,
 * which does all of the binding; the consumer keeps no state beyond the layout.
 */
package app.guess.ui;

import com.dravoro.lydj.http.resp.FindFutureNewDataByEventIdResp;
import com.dravoro.lydj.layout.LivingEmptyLayout;

import io.reactivex.functions.Consumer;

public class LivingEmptyDataConsumer implements Consumer<FindFutureNewDataByEventIdResp> {
    public final LivingEmptyLayout layout;

    public LivingEmptyDataConsumer(LivingEmptyLayout layout) {
        this.layout = layout;
    }

    @Override
    public void accept(FindFutureNewDataByEventIdResp matchInfo) throws Exception {
        layout.bindMatchInfo(matchInfo);
    }
}
