/*
 * Holds int identifiers for raw resource files as compile-time constants.
 */
package com.lantatec.myplants;

public final class R$raw {
    public static final int acquirebox = 2131689472;
    public static final int background = 2131689473;
    public static final int bubble = 2131689474;
    public static final int click = 2131689475;
    public static final int getgold = 2131689476;
    /**
     * openbox is 2131689478, two above getgold at 2131689476, so the values here are not all
     * consecutive and none should be derived from another.
     */
    public static final int openbox = 2131689478;
    public static final int prop1 = 2131689479;
    public static final int prop2 = 2131689480;
    public static final int prop3 = 2131689481;
    public static final int upgrade = 2131689482;

    private R$raw() {
    }
}
