/*
 * A team's icon and name, both read-only through getters.
 */
package com.dravoro.lydj.http.resp;

public class TeamInfoResp {

    public String icon;
    public String name;

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }
}
