/*
 * Immutable holder of the game menus for a community section, where the menus may be null. It
 * keeps data-class semantics: equals and hashCode depend only on gamesMenus, and copy returns a
 * new instance. The mask-taking constructor and copyWithDefaults pick either the given value or
 * its default for bit 0, so the empty constructor leaves gamesMenus null.
 */
package unnamed;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MeCommunity {
    public final GamesMenus gamesMenus;
    
    /**
     * 游戏列表
     */
    public MeCommunity(GamesMenus gamesMenus) {
        super();
        this.gamesMenus = gamesMenus;
    }
    
    public final GamesMenus getGamesMenus() {
        return gamesMenus;
    }
    
    /**
     * Bit 0 of mask set means gamesMenus falls back to null.
     */
    public MeCommunity(GamesMenus gamesMenus, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : gamesMenus);
    }
    
    public MeCommunity() {
        // Mask 1 makes the constructor ignore its argument and store null.
        this(null, 1, null);
    }
    
    /**
     * Bit 0 of mask set means the copy keeps the current gamesMenus.
     */
    public static MeCommunity copyWithDefaults(MeCommunity community, GamesMenus gamesMenus, int mask, Object unused) {
        return community.copy((mask & 1) != 0 ? community.gamesMenus : gamesMenus);
    }
    
    public final GamesMenus component1() {
        return gamesMenus;
    }
    
    public final MeCommunity copy(GamesMenus gamesMenus) {
        return new MeCommunity(gamesMenus);
    }
    
    @Override
    public String toString() {
        return "MeCommunity(gamesMenus=" + gamesMenus + ")";
    }
    
    @Override
    public int hashCode() {
        GamesMenus gamesMenus = this.gamesMenus;
        // Null menus give hash 0, which agrees with equals treating two null values as equal.
        return gamesMenus != null ? gamesMenus.hashCode() : 0;
    }
    
    @Override
    public boolean equals(Object other) {
        // Identical references are equal at once; otherwise the other object must be a MeCommunity
        // with equal menus.
        if (this != other) {
            if (other instanceof MeCommunity) {
                MeCommunity community = (MeCommunity) other;
                if (Objects.equals(gamesMenus, community.gamesMenus)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
