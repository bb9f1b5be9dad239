/*
 * Lists the game categories, each pairing a two-digit string id, a numeric id, a display name and
 * a small icon. valueOf(int) and fromGameId turn a numeric id back into a constant, and any
 * unknown value falls back to ALL. ALL uses the same icon as LOL.
 */
package com.dravoro.lydj.config;

import androidx.annotation.DrawableRes;

import com.dravoro.lydj.R;

public enum GameProject {
    ALL("00", 0, "全部赛事",
            R.mipmap.icon_lol_small),
    LOL("01", 11, "英雄联盟",
            R.mipmap.icon_lol_small),
    KING("02", 254, "王者荣耀",
            R.mipmap.icon_king_small),
    CSGO("03", 205, "CSGO",
            R.mipmap.icon_csgo_small),
    DOTA2("04", 24, "DOTA2",
            R.mipmap.icon_dota2_small);

    public String gameId;
    public String gameName;
    public int yeZiId;
    @DrawableRes public int drawableId;

    /**
     * The three-argument form leaves drawableId at 0. Every constant is built with the
     * four-argument form below.
     */
    GameProject(String gameId, int yeZiId, String name) {
        this.gameId = gameId;
        this.yeZiId = yeZiId;
        this.gameName = name;
    }
    GameProject(String gameId, int yeZiId, String name,
                @DrawableRes int drawableId) {
        this(gameId, yeZiId, name);
        this.drawableId = drawableId;
    }

    public static GameProject fromGameId(String gameId) {
        // Parses the text as an integer and looks it up by numeric id, so "11" gives LOL. Text
        // that is not an integer throws NumberFormatException.
        return valueOf(Integer.parseInt(gameId));
    }

    /**
     * Matches on the numeric ids: 205 gives CSGO. 0 and any unlisted value give ALL.
     */
    public static GameProject valueOf(int yezi) {
        GameProject result;
        switch (yezi) {
            case 11:
                result = LOL;
                break;
            case 24:
                result = DOTA2;
                break;
            case 254:
                result = KING;
                break;
            case 205:
                result = CSGO;
                break;
            default:
                result = ALL;
                break;
        }
        return result;
    }

    public int getDrawableId(){
        return drawableId;
    }

    public String getId() {
        return gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public int getYeZiId() {
        return yeZiId;
    }
}
