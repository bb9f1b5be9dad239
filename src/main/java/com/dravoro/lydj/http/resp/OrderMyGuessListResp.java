/*
 * One guessing record: two teams with their odds, a content text, the bet title, chosen team, win
 * value, bet number and bet type, plus a list of item entries. Every scalar field is a String,
 * odds and betNum included, so any arithmetic on them needs parsing first, and a null there must
 * be handled.
 */
package com.dravoro.lydj.http.resp;

import java.util.List;

public class OrderMyGuessListResp {

    public String teamA;
    public String teamB;
    public String content;
    public String oddsA;
    public String oddsB;
    public String betTitle;
    public String team;
    public String win;
    public String betNum;
    public String betType;
    public List<OrderMyGuessListRespItemsResp> items;

    public String getTeamA() {
        return teamA;
    }

    public String getTeamB() {
        return teamB;
    }

    public String getContent() {
        return content;
    }

    public String getOddsA() {
        return oddsA;
    }

    public String getOddsB() {
        return oddsB;
    }

    public String getBetTitle() {
        return betTitle;
    }

    public String getTeam() {
        return team;
    }

    public String getWin() {
        return win;
    }

    public String getBetNum() {
        return betNum;
    }

    public String getBetType() {
        return betType;
    }

    public List<OrderMyGuessListRespItemsResp> getItems() {
        return items;
    }

    /**
     * Static, so entries are built without an outer record; each carries its own betNum beside the
     * record's, with a group id, flag and value.
     */
    public static class OrderMyGuessListRespItemsResp {

        public String betNum;
        public String groupId;
        public String groupFlag;
        public String groupValue;

        public String getBetNum() {
            return betNum;
        }

        public String getGroupId() {
            return groupId;
        }

        public String getGroupFlag() {
            return groupFlag;
        }

        public String getGroupValue() {
            return groupValue;
        }
    }
}
