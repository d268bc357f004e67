package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Immutable address record read by Gson. Every field stays null when its key is absent.
 */
public final class AddressDetailEntity {
    @SerializedName("address")
    @Nullable2
    public final String address;
    @SerializedName("area_id")
    @Nullable2
    public final String areaId;
    @SerializedName("city_id")
    @Nullable2
    public final String cityId;
    @SerializedName("id")
    @Nullable2
    public final String id;
    /**
     * Integer rather than int, so a missing is_def stays null instead of reading as 0.
     */
    @SerializedName("is_def")
    @Nullable2
    public final Integer isDef;

    @SerializedName("pcas")
    @Nullable2
    public final String pcas;

    @SerializedName("prov_id")
    @Nullable2
    public final String provId;

    @SerializedName("realname")
    @Nullable2
    public final String realname;

    @SerializedName("street_id")
    @Nullable2
    public final String streetId;

    @SerializedName("tel")
    @Nullable2
    public final String tel;

    public AddressDetailEntity(@Nullable2 String address, @Nullable2 String areaId, @Nullable2 String cityId, @Nullable2 String id, @Nullable2 Integer isDef, @Nullable2 String pcas, @Nullable2 String provId, @Nullable2 String realname, @Nullable2 String streetId, @Nullable2 String tel) {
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
    @Nullable2
    public final String getAddress() {
        return this.address;
    }

    @Nullable2
    public final String getAreaId() {
        return this.areaId;
    }

    /**
     * @return 城市 ID
     */
    @Nullable2
    public final String getCityId() {
        return this.cityId;
    }

    /**
     * @return 地址 ID
     */
    @Nullable2
    public final String getId() {
        return this.id;
    }

    @Nullable2
    public final String getPcas() {
        return this.pcas;
    }

    /**
     * @return 省份 ID
     */
    @Nullable2
    public final String getProvId() {
        return this.provId;
    }

    @Nullable2
    public final String getRealname() {
        return this.realname;
    }

    /**
     * @return 街道 ID
     */
    @Nullable2
    public final String getStreetId() {
        return this.streetId;
    }

    @Nullable2
    public final String getTel() {
        return this.tel;
    }

    /**
     * @return 是否是默认地址
     */
    @Nullable2
    public final Integer getIsDef() {
        return this.isDef;
    }

    /**
     * Mask bits map to parameters in order: 1 address, 2 areaId, 4 cityId, 8 id, 16 isDef, 32
     * pcas, 64 provId, 128 realname, 256 streetId, 512 tel. Each set bit substitutes null.
     */
    public AddressDetailEntity(String str, String str2, String str3, String str4, Integer num, String str5, String str6, String realname, String str8, String tel, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? (String) null : str, (i & 2) != 0 ? (String) null : str2, (i & 4) != 0 ? (String) null : str3, (i & 8) != 0 ? (String) null : str4, (i & 16) != 0 ? (Integer) null : num, (i & 32) != 0 ? (String) null : str5, (i & 64) != 0 ? (String) null : str6, (i & 128) != 0 ? (String) null : realname, (i & 256) != 0 ? (String) null : str8, (i & 512) != 0 ? (String) null : tel);
    }

    public AddressDetailEntity() {
        // Mask 1023 is 2^10 - 1, which sets all ten bits, so every field starts null.
        this(null, null, null, null, null, null, null, null, null, null, 1023, null);
    }


    /**
     * A set bit keeps this instance's field. For example, mask 511 keeps every field except tel,
     * so only the passed tel changes.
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


    @NotNull
    public final AddressDetailEntity copy(@Nullable2 String str, @Nullable2 String str2, @Nullable2 String str3, @Nullable2 String str4, @Nullable2 Integer num, @Nullable2 String str5, @Nullable2 String str6, @Nullable2 String str7, @Nullable2 String str8, @Nullable2 String str9) {
        return new AddressDetailEntity(str, str2, str3, str4, num, str5, str6, str7, str8, str9);
    }

    @Nullable2
    public final String component1() {
        return this.address;
    }

    /**
     * componentN numbers follow constructor order, not the declaration order here: component5 is
     * isDef and component10 is tel.
     */
    @Nullable2
    public final String component10() {
        return this.tel;
    }

    @Nullable2
    public final String component2() {
        return this.areaId;
    }

    @Nullable2
    public final String component3() {
        return this.cityId;
    }

    @Nullable2
    public final String component4() {
        return this.id;
    }

    /**
     * All ten fields take part, in constructor order. The same reference returns true before any
     * field is read.
     */
    @Override
    public boolean equals(@Nullable2 Object other) {
        if (this != other) {
            if (!(other instanceof AddressDetailEntity)) {
                return false;
            }
            AddressDetailEntity other1 = (AddressDetailEntity) other;
            if (!Intrinsics.a((Object) this.address, (Object) other1.address) || !Intrinsics.a((Object) this.areaId, (Object) other1.areaId) || !Intrinsics.a((Object) this.cityId, (Object) other1.cityId) || !Intrinsics.a((Object) this.id, (Object) other1.id) || !Intrinsics.a(this.isDef, other1.isDef) || !Intrinsics.a((Object) this.pcas, (Object) other1.pcas) || !Intrinsics.a((Object) this.provId, (Object) other1.provId) || !Intrinsics.a((Object) this.realname, (Object) other1.realname) || !Intrinsics.a((Object) this.streetId, (Object) other1.streetId) || !Intrinsics.a((Object) this.tel, (Object) other1.tel)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Nullable2
    public final Integer component5() {
        return this.isDef;
    }

    @Nullable2
    public final String component6() {
        return this.pcas;
    }

    @Nullable2
    public final String component7() {
        return this.provId;
    }

    @Nullable2
    public final String component8() {
        return this.realname;
    }

    @Nullable2
    public final String component9() {
        return this.streetId;
    }

    @Override
    public int hashCode() {
        String str = this.address;
        int i = 0;
        // Each step adds one field's hash, with null as 0, then multiplies by 31. Only address set
        // gives address.hashCode() * 31^9, wrapping on int overflow; only tel set gives
        // tel.hashCode().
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

    @Override
    @NotNull
    public String toString() {
        return "AddressDetailEntity(address=" + this.address + ", areaId=" + this.areaId + ", cityId=" + this.cityId + ", id=" + this.id + ", isDef=" + this.isDef + ", pcas=" + this.pcas + ", provId=" + this.provId + ", realname=" + this.realname + ", streetId=" + this.streetId + ", tel=" + this.tel + ")";
    }
}
