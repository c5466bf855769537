/*
 * Holds int identifiers for the app's two mipmap resources, 2131558401 and 2131558402.
 */
package com.lantatec.myplants;

public final class R$mipmap {
    public static final int ic_launcher = 2131558401;
    public static final int ic_launcher_round = 2131558402;

    private R$mipmap() {
    }
}
