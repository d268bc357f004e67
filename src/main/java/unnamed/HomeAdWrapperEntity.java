/*
 * Holds two nullable lists, notices and ads, as an immutable value with Kotlin data-class style
 * helpers: a bitmask constructor for default arguments, copy with per-field defaults, and
 * equality, hashing and text built from both lists. Each list has two getters that return the same
 * field.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HomeAdWrapperEntity {
    @Nullable
    public final List<NoticeEntity> notices;

    @Nullable
    public final List<AdEntity> ads;

    @Nullable
    public final List<AdEntity> getAds() {
        return this.ads;
    }

    @Nullable
    public final List<NoticeEntity> getNoticeList() {
        return this.notices;
    }

    public HomeAdWrapperEntity(@Nullable List<NoticeEntity> notices, @Nullable List<AdEntity> ads) {
        this.notices = notices;
        this.ads = ads;
    }

    /**
     * Bit 1 of i replaces notices with null and bit 2 replaces ads with null. The no-argument
     * constructor passes 3, so both lists start null.
     */
    public HomeAdWrapperEntity(List list, List list2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : list, (i & 2) != 0 ? null : list2);
    }

    public HomeAdWrapperEntity() {
        this(null, null, 3, null);
    }

    @NotNull
    public static HomeAdWrapperEntity copy$default(HomeAdWrapperEntity homeAdWrapperEntity, List list, List list2, int i, Object obj) {
        if ((i & 1) != 0) {
            list = homeAdWrapperEntity.notices;
        }
        if ((i & 2) != 0) {
            list2 = homeAdWrapperEntity.ads;
        }
        return homeAdWrapperEntity.copy(list, list2);
    }

    @NotNull
    public final HomeAdWrapperEntity copy(@Nullable List<NoticeEntity> notices, @Nullable List<AdEntity> ads) {
        return new HomeAdWrapperEntity(notices, ads);
    }

    @Nullable
    public final List<NoticeEntity> getNotices() {
        return this.notices;
    }

    @Nullable
    public final List<AdEntity> getAdList() {
        return this.ads;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (obj instanceof HomeAdWrapperEntity) {
                HomeAdWrapperEntity homeAdWrapperEntity = (HomeAdWrapperEntity) obj;
                if (Intrinsics.areEqual(this.notices, homeAdWrapperEntity.notices) && Intrinsics.areEqual(this.ads, homeAdWrapperEntity.ads)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List list = this.notices;
        int i = 0;
        // Computes notices hash times 31 plus ads hash, with null counting as 0, so an instance
        // with both lists null hashes to 0.
        int hashCode = (list != null ? list.hashCode() : 0) * 31;
        List list2 = this.ads;
        if (list2 != null) {
            i = list2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    @NotNull
    public String toString() {
        return "HomeAdWrapperEntity(notices=" + this.notices + ", ads=" + this.ads + ")";
    }
}
