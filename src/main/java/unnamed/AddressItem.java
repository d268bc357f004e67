/*
 * Holds one address record read from JSON by Gson, whose @SerializedName keys map wire names such
 * as is_def and prov_id onto eleven nullable fields. Every field is final, so an item never
 * changes after construction; copy builds a new object instead. The mask-taking constructor and
 * copy$default follow the Kotlin default-argument pattern, where each bit of an int stands for one
 * parameter in constructor order, and the no-argument constructor uses the first of them to null
 * every field. equals and hashCode read the same eleven fields, so equal items always hash alike.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AddressItem {

    @SerializedName("address")
    public final @Nullable String address;

    @SerializedName("tel")
    public final @Nullable String tel;

    @SerializedName("pcas")
    public final @Nullable String pcas;

    @SerializedName("area_id")
    public final @Nullable String areaId;

    @SerializedName("city_id")
    public final @Nullable String cityId;

    @SerializedName("id")
    public final @Nullable String id;

    /**
     * isDef and isHt are boxed Integers, so a key absent from the JSON leaves them null rather
     * than 0; callers must null-check before unboxing or comparing with an int.
     */
    @SerializedName("is_def")
    public final @Nullable Integer isDef;

    @SerializedName("is_ht")
    public final @Nullable Integer isHt;

    @SerializedName("prov_id")
    public final @Nullable String provId;

    @SerializedName("realname")
    public final @Nullable String realname;

    @SerializedName("street_id")
    public final @Nullable String streetId;

    /**
     * @see AddressItem#AddressItem(String, String, String, String, Integer, Integer, String, String, String, String, String)
     */
    public AddressItem(String address, String areaId, String cityId, String id, Integer isDef,
        Integer isHt, String provId, String realname, String streetId, String tel, String pcas,
        int mask, DefaultConstructorMarker marker) {
        // Bit values run in parameter order, 1 for address up to 0x400 for pcas, and a set bit
        // forces that parameter to null whatever was passed; e.g. mask 0x201 nulls address and tel
        // and keeps the other nine arguments. The marker is not read.
        this((mask & 1) != 0 ? null : address, (mask & 2) != 0 ? null : areaId, (mask & 4) != 0 ? null : cityId, (mask & 8) != 0 ? null : id,
            (mask & 0x10) != 0 ? null : isDef, (mask & 0x20) != 0 ? null : isHt, (mask & 0x40) != 0 ? null : provId,
            (mask & 0x80) != 0 ? null : realname, (mask & 0x100) != 0 ? null : streetId, (mask & 0x200) != 0 ? null : tel,
            (mask & 0x400) == 0 ? pcas : null);
    }

    public AddressItem(@Nullable String address, @Nullable String areaId, @Nullable String cityId, @Nullable String id, @Nullable Integer isDef, @Nullable Integer isHt,
        @Nullable String provId, @Nullable String realname, @Nullable String streetId, @Nullable String tel, @Nullable String pcas) {
        super();
        this.address = address;
        this.areaId = areaId;
        this.cityId = cityId;
        this.id = id;
        this.isDef = isDef;
        this.isHt = isHt;
        this.provId = provId;
        this.realname = realname;
        this.streetId = streetId;
        this.tel = tel;
        this.pcas = pcas;
    }

    public final @Nullable String getAddress() {
        return this.address;
    }

    public final @Nullable String getAreaId() {
        return this.areaId;
    }

    public final @Nullable String getCityId() {
        return this.cityId;
    }

    public final @Nullable String getId() {
        return this.id;
    }

    public final @Nullable String getPcas() {
        return this.pcas;
    }

    public final @Nullable String getProvId() {
        return this.provId;
    }

    public final @Nullable String getRealname() {
        return this.realname;
    }

    public final @Nullable String getStreetId() {
        return this.streetId;
    }

    public final @Nullable String getTel() {
        return this.tel;
    }

    public final @Nullable Integer getIsDef() {
        return this.isDef;
    }

    public final @Nullable Integer getIsHt() {
        return this.isHt;
    }

    public AddressItem() {
        // 2047 is 0x7FF, all eleven low bits set, so every field ends up null; this is the
        // constructor Gson can call before it fills fields from JSON.
        this(null, null, null, null, null, null, null, null, null, null, null, 2047, null);
    }

    @NotNull
    public static AddressItem copy$default(AddressItem addressItem, String address, String areaId, String cityId, String id,
        Integer isDef, Integer isHt, String provId, String realname, String streetId,
        String tel, String pcas, int mask, Object marker) {
        // Here a set bit means the reverse of the constructor's mask: that parameter is taken from
        // addressItem, so the copy keeps the old value. E.g. mask 0x5FF (all bits except 0x200)
        // copies every field from addressItem except tel, which comes from the argument.
        return addressItem.copy((mask & 1) != 0 ? addressItem.address : address, (mask & 2) != 0 ? addressItem.areaId : areaId,
            (mask & 4) != 0 ? addressItem.cityId : cityId, (mask & 8) != 0 ? addressItem.id : id,
            (mask & 0x10) != 0 ? addressItem.isDef : isDef, (mask & 0x20) != 0 ? addressItem.isHt : isHt,
            (mask & 0x40) != 0 ? addressItem.provId : provId, (mask & 0x80) != 0 ? addressItem.realname : realname,
            (mask & 0x100) != 0 ? addressItem.streetId : streetId, (mask & 0x200) != 0 ? addressItem.tel : tel,
            (mask & 0x400) != 0 ? addressItem.pcas : pcas);
    }

    @NotNull
    public final AddressItem copy(@Nullable final String address, @Nullable final String areaId, @Nullable final String cityId, @Nullable final String id, @Nullable final Integer isDef,
        @Nullable final Integer isHt, @Nullable final String provId, @Nullable final String realname, @Nullable final String streetId, @Nullable final String tel,
        @Nullable final String pcas) {
        // Always returns a fresh object and leaves the source untouched; all fields are Strings or
        // Integers, which are immutable.
        return new AddressItem(address, areaId, cityId, id, isDef, isHt, provId, realname, streetId, tel, pcas);
    }

    @Override
    @NotNull
    public String toString() {
        return "AddressItem(address=" + this.address + ", areaId=" + this.areaId + ", cityId=" + this.cityId + ", id=" + this.id + ", isDef=" + this.isDef + ", isHt=" +
            this.isHt + ", provId=" + this.provId + ", realname=" + this.realname + ", streetId=" + this.streetId + ", tel=" + this.tel + ", pcas=" + this.pcas + ")";
    }

    @Override
    public int hashCode() {
        int n = 0;
        // Folds the fields in constructor order with the usual multiplier 31, a null counting as
        // 0, so an all-null item hashes to 0; int overflow simply wraps.
        n = (this.address != null) ? this.address.hashCode() : 0;
        n = n * 31 + ((this.areaId != null) ? this.areaId.hashCode() : 0);
        n = n * 31 + ((this.cityId != null) ? this.cityId.hashCode() : 0);
        n = n * 31 + ((this.id != null) ? this.id.hashCode() : 0);
        n = n * 31 + ((this.isDef != null) ? this.isDef.hashCode() : 0);
        n = n * 31 + ((this.isHt != null) ? this.isHt.hashCode() : 0);
        n = n * 31 + ((this.provId != null) ? this.provId.hashCode() : 0);
        n = n * 31 + ((this.realname != null) ? this.realname.hashCode() : 0);
        n = n * 31 + ((this.streetId != null) ? this.streetId.hashCode() : 0);
        n = n * 31 + ((this.tel != null) ? this.tel.hashCode() : 0);
        n = n * 31 + ((this.pcas != null) ? this.pcas.hashCode() : 0);
        return n;
    }

    @Override
    public boolean equals(final @Nullable Object o) {
        // Same reference returns true at once; null or any non-AddressItem fails instanceof and
        // returns false.
        if (this != o) {
            if (o instanceof AddressItem) {
                final AddressItem addressItem = (AddressItem)o;
                // Intrinsics.areEqual is null-safe, so two null fields match, and isDef and isHt
                // compare with Integer.equals, so two distinct boxed 1000 values still count as
                // equal.
                if (!Intrinsics.areEqual((Object)this.address, (Object)addressItem.address) || !Intrinsics.areEqual((Object)this.areaId, (Object)addressItem.areaId) || !Intrinsics
                    .areEqual((Object)this.cityId, (Object)addressItem.cityId) || !Intrinsics.areEqual((Object)this.id, (Object)addressItem.id) || !Intrinsics.areEqual(this.isDef,
                    addressItem.isDef) || !Intrinsics.areEqual(this.isHt, addressItem.isHt) || !Intrinsics.areEqual((Object)this.provId, (Object)addressItem.provId) || !Intrinsics
                    .areEqual((Object)this.realname, (Object)addressItem.realname) || !Intrinsics.areEqual((Object)this.streetId, (Object)addressItem.streetId) || !Intrinsics.areEqual(
                    (Object)this.tel, (Object)addressItem.tel) || !Intrinsics.areEqual((Object)this.pcas, (Object)addressItem.pcas)) {
                    return false;
                }
            }
            else {
                return false;
            }
        }
        return true;
    }

    /**
     * Each *Value getter returns the same field as the plain getter of the same name above; either
     * set can be used.
     */
    public final @Nullable String getAddressValue() {
        return this.address;
    }

    public final @Nullable String getAreaIdValue() {
        return this.areaId;
    }

    public final @Nullable String getCityIdValue() {
        return this.cityId;
    }

    public final @Nullable String getIdValue() {
        return this.id;
    }

    public final @Nullable Integer getIsDefValue() {
        return this.isDef;
    }

    public final @Nullable Integer getIsHtValue() {
        return this.isHt;
    }

    public final @Nullable String getPcasValue() {
        return this.pcas;
    }

    public final @Nullable String getProvIdValue() {
        return this.provId;
    }

    public final @Nullable String getRealnameValue() {
        return this.realname;
    }

    public final @Nullable String getStreetIdValue() {
        return this.streetId;
    }

    public final @Nullable String getTelValue() {
        return this.tel;
    }
}
