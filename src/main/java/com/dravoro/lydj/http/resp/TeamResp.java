/*
 * A team entry built by app code through its constructor, with a name, a teamId string and a
 * public isSelected flag that has no getter.
 */
package com.dravoro.lydj.http.resp;

public class TeamResp {

    public String name;
    public String teamId;
    public boolean isSelected;

    /**
     * All three values are stored as given, including null.
     */
    public TeamResp(String name, String teamId, boolean isSelected) {
        this.name = name;
        this.teamId = teamId;
        this.isSelected = isSelected;
    }

    public String getName() {
        return name;
    }

    public String getTeamId() {
        return teamId;
    }
}
