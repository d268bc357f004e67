/*
 * Immutable holder for ten nullable image-resource strings read from JSON, with value semantics.
 * Getters and positional accessors return the fields, copy builds a new instance from explicit
 * arguments, and copy$default chooses per field between its arguments and a source instance by
 * bitmask. equals, hashCode and toString all cover the same ten fields in constructor order. The
 * no-argument constructor leaves every field null, so a key missing from the JSON stays null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @Description: 图片资源实体类
 */
public final class ConfigImageResEntity {
    /**
     * Each SerializedName gives the JSON key Gson reads into the field below it; fields appear in
     * the same order used by the constructor, the mask bits and the hash.
     */
    @SerializedName("load_dark")
    @Nullable
    public final String loadDark;
    @SerializedName("loading_dark")
    @Nullable
    public final String loadingDark;
    @SerializedName("load_light")
    @Nullable
    public final String loadLight;
    @SerializedName("loading_light")
    @Nullable
    public final String loadingLight;
    @SerializedName("loading")
    @Nullable
    public final String loading;
    @SerializedName("index_header_bg")
    @Nullable
    public final String indexHeaderBg;
    @SerializedName("login_banner")
    @Nullable
    public final String loginBanner;
    @SerializedName("about_logo")
    @Nullable
    public final String aboutLogo;
    @SerializedName("rank_1")
    @Nullable
    public final String rank1;
    @SerializedName("rank_2")
    @Nullable
    public final String rank2;

    /**
     * Stores the arguments as given, with no checks, so any field may be null.
     */
    public ConfigImageResEntity(@Nullable String loadDark, @Nullable String loadingDark, @Nullable String loadLight,
                                @Nullable String loadingLight, @Nullable String loading, @Nullable String indexHeaderBg,
                                @Nullable String loginBanner, @Nullable String aboutLogo, @Nullable String rank1, @Nullable String rank2) {
        this.loadDark = loadDark;
        this.loadingDark = loadingDark;
        this.loadLight = loadLight;
        this.loadingLight = loadingLight;
        this.loading = loading;
        this.indexHeaderBg = indexHeaderBg;
        this.loginBanner = loginBanner;
        this.aboutLogo = aboutLogo;
        this.rank1 = rank1;
        this.rank2 = rank2;
    }

    /**
     * Every field null; such an instance equals any other all-null instance and hashes to 0.
     */
    public ConfigImageResEntity() {

        this(null, null, null, null, null, null, null, null, null, null);
    }

    @Nullable
    public final String getLoadDark() {
        return loadDark;
    }

    @Nullable
    public final String getLoadingDark() {
        return loadingDark;
    }

    @Nullable
    public final String getLoadLight() {
        return loadLight;
    }

    @Nullable
    public final String getLoadingLight() {
        return loadingLight;
    }

    @Nullable
    public final String getLoading() {
        return loading;
    }

    @Nullable
    public final String getIndexHeaderBg() {
        return indexHeaderBg;
    }

    @Nullable
    public final String getLoginBanner() {
        return loginBanner;
    }

    @Nullable
    public final String getAboutLogo() {
        return aboutLogo;
    }

    @Nullable
    public final String getRank1() {
        return rank1;
    }

    @Nullable
    public final String getRank2() {
        return rank2;
    }

    /**
     * component1 to component7 return the first seven fields in constructor order; the eighth to
     * tenth values come from the three Placeholder methods further down.
     */
    @Nullable
    public final String component1() {
        return loadDark;
    }

    @Nullable
    public final String component2() {
        return loadingDark;
    }

    @Nullable
    public final String component3() {
        return loadLight;
    }

    @Nullable
    public final String component4() {
        return loadingLight;
    }

    @Nullable
    public final String component5() {
        return loading;
    }

    @Nullable
    public final String component6() {
        return indexHeaderBg;
    }

    @Nullable
    public final String component7() {
        return loginBanner;
    }

    /**
     * Returns the same field as getAboutLogo, as the two methods after it do for rank1 and rank2.
     */
    @Nullable
    public final String getAboutLogoPlaceholder(){
        return aboutLogo;
    }

    @Nullable
    public final String getRank1Placeholder(){
        return rank1;
    }

    @Nullable
    public final String getRank2Placeholder(){
        return rank2;
    }

    /**
     * Ignores this instance's fields entirely: all ten values come from the arguments, so passing
     * null for a field yields null, not the current value.
     */
    @NotNull
    public final ConfigImageResEntity copy(@Nullable String loadDark, @Nullable String loadingDark,
                                           @Nullable String loadLight, @Nullable String loadingLight,
                                           @Nullable String loading, @Nullable String indexHeaderBg,
                                           @Nullable String loginBanner, @Nullable String aboutLogo,
                                           @Nullable String rank1, @Nullable String rank2) {
        return new ConfigImageResEntity(loadDark, loadingDark, loadLight,
                loadingLight, loading, indexHeaderBg, loginBanner, aboutLogo, rank1, rank2);
    }

    // Each set bit in mask keeps the source's value for that field instead of the given one.
    @NotNull
    public static ConfigImageResEntity copy$default(ConfigImageResEntity source, String loadDark, String loadingDark,
                                                    String loadLight, String loadingLight, String loading,
                                                    String indexHeaderBg, String loginBanner, String aboutLogo,
                                                    String rank1, String rank2, int mask, Object marker) {
        // Bit values follow constructor order: 1 loadDark, 2 loadingDark, 4 loadLight, doubling up
        // to 512 rank2. For example mask 513 (512 + 1) keeps loadDark and rank2 from source and
        // takes the other eight from the arguments.
        if ((mask & 1) != 0) {
            loadDark = source.loadDark;
        }

        if ((mask & 2) != 0) {
            loadingDark = source.loadingDark;
        }

        if ((mask & 4) != 0) {
            loadLight = source.loadLight;
        }

        if ((mask & 8) != 0) {
            loadingLight = source.loadingLight;
        }

        if ((mask & 16) != 0) {
            loading = source.loading;
        }

        if ((mask & 32) != 0) {
            indexHeaderBg = source.indexHeaderBg;
        }

        if ((mask & 64) != 0) {
            loginBanner = source.loginBanner;
        }

        if ((mask & 128) != 0) {
            aboutLogo = source.aboutLogo;
        }

        if ((mask & 256) != 0) {
            rank1 = source.rank1;
        }

        if ((mask & 512) != 0) {
            rank2 = source.rank2;
        }

        // source serves only as the receiver of copy, which reads none of its fields, so the
        // result depends solely on the merged arguments.
        return source.copy(loadDark, loadingDark, loadLight, loadingLight, loading, indexHeaderBg, loginBanner,
                aboutLogo, rank1, rank2);
    }

    @Override
    @NotNull
    public String toString() {
        return "ConfigImgResEntity(loadDark=" + this.loadDark + ", loadingDark=" + this.loadingDark +
                ", loadLight=" + this.loadLight + ", loadingLight=" + this.loadingLight +
                ", loading=" + this.loading + ", indexHeader=" + this.indexHeaderBg +
                ", loginBanner=" + this.loginBanner + ", aboutLogo=" + this.aboutLogo +
                ", rank1=" + this.rank1 + ", rank2=" + this.rank2 + ")";
    }

    /**
     * Folds the ten field hashes in constructor order as h = h * 31 + next, with null counting as
     * 0 and int overflow wrapping. If only rank2 is "a" (hash 97) the result is 97; if only rank1
     * is "a" it is 97 * 31 = 3007.
     */
    @Override
    public int hashCode() {
        String value = this.loadDark;
        int rank2Hash = 0;
        int loadDarkHash = value != null ? value.hashCode() : 0;
        value = this.loadingDark;
        int loadingDarkHash = value != null ? value.hashCode() : 0;
        value = this.loadLight;
        int loadLightHash = value != null ? value.hashCode() : 0;
        value = this.loadingLight;
        int loadingLightHash = value != null ? value.hashCode() : 0;
        value = this.loading;
        int loadingHash = value != null ? value.hashCode() : 0;
        value = this.indexHeaderBg;
        int indexHeaderBgHash = value != null ? value.hashCode() : 0;
        value = this.loginBanner;
        int loginBannerHash = value != null ? value.hashCode() : 0;
        value = this.aboutLogo;
        int aboutLogoHash = value != null ? value.hashCode() : 0;
        value = this.rank1;
        int rank1Hash = value != null ? value.hashCode() : 0;
        value = this.rank2;
        if (value != null) {
            rank2Hash = value.hashCode();
        }

        return (((((((((loadDarkHash * 31 + loadingDarkHash) * 31 + loadLightHash) * 31 + loadingLightHash) * 31
                + loadingHash) * 31 + indexHeaderBgHash) * 31 + loginBannerHash) * 31 + aboutLogoHash) * 31
                + rank1Hash) * 31 + rank2Hash);
    }

    /**
     * True for the same reference; otherwise other must be a ConfigImageResEntity whose ten fields
     * all match pairwise, where Intrinsics.areEqual counts two nulls as equal and otherwise uses
     * String.equals, keeping this consistent with hashCode.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof ConfigImageResEntity) {
                ConfigImageResEntity entity = (ConfigImageResEntity) other;
                if (Intrinsics.areEqual(this.loadDark, entity.loadDark) &&
                        Intrinsics.areEqual(this.loadingDark, entity.loadingDark) &&
                        Intrinsics.areEqual(this.loadLight, entity.loadLight) &&
                        Intrinsics.areEqual(this.loadingLight, entity.loadingLight) &&
                        Intrinsics.areEqual(this.loading, entity.loading) &&
                        Intrinsics.areEqual(this.indexHeaderBg, entity.indexHeaderBg) &&
                        Intrinsics.areEqual(this.loginBanner, entity.loginBanner) &&
                        Intrinsics.areEqual(this.aboutLogo, entity.aboutLogo) &&
                        Intrinsics.areEqual(this.rank1, entity.rank1) &&
                        Intrinsics.areEqual(this.rank2, entity.rank2)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
