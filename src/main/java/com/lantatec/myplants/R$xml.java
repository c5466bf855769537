/*
 * Holds the int identifier for the app's single XML resource.
 */
package com.lantatec.myplants;

public final class R$xml {
    public static final int network_security_config = 2131951616;

    private R$xml() {
    }
}
