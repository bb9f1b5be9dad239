/*
 * Loads native-lib when first used and exposes its native string getter.
 */
package com.dravoro.lydj.utils;

public class NDKTools {
    static{
        System.loadLibrary("native-lib");
    }
    public static native String getStringFromNDK();
}
