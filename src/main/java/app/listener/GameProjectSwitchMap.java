/*
 * Gives each GameProject constant a fixed case number from 1 to 4, stored at that constant's
 * ordinal. Switch code can then branch on a stable int even if the enum order changes.
 */
package app.listener;

import com.dravoro.lydj.config.GameProject;

/**
 * GameProject 枚举在 switch 中使用的序号映射
 */
public class GameProjectSwitchMap {
    /**
     * Sized to the enum's constant count; any constant not assigned below keeps 0, which matches
     * no case.
     */
    public static final int[] $SwitchMap$com$jwh$lydj$config$GameProject = new int[GameProject.values().length];

    static {
        // Each assignment has its own try, so a constant missing at run time skips only its entry
        // and class setup still succeeds.
        try {
            $SwitchMap$com$jwh$lydj$config$GameProject[GameProject.DOTA2.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$jwh$lydj$config$GameProject[GameProject.LOL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$jwh$lydj$config$GameProject[GameProject.CSGO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$jwh$lydj$config$GameProject[GameProject.KING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
