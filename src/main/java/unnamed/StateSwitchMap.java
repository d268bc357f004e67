/*
 * Maps State ordinals to switch cases: Done gives 1, Ready gives 2, and every other state keeps 0.
 */
package unnamed;

public final class StateSwitchMap {
    public static final int[] $SwitchMap$kotlin$collections$State = new int[State.values().length];

    static {
        $SwitchMap$kotlin$collections$State[State.Done.ordinal()] = 1;
        $SwitchMap$kotlin$collections$State[State.Ready.ordinal()] = 2;
    }
}
