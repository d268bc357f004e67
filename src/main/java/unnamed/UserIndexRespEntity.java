/*
 * Immutable value object for a JSON response decoded with Gson, with one field per @SerializedName
 * key. The full constructor, the default-mask constructor, both copy methods, component1 to
 * component21, equals, hashCode and toString all walk the same 21 fields in one order. A field's
 * mask bit, component number and constructor position therefore match. The static mask copy picks,
 * per field, the existing or the new value and then goes through the instance copy to the full
 * constructor. Nothing is validated, and absent keys leave null or 0.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UserIndexRespEntity {

	/**
	 * The fields are final, yet Gson writes them by reflection after building the object with the
	 * no-argument constructor. Keys absent from the JSON therefore keep that constructor's null or
	 * 0.
	 */
	@SerializedName("nickname")
	@Nullable
	public final String nickname;

	public UserIndexRespEntity() {
        // 2097151 is 2^21 − 1, setting bits 0 to 20, so all 21 passed values are ignored. Each
        // field takes its default: null for references and 0 for ints.
        this(null, null, null, 0, 0, null, 0, 0, null, null, null, null, 0, null, null, null, null, null, null, null, null, 2097151, null);
    }

	@SerializedName("icon")
	@Nullable
	public final String icon;

	@SerializedName("tel")
	@Nullable
	public final String tel;

	/**
	 * Int fields take any JSON number Gson can read as an int; no range is checked, and an absent
	 * key leaves 0.
	 */
	@SerializedName("bind_wx")
	public final int bindWx;

	@SerializedName("bind_tb")
	public final int bindTb;

	@SerializedName("icode")
	@Nullable
	public final String iCode;

	@SerializedName("rank")
	public final int rank;

	@SerializedName("fans_num")
	public final int fansNum;

	@SerializedName("reg_time")
	@Nullable
	public final String registerTime;

	@SerializedName("wx")
	@Nullable
	public final String wx;

	@SerializedName("intro")
	@Nullable
	public final String intro;

	@SerializedName("birthday")
	@Nullable
	public final String birthday;

	@SerializedName("gender")
	public final int gender;

	/**
	 * Lists hold the reference Gson built. An absent key or JSON null gives null, while an empty
	 * JSON array gives an empty list, so callers must handle both.
	 */
	@SerializedName("gender_arr")
	@Nullable
	public final List<PageHost> genderArray;

	/**
	 * A nested JSON object decoded into WxTmpEntity; null when the key is absent.
	 */
	@SerializedName("wxtmp")
	@Nullable
	public final WxTmpEntity wxTmpEntity;

	@SerializedName("tb_nickname")
	@Nullable
	public final String tbNickName;

	@SerializedName("hbtns")
	@Nullable
	public final List<PageHost> hbtnsEntity;

	@SerializedName("sbtns")
	@Nullable
	public final List<PageHost> sbtnsEntity;

	/**
	 * main_menus and games_menus must be JSON objects, while public_menus must be an array. If the
	 * shape differs, Gson's parsing fails rather than leaving the field null.
	 */
	@SerializedName("main_menus")
	@Nullable
	public final MenuEntity mainMenus;

	@SerializedName("games_menus")
	@Nullable
	public final MenuEntity gamesMenus;

	@SerializedName("public_menus")
	@Nullable
	public final List<MenuEntity> publicMenus;

	/* Bit i of the mask selects the current value of the i-th property instead of the passed argument. */
	@NotNull
	public static UserIndexRespEntity copy(UserIndexRespEntity userIndexRespEntity, String str, String str2, String str3, int i, int i2, String str4, int i3, int i4, String str5, String str6, String str7, String str8, int i5, List list, WxTmpEntity wxTmpEntity, String str9, List list2, List list3, MenuEntity tm, MenuEntity tm2, List list4, int i6, Object obj) {
		// To change only tel, pass mask 2097151 − 4 = 2097147; bit 2 is clear, so str3 is used and
		// the other 20 fields come from userIndexRespEntity. Mask 0 takes every passed argument as
		// it is.
		String str10 = (i6 & 1) != 0 ? userIndexRespEntity.nickname : str;
		String str11 = (i6 & 2) != 0 ? userIndexRespEntity.icon : str2;
		String str12 = (i6 & 4) != 0 ? userIndexRespEntity.tel : str3;
		int i7 = (i6 & 8) != 0 ? userIndexRespEntity.bindWx : i;
		int i8 = (i6 & 16) != 0 ? userIndexRespEntity.bindTb : i2;
		String str13 = (i6 & 32) != 0 ? userIndexRespEntity.iCode : str4;
		int i9 = (i6 & 64) != 0 ? userIndexRespEntity.rank : i3;
		int i10 = (i6 & 128) != 0 ? userIndexRespEntity.fansNum : i4;
		String str14 = (i6 & 256) != 0 ? userIndexRespEntity.registerTime : str5;
		String str15 = (i6 & 512) != 0 ? userIndexRespEntity.wx : str6;
		String str16 = (i6 & 1024) != 0 ? userIndexRespEntity.intro : str7;
		String str17 = (i6 & 2048) != 0 ? userIndexRespEntity.birthday : str8;
		int i11 = (i6 & 4096) != 0 ? userIndexRespEntity.gender : i5;
		List list5 = (i6 & 8192) != 0 ? userIndexRespEntity.genderArray : list;
		WxTmpEntity wxTmpEntity2 = (i6 & 16384) != 0 ? userIndexRespEntity.wxTmpEntity : wxTmpEntity;
		String str18 = (i6 & 32768) != 0 ? userIndexRespEntity.tbNickName : str9;
		List hbtnsEntityValue = (i6 & 65536) != 0 ? userIndexRespEntity.hbtnsEntity : list2;
		List sbtnsEntityValue = (i6 & 131072) != 0 ? userIndexRespEntity.sbtnsEntity : list3;
		MenuEntity mainMenusValue = (i6 & 262144) != 0 ? userIndexRespEntity.mainMenus : tm;
		MenuEntity gamesMenusValue = (i6 & 524288) != 0 ? userIndexRespEntity.gamesMenus : tm2;
		List publicMenusValue = (i6 & 1048576) != 0 ? userIndexRespEntity.publicMenus : list4;
		// The result shares lists and nested objects with the source, since the constructor stores
		// references without copying them.
		return userIndexRespEntity.copy(str10, str11, str12, i7, i8, str13, i9, i10, str14, str15, str16, str17, i11, list5, wxTmpEntity2, str18, hbtnsEntityValue, sbtnsEntityValue, mainMenusValue, gamesMenusValue, publicMenusValue);
	}

	@NotNull
	public final UserIndexRespEntity copy(@Nullable String str, @Nullable String str2, @Nullable String str3, int i, int i2, @Nullable String str4, int i3, int i4, @Nullable String str5, @Nullable String str6, @Nullable String str7, @Nullable String str8, int i5, @Nullable List<PageHost> list, @Nullable WxTmpEntity wxTmpEntity, @Nullable String str9, @Nullable List<PageHost> list2, @Nullable List<PageHost> list3, @Nullable MenuEntity tm, @Nullable MenuEntity tm2, @Nullable List<MenuEntity> list4) {
		// Builds a new instance from exactly the given values and takes nothing from this
		// instance, so every field must be supplied.
		return new UserIndexRespEntity(str, str2, str3, i, i2, str4, i3, i4, str5, str6, str7, str8, i5, list, wxTmpEntity, str9, list2, list3, tm, tm2, list4);
	}

	/**
	 * Getters return the stored references themselves, so a list obtained here is the same object
	 * held by this instance and by any copy made from it.
	 */
	public final int getGender() {
		return gender;
	}

	@Nullable
	public final List<PageHost> getGenderArray() {
		return genderArray;
	}

	@Nullable
	public final List<PageHost> getHbtnsEntity() {
		return hbtnsEntity;
	}

	@Nullable
	public final String getICode() {
		return iCode;
	}

	@Nullable
	public final String getIcon() {
		return icon;
	}

	@Nullable
	public final String getIntro() {
		return intro;
	}

	@Nullable
	public final MenuEntity getMainMenus() {
		return mainMenus;
	}

	@Nullable
	public final String getNickname() {
		return nickname;
	}

	@Nullable
	public final List<MenuEntity> getPublicMenus() {
		return publicMenus;
	}

	public final int getRank() {
		return rank;
	}

	@Nullable
	public final String getRegisterTime() {
		return registerTime;
	}

	@Nullable
	public final List<PageHost> getSbtnsEntity() {
		return sbtnsEntity;
	}

	@Nullable
	public final String getTbNickName() {
		return tbNickName;
	}

	@Nullable
	public final String getTel() {
		return tel;
	}

	@Nullable
	public final String getWx() {
		return wx;
	}

	@Nullable
	public final WxTmpEntity getWxTmpEntity() {
		return wxTmpEntity;
	}

	public final int getBindTb() {
		return bindTb;
	}

	public final int getBindWx() {
		return bindWx;
	}

	@Nullable
	public final String getBirthday() {
		return birthday;
	}

	public final int getFansNum() {
		return fansNum;
	}

	@Nullable
	public final MenuEntity getGamesMenus() {
		return gamesMenus;
	}

	/**
	 * This parameter order sets the position used by the mask bits, componentN, equals, hashCode
	 * and toString. Adding or reordering a field means updating all of them together, including
	 * the 2097151 mask and the bit values in both mask methods.
	 */
	public UserIndexRespEntity(@Nullable String nickname, @Nullable String icon, @Nullable String tel, int i, int i2, @Nullable String iCode, int i3, int i4, @Nullable String registerTime, @Nullable String str, @Nullable String str2, @Nullable String str3, int i5, @Nullable List<PageHost> list, @Nullable WxTmpEntity wxTmpEntity, @Nullable String str4, @Nullable List<PageHost> list2, @Nullable List<PageHost> list3, @Nullable MenuEntity tm, @Nullable MenuEntity tm2, @Nullable List<MenuEntity> list4) {
		this.nickname = nickname;
		this.icon = icon;
		this.tel = tel;
		this.bindWx = i;
		this.bindTb = i2;
		this.iCode = iCode;
		this.rank = i3;
		this.fansNum = i4;
		this.registerTime = registerTime;
		this.wx = str;
		this.intro = str2;
		this.birthday = str3;
		this.gender = i5;
		this.genderArray = list;
		this.wxTmpEntity = wxTmpEntity;
		this.tbNickName = str4;
		this.hbtnsEntity = list2;
		this.sbtnsEntity = list3;
		this.mainMenus = tm;
		this.gamesMenus = tm2;
		this.publicMenus = list4;
	}

	/* Bit i of the mask replaces the i-th argument with its default value. */
	public UserIndexRespEntity(String str, String str2, String str3, int i, int i2, String str4, int i3, int i4, String str5, String str6, String str7, String str8, int i5, List list, WxTmpEntity wxTmpEntity, String str9, List list2, List list3, MenuEntity tm, MenuEntity tm2, List list4, int i6, DefaultConstructorMarker defaultConstructorMarker) {
		// Bit values run from 1 for nickname to 1048576 (2^20) for publicMenus in constructor
		// order. For example, mask 4096 | 8 = 4104 forces gender and bindWx to 0 and keeps the
		// other 19 arguments. The marker parameter only keeps this signature distinct from the
		// public constructor.
		this((i6 & 1) != 0 ? null : str, (i6 & 2) != 0 ? null : str2, (i6 & 4) != 0 ? null : str3, (i6 & 8) != 0 ? 0 : i, (i6 & 16) != 0 ? 0 : i2, (i6 & 32) != 0 ? null : str4, (i6 & 64) != 0 ? 0 : i3, (i6 & 128) != 0 ? 0 : i4, (i6 & 256) != 0 ? null : str5, (i6 & 512) != 0 ? null : str6, (i6 & 1024) != 0 ? null : str7, (i6 & 2048) != 0 ? null : str8, (i6 & 4096) != 0 ? 0 : i5, (i6 & 8192) != 0 ? null : list, (i6 & 16384) != 0 ? null : wxTmpEntity, (i6 & 32768) != 0 ? null : str9, (i6 & 65536) != 0 ? null : list2, (i6 & 131072) != 0 ? null : list3, (i6 & 262144) != 0 ? null : tm, (i6 & 524288) != 0 ? null : tm2, (i6 & 1048576) != 0 ? null : list4);
	}

	/**
	 * component1 to component21 return fields by constructor position, allowing Kotlin
	 * destructuring; component13 is gender and component21 is publicMenus.
	 */
	@Nullable
	public final String component1() {
		return this.nickname;
	}

	@Nullable
	public final String component2() {
		return this.icon;
	}

	@Nullable
	public final String component3() {
		return this.tel;
	}

	public final int component4() {
		return this.bindWx;
	}

	public final int component5() {
		return this.bindTb;
	}

	@Nullable
	public final String component6() {
		return this.iCode;
	}

	public final int component7() {
		return this.rank;
	}

	public final int component8() {
		return this.fansNum;
	}

	@Nullable
	public final String component9() {
		return this.registerTime;
	}

	@Nullable
	public final String component10() {
		return this.wx;
	}

	@Nullable
	public final String component11() {
		return this.intro;
	}

	@Nullable
	public final String component12() {
		return this.birthday;
	}

	public final int component13() {
		return this.gender;
	}

	@Nullable
	public final List<PageHost> component14() {
		return this.genderArray;
	}

	@Nullable
	public final WxTmpEntity component15() {
		return this.wxTmpEntity;
	}

	@Nullable
	public final String component16() {
		return this.tbNickName;
	}

	@Nullable
	public final List<PageHost> component17() {
		return this.hbtnsEntity;
	}

	@Nullable
	public final List<PageHost> component18() {
		return this.sbtnsEntity;
	}

	@Nullable
	public final MenuEntity component19() {
		return this.mainMenus;
	}

	@Nullable
	public final MenuEntity component20() {
		return this.gamesMenus;
	}

	@Nullable
	public final List<MenuEntity> component21() {
		return this.publicMenus;
	}

	@Override
	public boolean equals(@Nullable Object other) {
		// The same reference returns true at once. Otherwise the other object must be a
		// UserIndexRespEntity and all 21 fields must match, checked in constructor order and
		// stopping at the first difference. Intrinsics.areEqual counts two nulls as equal and
		// otherwise calls equals, so lists compare element by element.
		if (this != other) {
			if (other instanceof UserIndexRespEntity) {
				UserIndexRespEntity userIndexRespEntity = (UserIndexRespEntity) other;
				if (Intrinsics.areEqual((Object) this.nickname, (Object) userIndexRespEntity.nickname) && Intrinsics.areEqual((Object) this.icon, (Object) userIndexRespEntity.icon) && Intrinsics.areEqual((Object) this.tel, (Object) userIndexRespEntity.tel)) {
					if (this.bindWx == userIndexRespEntity.bindWx) {
						if ((this.bindTb == userIndexRespEntity.bindTb) && Intrinsics.areEqual((Object) this.iCode, (Object) userIndexRespEntity.iCode)) {
							if (this.rank == userIndexRespEntity.rank) {
								if ((this.fansNum == userIndexRespEntity.fansNum) && Intrinsics.areEqual((Object) this.registerTime, (Object) userIndexRespEntity.registerTime) && Intrinsics.areEqual((Object) this.wx, (Object) userIndexRespEntity.wx) && Intrinsics.areEqual((Object) this.intro, (Object) userIndexRespEntity.intro) && Intrinsics.areEqual((Object) this.birthday, (Object) userIndexRespEntity.birthday)) {
									if ((this.gender == userIndexRespEntity.gender) && Intrinsics.areEqual(this.genderArray, userIndexRespEntity.genderArray) && Intrinsics.areEqual(this.wxTmpEntity, userIndexRespEntity.wxTmpEntity) && Intrinsics.areEqual((Object) this.tbNickName, (Object) userIndexRespEntity.tbNickName) && Intrinsics.areEqual(this.hbtnsEntity, userIndexRespEntity.hbtnsEntity) && Intrinsics.areEqual(this.sbtnsEntity, userIndexRespEntity.sbtnsEntity) && Intrinsics.areEqual(this.mainMenus, userIndexRespEntity.mainMenus) && Intrinsics.areEqual(this.gamesMenus, userIndexRespEntity.gamesMenus) && Intrinsics.areEqual(this.publicMenus, userIndexRespEntity.publicMenus)) {
										return true;
									}
								}
							}
						}
					}
				}
			}
			// Reached for null, for another type, or for any unequal field.
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Standard 31-multiplier hash over the same 21 fields as equals, so equal objects hash
		// alike. A null contributes 0 and an int adds its value directly, so an instance with
		// every field null or 0 hashes to 0. Intermediate products overflow and wrap silently,
		// which is harmless for hashing.
		String nickname = this.nickname;
		int iHashCode = (nickname != null ? nickname.hashCode() : 0) * 31;
		String icon = this.icon;
		int iHashCode2 = (iHashCode + (icon != null ? icon.hashCode() : 0)) * 31;
		String tel = this.tel;
		// Ints enter as raw values. With everything before this step zero, bindWx = 1 and bindTb =
		// 0, the step gives ((0 * 31 + 1) * 31 + 0) * 31 = 961.
		int iHashCode3 = (((((iHashCode2 + (tel != null ? tel.hashCode() : 0)) * 31) + this.bindWx) * 31) + this.bindTb) * 31;
		String iCode = this.iCode;
		int iHashCode4 = (((((iHashCode3 + (iCode != null ? iCode.hashCode() : 0)) * 31) + this.rank) * 31) + this.fansNum) * 31;
		String registerTime = this.registerTime;
		int iHashCode5 = (iHashCode4 + (registerTime != null ? registerTime.hashCode() : 0)) * 31;
		String str = this.wx;
		int iHashCode6 = (iHashCode5 + (str != null ? str.hashCode() : 0)) * 31;
		String str2 = this.intro;
		int iHashCode7 = (iHashCode6 + (str2 != null ? str2.hashCode() : 0)) * 31;
		String str3 = this.birthday;
		int iHashCode8 = (((iHashCode7 + (str3 != null ? str3.hashCode() : 0)) * 31) + this.gender) * 31;
		List<PageHost> genderArray = this.genderArray;
		int iHashCode9 = (iHashCode8 + (genderArray != null ? genderArray.hashCode() : 0)) * 31;
		WxTmpEntity wxTmpEntity = this.wxTmpEntity;
		int iHashCode10 = (iHashCode9 + (wxTmpEntity != null ? wxTmpEntity.hashCode() : 0)) * 31;
		String tbNickName = this.tbNickName;
		int iHashCode11 = (iHashCode10 + (tbNickName != null ? tbNickName.hashCode() : 0)) * 31;
		List<PageHost> hbtnsEntity = this.hbtnsEntity;
		int iHashCode12 = (iHashCode11 + (hbtnsEntity != null ? hbtnsEntity.hashCode() : 0)) * 31;
		List<PageHost> sbtnsEntity = this.sbtnsEntity;
		int iHashCode13 = (iHashCode12 + (sbtnsEntity != null ? sbtnsEntity.hashCode() : 0)) * 31;
		MenuEntity mainMenus = this.mainMenus;
		int iHashCode14 = (iHashCode13 + (mainMenus != null ? mainMenus.hashCode() : 0)) * 31;
		MenuEntity gamesMenus = this.gamesMenus;
		int iHashCode15 = (iHashCode14 + (gamesMenus != null ? gamesMenus.hashCode() : 0)) * 31;
		List<MenuEntity> publicMenus = this.publicMenus;
		return iHashCode15 + (publicMenus != null ? publicMenus.hashCode() : 0);
	}

	@Override
	@NotNull
	public String toString() {
		// Prints all 21 fields in constructor order, with lists and nested objects shown by their
		// own toString and a null field shown as null; the first label reads nickName.
		return "UserIndexRespEntity(nickName=" + this.nickname + ", icon=" + this.icon + ", tel=" + this.tel + ", bindWx=" + this.bindWx + ", bindTb=" + this.bindTb + ", iCode=" + this.iCode + ", rank=" + this.rank + ", fansNum=" + this.fansNum + ", registerTime=" + this.registerTime + ", wx=" + this.wx + ", intro=" + this.intro + ", birthday=" + this.birthday + ", gender=" + this.gender + ", genderArray=" + this.genderArray + ", wxTmpEntity=" + this.wxTmpEntity + ", tbNickName=" + this.tbNickName + ", hbtnsEntity=" + this.hbtnsEntity + ", sbtnsEntity=" + this.sbtnsEntity + ", mainMenus=" + this.mainMenus + ", gamesMenus=" + this.gamesMenus + ", publicMenus=" + this.publicMenus + ")";
	}
}
