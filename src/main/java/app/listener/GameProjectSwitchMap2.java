/*
 * Maps GameProject constants to fixed case numbers 1 to 4 in an array indexed by ordinal, so code
 * can switch on the array value instead of on the enum itself.
 */
package app.listener;

import com.dravoro.lydj.config.GameProject;

/**
 * GameProject 到 switch 分支序号的映射
 */
public class GameProjectSwitchMap2 {
    /**
     * Sized to the enum's constant count. Ordinals not assigned below keep the default 0.
     */
    public static final int[] $SwitchMap$com$jwh$lydj$config$GameProject = new int[GameProject.values().length];

    static {
        // Each assignment has its own catch, so a constant missing at run time (NoSuchFieldError)
        // leaves only its own slot at 0 and still fills the others.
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
