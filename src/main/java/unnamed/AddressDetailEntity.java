/*
 * Immutable address record read from JSON: each of its ten nullable fields is bound to a JSON key
 * through SerializedName and is fixed once the constructor runs. The class has the Kotlin
 * data-class shape. A bitmask constructor fills in defaults. copy$default chooses between passed
 * and existing values before copy builds a fresh instance. componentN returns fields in
 * constructor order, and equals, hashCode and toString all cover the same ten fields. No method
 * changes the object after construction.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AddressDetailEntity {
    /**
     * Bound to the JSON key address; an entity built by the no-arg constructor starts with null
     * here, as every field does.
     */
    @SerializedName("address")
    @Nullable
    public final String address;
    @SerializedName("area_id")
    @Nullable
    public final String areaId;
    @SerializedName("city_id")
    @Nullable
    public final String cityId;
    @SerializedName("id")
    @Nullable
    public final String id;
    /**
     * A boxed Integer rather than int, so an absent flag stays null instead of 0; unboxing it
     * without a null check throws NullPointerException.
     */
    @SerializedName("is_def")
    @Nullable
    public final Integer isDef;

    @SerializedName("pcas")
    @Nullable
    public final String pcas;

    @SerializedName("prov_id")
    @Nullable
    public final String provId;

    @SerializedName("realname")
    @Nullable
    public final String realname;

    @SerializedName("street_id")
    @Nullable
    public final String streetId;

    @SerializedName("tel")
    @Nullable
    public final String tel;

    /**
     * Stores each argument as passed, with no validation. This parameter order fixes the order
     * used by copy, componentN, the default mask bits and toString.
     */
    public AddressDetailEntity(@Nullable String address, @Nullable String areaId, @Nullable String cityId, @Nullable String id, @Nullable Integer isDef, @Nullable String pcas, @Nullable String provId, @Nullable String realname, @Nullable String streetId, @Nullable String tel) {
        this.address = address;
        this.areaId = areaId;
        this.cityId = cityId;
        this.id = id;
        this.isDef = isDef;
        this.pcas = pcas;
        this.provId = provId;
        this.realname = realname;
        this.streetId = streetId;
        this.tel = tel;
    }

    /**
     * @return 地址详情
     */
    @Nullable
    public final String getAddress() {
        return this.address;
    }

    @Nullable
    public final String getAreaId() {
        return this.areaId;
    }

    /**
     * @return 城市 ID
     */
    @Nullable
    public final String getCityId() {
        return this.cityId;
    }

    /**
     * @return 地址 ID
     */
    @Nullable
    public final String getId() {
        return this.id;
    }

    @Nullable
    public final String getPcas() {
        return this.pcas;
    }

    /**
     * @return 省份 ID
     */
    @Nullable
    public final String getProvId() {
        return this.provId;
    }

    @Nullable
    public final String getRealname() {
        return this.realname;
    }

    /**
     * @return 街道 ID
     */
    @Nullable
    public final String getStreetId() {
        return this.streetId;
    }

    @Nullable
    public final String getTel() {
        return this.tel;
    }

    /**
     * @return 是否是默认地址
     */
    @Nullable
    public final Integer getIsDef() {
        return this.isDef;
    }

    /**
     * Default-argument constructor: bit k of i (value 1 << k) replaces parameter k with null,
     * counting address as bit 0 and tel as bit 9. For example, i = 5 sets bits 0 and 2, so address
     * and cityId become null while the other eight arguments pass through. The marker argument is
     * not read.
     */
    public AddressDetailEntity(String str, String str2, String str3, String str4, Integer num, String str5, String str6, String realname, String str8, String tel, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? (String) null : str, (i & 2) != 0 ? (String) null : str2, (i & 4) != 0 ? (String) null : str3, (i & 8) != 0 ? (String) null : str4, (i & 16) != 0 ? (Integer) null : num, (i & 32) != 0 ? (String) null : str5, (i & 64) != 0 ? (String) null : str6, (i & 128) != 0 ? (String) null : realname, (i & 256) != 0 ? (String) null : str8, (i & 512) != 0 ? (String) null : tel);
    }

    /**
     * 1023 has bits 0 through 9 all set, so every parameter is defaulted and the result is an
     * all-null entity.
     */
    public AddressDetailEntity() {
        this(null, null, null, null, null, null, null, null, null, null, 1023, null);
    }


    /**
     * Fills in the arguments for copy: a set bit in i takes the field from addressDetailEntity,
     * and a clear bit keeps the passed value, even null. For example, i = 1022 keeps only the
     * passed address and copies the other nine fields. obj is ignored.
     */
    @NotNull
    public static AddressDetailEntity copy$default(AddressDetailEntity addressDetailEntity, String str, String str2, String str3, String str4, Integer num, String str5, String str6, String str7, String str8, String str9, int i, Object obj) {
        if ((i & 1) != 0) {
            str = addressDetailEntity.address;
        }
        if ((i & 2) != 0) {
            str2 = addressDetailEntity.areaId;
        }
        if ((i & 4) != 0) {
            str3 = addressDetailEntity.cityId;
        }
        if ((i & 8) != 0) {
            str4 = addressDetailEntity.id;
        }
        if ((i & 16) != 0) {
            num = addressDetailEntity.isDef;
        }
        if ((i & 32) != 0) {
            str5 = addressDetailEntity.pcas;
        }
        if ((i & 64) != 0) {
            str6 = addressDetailEntity.provId;
        }
        if ((i & 128) != 0) {
            str7 = addressDetailEntity.realname;
        }
        if ((i & 256) != 0) {
            str8 = addressDetailEntity.streetId;
        }
        if ((i & 512) != 0) {
            str9 = addressDetailEntity.tel;
        }
        return addressDetailEntity.copy(str, str2, str3, str4, num, str5, str6, str7, str8, str9);
    }


    /**
     * Always builds a new instance from exactly the given values; unlike copy$default it never
     * falls back to this object's fields, so a null argument yields a null field.
     */
    @NotNull
    public final AddressDetailEntity copy(@Nullable String str, @Nullable String str2, @Nullable String str3, @Nullable String str4, @Nullable Integer num, @Nullable String str5, @Nullable String str6, @Nullable String str7, @Nullable String str8, @Nullable String str9) {
        return new AddressDetailEntity(str, str2, str3, str4, num, str5, str6, str7, str8, str9);
    }

    /**
     * The componentN numbering follows constructor order: component1 is address and component10 is
     * tel.
     */
    @Nullable
    public final String component1() {
        return this.address;
    }

    @Nullable
    public final String component10() {
        return this.tel;
    }

    @Nullable
    public final String component2() {
        return this.areaId;
    }

    @Nullable
    public final String component3() {
        return this.cityId;
    }

    @Nullable
    public final String component4() {
        return this.id;
    }

    /**
     * A reference to itself returns true before any field is read; null or another type fails the
     * instanceof check and returns false.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (!(other instanceof AddressDetailEntity)) {
                return false;
            }
            AddressDetailEntity other1 = (AddressDetailEntity) other;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the
            // first value, so a null field matches only another null field; the chain stops at the
            // first mismatch.
            if (!Intrinsics.areEqual((Object) this.address, (Object) other1.address) || !Intrinsics.areEqual((Object) this.areaId, (Object) other1.areaId) || !Intrinsics.areEqual((Object) this.cityId, (Object) other1.cityId) || !Intrinsics.areEqual((Object) this.id, (Object) other1.id) || !Intrinsics.areEqual(this.isDef, other1.isDef) || !Intrinsics.areEqual((Object) this.pcas, (Object) other1.pcas) || !Intrinsics.areEqual((Object) this.provId, (Object) other1.provId) || !Intrinsics.areEqual((Object) this.realname, (Object) other1.realname) || !Intrinsics.areEqual((Object) this.streetId, (Object) other1.streetId) || !Intrinsics.areEqual((Object) this.tel, (Object) other1.tel)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Nullable
    public final Integer component5() {
        return this.isDef;
    }

    @Nullable
    public final String component6() {
        return this.pcas;
    }

    @Nullable
    public final String component7() {
        return this.provId;
    }

    @Nullable
    public final String component8() {
        return this.realname;
    }

    @Nullable
    public final String component9() {
        return this.streetId;
    }

    /**
     * Folds the ten fields in constructor order with multiplier 31, counting a null field as 0, so
     * entities equal under equals get the same hash. An all-null entity hashes to 0. With only tel
     * set to "a" the result is 97, while the same value in address would be multiplied by 31 nine
     * times, wrapping on int overflow.
     */
    @Override
    public int hashCode() {
        String str = this.address;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.areaId;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.cityId;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.id;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        Integer num = this.isDef;
        int hashCode5 = (hashCode4 + (num != null ? num.hashCode() : 0)) * 31;
        String str5 = this.pcas;
        int hashCode6 = (hashCode5 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.provId;
        int hashCode7 = (hashCode6 + (str6 != null ? str6.hashCode() : 0)) * 31;
        String str7 = this.realname;
        int hashCode8 = (hashCode7 + (str7 != null ? str7.hashCode() : 0)) * 31;
        String str8 = this.streetId;
        int hashCode9 = (hashCode8 + (str8 != null ? str8.hashCode() : 0)) * 31;
        String str9 = this.tel;
        if (str9 != null) {
            i = str9.hashCode();
        }
        return hashCode9 + i;
    }

    /**
     * Prints every field, with null written as the text null; the realname and tel values appear
     * in full.
     */
    @Override
    @NotNull
    public String toString() {
        return "AddressDetailEntity(address=" + this.address + ", areaId=" + this.areaId + ", cityId=" + this.cityId + ", id=" + this.id + ", isDef=" + this.isDef + ", pcas=" + this.pcas + ", provId=" + this.provId + ", realname=" + this.realname + ", streetId=" + this.streetId + ", tel=" + this.tel + ")";
    }
}
