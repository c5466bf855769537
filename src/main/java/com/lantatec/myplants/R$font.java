/*
 * Holds the int identifier for the app's single font resource.
 */
package com.lantatec.myplants;

public final class R$font {
    public static final int glbold = 2131230720;

    private R$font() {
    }
}
