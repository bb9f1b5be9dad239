/*
 * A payment channel: an int type, a display name and a selected flag. Only selected has a setter,
 * so a picker can flip it in place.
 */
package com.dravoro.lydj.http.resp;

public class PayTypeResp {

    public int type;
    public String name;
    public boolean selected;

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
