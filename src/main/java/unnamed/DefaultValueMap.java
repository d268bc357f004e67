package unnamed;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * A map that gives a computed value for a key it lacks (see DefaultingMap).
 */
public interface DefaultValueMap<K, V> extends Map<K, V> {

    /**
     * The map that holds the entries.
     */
    @NotNull
    Map<K, V> getMap();

    /**
     * The value for key, or the default computed for it when the map has no such key.
     */
    V getOrCompute(K key);
}
