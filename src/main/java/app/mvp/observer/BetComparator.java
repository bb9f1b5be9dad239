/*
 * Orders bets ascending by the integer parsed from each bet's num string; a num that is not a
 * decimal integer makes compare throw NumberFormatException.
 */
package app.mvp.observer;

import com.dravoro.lydj.http.resp.GuessResp;

import java.util.Comparator;

public class BetComparator implements Comparator<GuessResp.Bet> {
    public final MatchGuessListCallback owner;

    public BetComparator(MatchGuessListCallback owner) {
        this.owner = owner;
    }

    @Override
    public int compare(GuessResp.Bet o1, GuessResp.Bet o2) {
        int num1 = Integer.parseInt(o1.getNum());
        int num2 = Integer.parseInt(o2.getNum());
        return num1 - num2;
    }
}
