/*
 * Lookup table that turns each LazyThreadSafetyMode ordinal into a switch case number from 1 to 3.
 * A switch over the mode therefore does not depend on the enum's ordinal order.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

public final class LazyModeSwitchMap {
    // Maps each LazyThreadSafetyMode ordinal to its switch case label
    public static final int[] $SwitchMap$kotlin$LazyThreadSafetyMode = new int[LazyThreadSafetyMode.values().length];

    static {
        $SwitchMap$kotlin$LazyThreadSafetyMode[LazyThreadSafetyMode.SYNCHRONIZED.ordinal()] = 1;
        $SwitchMap$kotlin$LazyThreadSafetyMode[LazyThreadSafetyMode.PUBLICATION.ordinal()] = 2;
        $SwitchMap$kotlin$LazyThreadSafetyMode[LazyThreadSafetyMode.NONE.ordinal()] = 3;
    }
}
