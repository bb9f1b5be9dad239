package app.util;

import com.dravoro.lydj.http.resp.GuessResp;

import app.model.FilterData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Turns the bets of an odds socket update into the odds panel's data the way the guess list builds
 * it (bets ascending by num, then BetGrouper), so an update keeps the panel's tabs in place.
 */
public class GuessConverter {

    public static FilterData convert(List<GuessResp.Bet> bets) {
        if (bets == null) {
            return BetGrouper.group(null);
        }
        List<GuessResp.Bet> sorted = new ArrayList<>(bets);
        Collections.sort(sorted, (o1, o2) -> Integer.parseInt(o1.getNum()) - Integer.parseInt(o2.getNum()));
        return BetGrouper.group(sorted);
    }
}
