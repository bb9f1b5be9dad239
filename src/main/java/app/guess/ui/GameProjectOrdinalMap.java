package app.guess.ui;

import com.dravoro.lydj.config.GameProject;

/**
 * Maps each {@link GameProject} ordinal to a case number; unmapped values stay 0.
 */
public class GameProjectOrdinalMap {
  /**
   * Length follows values(), so every constant present at runtime has a slot, and each slot
   * defaults to 0.
   */
  public static final int[] GAME_PROJECT_CASES = new int[GameProject.values().length];

  static {
    // Each constant has its own guard, so a NoSuchFieldError skips only that slot and the later
    // mappings still run.
    try {
      GAME_PROJECT_CASES[GameProject.KING.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
      // constant missing from this enum version
    }
    try {
      GAME_PROJECT_CASES[GameProject.CSGO.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
      // constant missing from this enum version
    }
    try {
      GAME_PROJECT_CASES[GameProject.LOL.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
      // constant missing from this enum version
    }
    try {
      GAME_PROJECT_CASES[GameProject.DOTA2.ordinal()] = 4;
    } catch (NoSuchFieldError e) {
      // constant missing from this enum version
    }
  }
}
