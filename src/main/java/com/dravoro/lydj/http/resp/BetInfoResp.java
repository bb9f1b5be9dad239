/*
 * Data for placing a bet: the account balances, a list of preset amounts, and the integer bounds
 * minBet and maxBet.
 */
package com.dravoro.lydj.http.resp;

import java.util.List;

public class BetInfoResp {

    public AccountResp account;
    public List<Amount> betAmount;
    public int maxBet;
    public int minBet;

    public AccountResp getAccount() {
        return account;
    }

    public List<Amount> getBetAmount() {
        return betAmount;
    }

    public int getMaxBet() {
        return maxBet;
    }

    public int getMinBet() {
        return minBet;
    }

    /**
     * One preset amount with its display text and a priority number; ordering by priority is left
     * to the caller.
     */
    public static class Amount {

        public int amount;
        public int priority;
        public String text;

        public int getAmount() {
            return amount;
        }

        public int getPriority() {
            return priority;
        }

        public String getText() {
            return text;
        }
    }

}
