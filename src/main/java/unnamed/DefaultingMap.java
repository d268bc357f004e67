/*
 * Wraps a caller-supplied map and forwards every Map operation to it unchanged, adding
 * getOrCompute, which falls back to a default function for absent keys. The wrapped map is shared,
 * not copied, so writes through this object and through the original reference land in the same
 * map. Plain get never uses the default; only getOrCompute does, and it does not store what the
 * default returns.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DefaultingMap<K, V> implements DefaultValueMap<K, V> {

    public final @NotNull Map<K, V> map;

    public final Function1<K, V> defaultValue;

    public DefaultingMap(@NotNull final Map<K, V> map, @NotNull Function1<? super K, ? extends V> function1) {
        Intrinsics.checkNotNullParameter(map, "map");
        Intrinsics.checkNotNullParameter(function1, "default");
        this.map = map;
        // The unchecked cast narrows the wildcard function type so invoke takes K and yields V;
        // nothing is checked at run time.
        this.defaultValue = (Function1<K, V>)function1;
    }

    @NotNull
    @Override
    public Map<K, V> getMap() {
        return map;
    }

    @NotNull
    public Set<Map.Entry<K, V>> getEntries() {
        return getMap().entrySet();
    }

    @NotNull
    public Set<K> getKeys() {
        return getMap().keySet();
    }

    @Override
    public void clear() {
        getMap().clear();
    }

    @Override
    public boolean containsKey(Object obj) {
        return getMap().containsKey(obj);
    }

    @Override
    public boolean containsValue(Object obj) {
        return getMap().containsValue(obj);
    }

    public int getSize() {
        return getMap().size();
    }

    @NotNull
    public Collection<V> getValues() {
        return getMap().values();
    }

    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        return getEntries();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // equals and hashCode go to the wrapped map, so this object equals any Map holding the
        // same entries and hashes the same.
        return getMap().equals(other);
    }

    @Override
    @Nullable
    public V get(Object obj) {
        // Returns null for an absent key exactly as the wrapped map does; the default function is
        // not consulted here.
        return getMap().get(obj);
    }

    @Override
    public int hashCode() {
        return getMap().hashCode();
    }

    @Override
    public boolean isEmpty() {
        return getMap().isEmpty();
    }

    @Override
    public final Set<K> keySet() {
        return getKeys();
    }

    @Override
    @Nullable
    public V put(K key, V value) {
        return getMap().put(key, value);
    }

    @Override
    public void putAll(@NotNull Map<? extends K, ? extends V> from) {
        Intrinsics.checkNotNullParameter(from, "from");
        getMap().putAll(from);
    }

    @Override
    @Nullable
    public V remove(Object key) {
        return getMap().remove(key);
    }

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    @NotNull
    public String toString() {
        return getMap().toString();
    }

    @Override
    public final Collection<V> values() {
        return getValues();
    }

    @Override
    public V getOrCompute(K key) {
        final Map<K, V> map = getMap();
        final V value = map.get(key);
        // The containsKey check tells a key stored with a null value, which returns null, from a
        // truly absent key, which returns defaultValue(key); e.g. with {a=null}, getOrCompute(a)
        // is null while getOrCompute(b) calls the function. The computed value is not put into the
        // map, so every miss calls the function again.
        return (value == null && !map.containsKey(key)) ? this.defaultValue.invoke(key) : value;
    }
}
