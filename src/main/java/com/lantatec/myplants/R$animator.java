/*
 * Holds the int identifier for the app's single animator resource.
 */
package com.lantatec.myplants;

public final class R$animator {
    public static final int selector_animator = 2130837536;

    private R$animator() {
    }
}
