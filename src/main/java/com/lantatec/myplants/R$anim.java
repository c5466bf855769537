/*
 * Holds int identifiers for animation resources as static final constants that callers inline at
 * compile time. The values anim_in to animator_out rise by one per line, but cycle_interpolator
 * jumps to 2130771999.
 */
package com.lantatec.myplants;

public final class R$anim {
    public static final int anim_in = 2130771980;
    public static final int anim_out = 2130771981;
    public static final int anim_recycler_list = 2130771982;
    public static final int anim_shake = 2130771983;
    public static final int animator_in = 2130771984;
    public static final int animator_out = 2130771985;
    public static final int cycle_interpolator = 2130771999;

    private R$anim() {
    }
}
