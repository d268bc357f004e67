/*
 * Immutable holder, with every value nullable, for a configuration payload whose nine fields come
 * from the JSON keys named in @SerializedName. Callers read the fields through the get…Value/List
 * accessors or the positional component1 to component9. Besides the plain constructor, a bitmask
 * constructor and copy$default let a caller pass only some values. A set bit means "use the
 * default": null in the constructor, the existing field in copy. equals, hashCode and toString go
 * over all nine fields in declaration order, so instances with equal contents compare equal and
 * hash alike.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.zx.pzhixin.common.config.HomeTabEntity;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConfigResponse {

    /**
     * Gson can build the instance through the no-arg constructor, which nulls every field, so a
     * key absent from the JSON leaves that field null.
     */
    @Nullable
    @SerializedName("time")
    public final String time;

    @Nullable
    @SerializedName("img_res")
    public final ConfigImageResEntity imageRes;

    @Nullable
    @SerializedName("copyright")
    public final String copyright;

    @Nullable
    @SerializedName("menus")
    public final List<HomeTabEntity> menus;

    @Nullable
    @SerializedName("cats")
    public final List<CategoryItem> categories;

    @Nullable
    @SerializedName("tb_auth_url")
    public final String tbAuthUrl;

    @Nullable
    @SerializedName("h5")
    public final ConfigH5Entity h5;

    @Nullable
    @SerializedName("policy")
    public final ConfigPolicyEntity policy;

    @Nullable
    @SerializedName("tb_hack_js")
    public final String tbHackJs;

    @Nullable
    public final List<CategoryItem> getCategoriesList() {
        return categories;
    }

    @Nullable
    public final String getCopyrightText() {
        return copyright;
    }

    @Nullable
    public final ConfigH5Entity getH5Value() {
        return h5;
    }

    @Nullable
    public final ConfigImageResEntity getImageResValue() {
        return imageRes;
    }

    @Nullable
    public final List<HomeTabEntity> getMenuList() {
        return menus;
    }

    @Nullable
    public final ConfigPolicyEntity getPolicyValue() {
        return policy;
    }

    @Nullable
    public final String getTbAuthUrlValue() {
        return tbAuthUrl;
    }

    @Nullable
    public final String getTbHackJsValue() {
        return tbHackJs;
    }

    @Nullable
    public final String getTimeValue() {
        return time;
    }

    public ConfigResponse() {
        // 511 is binary 1 1111 1111, all nine mask bits set, so the bitmask constructor replaces
        // every argument with null and the instance starts fully empty.
        this(null, null, null, null, null, null, null, null, null, 511, null);
    }

    public ConfigResponse(@Nullable String time, @Nullable ConfigImageResEntity imageRes, @Nullable String copyright, @Nullable List<HomeTabEntity> menus, @Nullable List<CategoryItem> categories, @Nullable String tbAuthUrl, @Nullable ConfigH5Entity h5, @Nullable ConfigPolicyEntity policy, @Nullable String tbHackJs) {
        this.time = time;
        this.imageRes = imageRes;
        this.copyright = copyright;
        this.menus = menus;
        this.categories = categories;
        this.tbAuthUrl = tbAuthUrl;
        this.h5 = h5;
        this.policy = policy;
        this.tbHackJs = tbHackJs;
    }

    public ConfigResponse(String str, ConfigImageResEntity configImageResEntity, String str2, List list, List list2, String str3, ConfigH5Entity configH5Entity, ConfigPolicyEntity policyEntity, String str4, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? (String) null : str, (i & 2) != 0 ? (ConfigImageResEntity) null : configImageResEntity, (i & 4) != 0 ? (String) null : str2, (i & 8) != 0 ? (List) null : list, (i & 16) != 0 ? (List) null : list2, (i & 32) != 0 ? (String) null : str3, (i & 64) != 0 ? (ConfigH5Entity) null : configH5Entity, (i & 128) != 0 ? (ConfigPolicyEntity) null : policyEntity, (i & 256) != 0 ? (String) null : str4);
    }

    @NotNull
    public final ConfigResponse copy(@Nullable String time, @Nullable ConfigImageResEntity imageRes, @Nullable String copyright, @Nullable List<HomeTabEntity> menus, @Nullable List<CategoryItem> categories, @Nullable String tbAuthUrl, @Nullable ConfigH5Entity h5, @Nullable ConfigPolicyEntity policy, @Nullable String tbHackJs) {
        // Builds a fresh instance; the lists and nested entities are passed by reference, so the
        // result shares them with the caller's arguments.
        return new ConfigResponse(time, imageRes, copyright, menus, categories, tbAuthUrl, h5, policy, tbHackJs);
    }

    @NotNull
    public static ConfigResponse copy$default(ConfigResponse response, String time, ConfigImageResEntity imageRes, String copyright, List menus, List categories, String tbAuthUrl, ConfigH5Entity h5, ConfigPolicyEntity policy, String tbHackJs, int mask, Object marker) {
        // Uses the same bit layout as the bitmask constructor, but a set bit keeps response's
        // current field instead of nulling it; mask 384 (128 + 256) copies policy and tbHackJs
        // from response and takes the other seven from the arguments, then everything goes through
        // copy.
        if((mask & 1) != 0) {
            time = response.time;
        }

        if((mask & 2) != 0) {
            imageRes = response.imageRes;
        }

        if((mask & 4) != 0) {
            copyright = response.copyright;
        }

        if((mask & 8) != 0) {
            menus = response.menus;
        }

        if((mask & 16) != 0) {
            categories = response.categories;
        }

        if((mask & 32) != 0) {
            tbAuthUrl = response.tbAuthUrl;
        }

        if((mask & 64) != 0) {
            h5 = response.h5;
        }

        if((mask & 128) != 0) {
            policy = response.policy;
        }

        if((mask & 256) != 0) {
            tbHackJs = response.tbHackJs;
        }

        return response.copy(time, imageRes, copyright, menus, categories, tbAuthUrl, h5, policy, tbHackJs);
    }

    @Nullable
    public final List<CategoryItem> component5() {
        return this.categories;
    }

    @Nullable
    public final String component6() {
        return this.tbAuthUrl;
    }

    @Nullable
    public final ConfigH5Entity component7() {
        return this.h5;
    }

    @Nullable
    public final ConfigPolicyEntity component8() {
        return this.policy;
    }

    @Nullable
    public final String component9() {
        return this.tbHackJs;
    }

    @Nullable
    public final String component1() {
        return this.time;
    }

    @Nullable
    public final ConfigImageResEntity component2() {
        return this.imageRes;
    }

    @Nullable
    public final String component3() {
        return this.copyright;
    }

    @Nullable
    public final List<HomeTabEntity> component4() {
        return this.menus;
    }

    @Override
    @NotNull
    public String toString() {
        // Concatenates every field, so null fields print as null and nested entities and lists
        // rely on their own toString.
        return "ConfigRespEntity(time=" + this.time + ", imgRes=" + this.imageRes + ", copyRight=" + this.copyright + ", menus=" + this.menus + ", categories=" + this.categories + ", tbAuthUrl=" + this.tbAuthUrl + ", h5=" + this.h5 + ", policy=" + this.policy + ", tbHackJs=" + this.tbHackJs + ")";
    }

    @Override
    public int hashCode() {
        // Each field contributes its own hashCode, or 0 when null, which makes a null field
        // indistinguishable from one whose hash is 0.
        String stringValue = this.time;
        int tbHackJsHash = 0;
        int timeHash;
        if(stringValue != null) {
            timeHash = stringValue.hashCode();
        } else {
            timeHash = 0;
        }

        ConfigImageResEntity imageResValue = this.imageRes;
        int imageResHash;
        if(imageResValue != null) {
            imageResHash = imageResValue.hashCode();
        } else {
            imageResHash = 0;
        }

        stringValue = this.copyright;
        int copyrightHash;
        if(stringValue != null) {
            copyrightHash = stringValue.hashCode();
        } else {
            copyrightHash = 0;
        }

        List listValue = this.menus;
        int menusHash;
        if(listValue != null) {
            menusHash = listValue.hashCode();
        } else {
            menusHash = 0;
        }

        listValue = this.categories;
        int categoriesHash;
        if(listValue != null) {
            categoriesHash = listValue.hashCode();
        } else {
            categoriesHash = 0;
        }

        stringValue = this.tbAuthUrl;
        int tbAuthUrlHash;
        if(stringValue != null) {
            tbAuthUrlHash = stringValue.hashCode();
        } else {
            tbAuthUrlHash = 0;
        }

        ConfigH5Entity h5Value = this.h5;
        int h5Hash;
        if(h5Value != null) {
            h5Hash = h5Value.hashCode();
        } else {
            h5Hash = 0;
        }

        ConfigPolicyEntity policyValue = this.policy;
        int policyHash;
        if(policyValue != null) {
            policyHash = policyValue.hashCode();
        } else {
            policyHash = 0;
        }

        stringValue = this.tbHackJs;
        if(stringValue != null) {
            tbHackJsHash = stringValue.hashCode();
        }

        // Folds the nine hashes in field order with multiplier 31; with only tbHackJs set and
        // hashing to 7 the result is 7, while a time hash of 1 alone is multiplied by 31 eight
        // times, overflowing and wrapping as int arithmetic does.
        return (((((((timeHash * 31 + imageResHash) * 31 + copyrightHash) * 31 + menusHash) * 31 + categoriesHash) * 31 + tbAuthUrlHash) * 31 + h5Hash) * 31 + policyHash) * 31 + tbHackJsHash;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Identity short-circuits to true, and anything not a ConfigResponse, including null, is
        // unequal.
        if(this != other) {
            if(other instanceof ConfigResponse) {
                ConfigResponse that = (ConfigResponse)other;
                // Intrinsics.areEqual is null-safe, so two null fields count as equal; the first
                // differing field ends the check with false, and these are the same nine fields
                // hashCode uses.
                if(!Intrinsics.areEqual((Object) this.time, (Object) that.time) || !Intrinsics.areEqual(this.imageRes, that.imageRes) || !Intrinsics.areEqual((Object) this.copyright, (Object) that.copyright) || !Intrinsics.areEqual(this.menus, that.menus) || !Intrinsics.areEqual(this.categories, that.categories) || !Intrinsics.areEqual((Object) this.tbAuthUrl, (Object) that.tbAuthUrl) || !Intrinsics.areEqual(this.h5, that.h5) || !Intrinsics.areEqual(this.policy, that.policy) || !Intrinsics.areEqual((Object) this.tbHackJs, (Object) that.tbHackJs)) {
                    return false;
                }

                return true;
            }

            return false;
        } else {
            return true;
        }
    }
}
