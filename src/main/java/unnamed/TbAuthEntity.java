/*
 * Gson-mapped holder for the nickname read from tb_nickname, in data-class shape, with a default
 * constructor, copy helpers, and equals, hashCode and toString based on the nickname alone.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TbAuthEntity {
    @SerializedName("tb_nickname")
    @Nullable
    public final String nickName;

    public TbAuthEntity(@Nullable String nickName) {
        this.nickName = nickName;
    }

    @Nullable
    public final String getNickName() {
        return nickName;
    }

    public TbAuthEntity(String nickName, int mask, DefaultConstructorMarker marker) {
        // When bit 1 of mask is set, the nickname argument is ignored and null is stored.
        this((mask & 1) != 0 ? null : nickName);
    }

    public TbAuthEntity() {
        // Mask 1 gives an entity with a null nickname.
        this(null, 1, null);
    }

    @NotNull
    public static TbAuthEntity copy$default(TbAuthEntity tbAuthEntity, String nickName, int mask, Object tObject) {
        // A set bit 1 keeps the entity's own nickname, so the argument is used only when mask is
        // 0.
        return tbAuthEntity.copy((mask & 1) != 0 ? tbAuthEntity.nickName : nickName);
    }

    @NotNull
    public final TbAuthEntity copy(@Nullable String nickName) {
        return new TbAuthEntity(nickName);
    }

    @Nullable
    public final String getNickNameValue() {
        return nickName;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this != o) {
            if (o instanceof TbAuthEntity) {
                return Intrinsics.areEqual((Object) nickName, (Object) ((TbAuthEntity) o).nickName);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null nickname hashes to 0, and equals also treats two null nicknames as equal.
        String str = nickName;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    @Override
    @NotNull
    public String toString() {
        return "TbAuthEntity(nickName=" + nickName + ")";
    }
}
