/*
 * Holds the mod's constant identity strings; MOD_ID names the config class's modid.
 */
package com.velretor.cobblefordays;

public class Tags {

    public static final String VERSION = "unspecified";
    public static final String MOD_ID = "cobblefordays";
    public static final String MOD_NAME = "CobbleForDays Legacy";

    /**
     * Private constructor blocks instantiation.
     */
    private Tags() {
    }
}
