/*
 * A team's icon, name and an int stageFraction, all read-only through getters.
 */
package com.dravoro.lydj.http.resp;

public class ScoreBoardResp {

    public String icon;
    public String teamName;
    public int stageFraction;

    public String getIcon() {
        return icon;
    }

    public String getTeamName() {
        return teamName;
    }

    public int getStageFraction() {
        return stageFraction;
    }
}
