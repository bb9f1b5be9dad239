/*
 * Application entry point that hands startup to Tinker's loader, passing TinkerApplication the
 * patch flags, the class name of the application logic to load, and the loader class.
 */
package com.dravoro.lydj;

import com.tencent.tinker.loader.app.TinkerApplication;

public class APPLike extends TinkerApplication {

    public static final String APPLICATION_LIKE_CLASS_NAME = "app.core.AppApplicationLike";
    public static final String TINKER_LOADER_CLASS_NAME = "com.tencent.tinker.loader.TinkerLoader";

    public APPLike() {
        // tinker flags 7: dex, library and resource patching enabled
        super(7,
                APPLICATION_LIKE_CLASS_NAME,
                TINKER_LOADER_CLASS_NAME,
                false);
    }

    /**
     * Lets a caller choose the patch flags, leaving every other setting to the superclass's
     * one-argument constructor.
     */
    public APPLike(int flags) {
        super(flags);
    }
}
