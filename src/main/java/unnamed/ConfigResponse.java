package unnamed;

import com.google.gson.annotations.SerializedName;
import com.zx.pzhixin.common.config.HomeTabEntity;

import java.util.List;

public final class ConfigResponse {

    @wja
    @SerializedName("time")
    public final String time;

    @wja
    @SerializedName("img_res")
    public final ConfigImageResEntity imageRes;

    @wja
    @SerializedName("copyright")
    public final String copyright;

    @wja
    @SerializedName("menus")
    public final List<HomeTabEntity> menus;

    @wja
    @SerializedName("cats")
    public final List<CategoryItem> categories;

    @wja
    @SerializedName("tb_auth_url")
    public final String tbAuthUrl;

    @wja
    @SerializedName("h5")
    public final ConfigH5Entity h5;

    @wja
    @SerializedName("policy")
    public final ConfigPolicyEntity policy;

    @wja
    @SerializedName("tb_hack_js")
    public final String tbHackJs;

    @wja
    public final List<CategoryItem> getCategoriesList() {
        return categories;
    }

    @wja
    public final String getCopyrightText() {
        return copyright;
    }

    @wja
    public final ConfigH5Entity getH5Value() {
        return h5;
    }

    @wja
    public final ConfigImageResEntity getImageResValue() {
        return imageRes;
    }

    @wja
    public final List<HomeTabEntity> getMenuList() {
        return menus;
    }

    @wja
    public final ConfigPolicyEntity getPolicyValue() {
        return policy;
    }

    @wja
    public final String getTbAuthUrlValue() {
        return tbAuthUrl;
    }

    @wja
    public final String getTbHackJsValue() {
        return tbHackJs;
    }

    @wja
    public final String getTimeValue() {
        return time;
    }

    public ConfigResponse() {
        // 511 sets all nine mask bits, so every field starts null.
        this(null, null, null, null, null, null, null, null, null, 511, null);
    }

    public ConfigResponse(@wja String time, @wja ConfigImageResEntity imageRes, @wja String copyright, @wja List<HomeTabEntity> menus, @wja List<CategoryItem> categories, @wja String tbAuthUrl, @wja ConfigH5Entity h5, @wja ConfigPolicyEntity policy, @wja String tbHackJs) {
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

    public ConfigResponse(String str, ConfigImageResEntity configImageResEntity, String str2, List list, List list2, String str3, ConfigH5Entity configH5Entity, ConfigPolicyEntity policyEntity, String str4, int i, cY marker) {
        this((i & 1) != 0 ? (String) null : str, (i & 2) != 0 ? (ConfigImageResEntity) null : configImageResEntity, (i & 4) != 0 ? (String) null : str2, (i & 8) != 0 ? (List) null : list, (i & 16) != 0 ? (List) null : list2, (i & 32) != 0 ? (String) null : str3, (i & 64) != 0 ? (ConfigH5Entity) null : configH5Entity, (i & 128) != 0 ? (ConfigPolicyEntity) null : policyEntity, (i & 256) != 0 ? (String) null : str4);
    }

    @vja
    public final ConfigResponse copy(@wja String time, @wja ConfigImageResEntity imageRes, @wja String copyright, @wja List<HomeTabEntity> menus, @wja List<CategoryItem> categories, @wja String tbAuthUrl, @wja ConfigH5Entity h5, @wja ConfigPolicyEntity policy, @wja String tbHackJs) {
        return new ConfigResponse(time, imageRes, copyright, menus, categories, tbAuthUrl, h5, policy, tbHackJs);
    }

    @vja
    public static ConfigResponse copy$default(ConfigResponse response, String time, ConfigImageResEntity imageRes, String copyright, List menus, List categories, String tbAuthUrl, ConfigH5Entity h5, ConfigPolicyEntity policy, String tbHackJs, int mask, Object marker) {
        // Here a set bit keeps the receiver's current value instead of the argument; e.g. mask 256
        // takes every given value but keeps tbHackJs.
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

        // Returns a new instance; the receiver is unchanged.
        return response.copy(time, imageRes, copyright, menus, categories, tbAuthUrl, h5, policy, tbHackJs);
    }

    /**
     * componentN returns the Nth field in constructor order, the same value as the matching named
     * getter.
     */
    @wja
    public final List<CategoryItem> component5() {
        return this.categories;
    }

    @wja
    public final String component6() {
        return this.tbAuthUrl;
    }

    @wja
    public final ConfigH5Entity component7() {
        return this.h5;
    }

    @wja
    public final ConfigPolicyEntity component8() {
        return this.policy;
    }

    @wja
    public final String component9() {
        return this.tbHackJs;
    }

    @wja
    public final String component1() {
        return this.time;
    }

    @wja
    public final ConfigImageResEntity component2() {
        return this.imageRes;
    }

    @wja
    public final String component3() {
        return this.copyright;
    }

    @wja
    public final List<HomeTabEntity> component4() {
        return this.menus;
    }

    @Override
    @vja
    public String toString() {
        return "ConfigRespEntity(time=" + this.time + ", imgRes=" + this.imageRes + ", copyRight=" + this.copyright + ", menus=" + this.menus + ", categories=" + this.categories + ", tbAuthUrl=" + this.tbAuthUrl + ", h5=" + this.h5 + ", policy=" + this.policy + ", tbHackJs=" + this.tbHackJs + ")";
    }

    @Override
    public int hashCode() {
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

        // Folds the nine field hashes with multiplier 31 in field order, null counting as 0;
        // reordering fields changes the hash.
        return (((((((timeHash * 31 + imageResHash) * 31 + copyrightHash) * 31 + menusHash) * 31 + categoriesHash) * 31 + tbAuthUrlHash) * 31 + h5Hash) * 31 + policyHash) * 31 + tbHackJsHash;
    }

    @Override
    public boolean equals(@wja Object other) {
        // The same instance is equal; otherwise it must be a ConfigResponse whose nine fields all
        // pass mY.a.
        if(this != other) {
            if(other instanceof ConfigResponse) {
                ConfigResponse that = (ConfigResponse)other;
                // Must compare the same fields hashCode uses, so equal objects hash equally.
                if(!mY.a((Object) this.time, (Object) that.time) || !mY.a(this.imageRes, that.imageRes) || !mY.a((Object) this.copyright, (Object) that.copyright) || !mY.a(this.menus, that.menus) || !mY.a(this.categories, that.categories) || !mY.a((Object) this.tbAuthUrl, (Object) that.tbAuthUrl) || !mY.a(this.h5, that.h5) || !mY.a(this.policy, that.policy) || !mY.a((Object) this.tbHackJs, (Object) that.tbHackJs)) {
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
