/*
 * One team record: id, name, English name, icon, country name and group name, all strings. Each
 * field has a getter and a setter with no checks, and the same class serves both teamA and teamB
 * of a game.
 */
package com.dravoro.lydj.http.resp;

public class FindFutureNewDataByEventIdTeamResp {
    public String countryName;
    public String groupName;
    public String icon;
    public String name;
    public String nameEn;
    /**
     * A string, so ids are compared with equals rather than ==.
     */
    public String teamId;

    public String getCountryName() {
        return countryName;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getNameEn() {
        return nameEn;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }
}
