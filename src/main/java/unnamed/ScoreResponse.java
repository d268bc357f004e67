/*
 * Holds the parsed reply of a score request. Gson fills two int fields (score and is_signin),
 * three ScoreItem entries (adp, record, notice), a progress string and lists of DayItem and
 * RuleItem. componentN, copy, equals, hashCode and toString all use the order score, signIn, adp,
 * record, notice, progress, dayArray, rules, which is not the order the fields are declared in.
 * The no-argument constructor gives 0 for both ints and null for the rest, and the masked
 * constructor uses the same values for omitted arguments.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ScoreResponse {
    @SerializedName("adp")
    @Nullable
    public final ScoreItem adp;
    @SerializedName("day_arr")
    @Nullable
    public final List<DayItem> dayArray;
    @SerializedName("notice")
    @Nullable
    public final ScoreItem notice;
    @SerializedName("progress")
    @Nullable
    public final String progress;
    @SerializedName("record")
    @Nullable
    public final ScoreItem record;
    @SerializedName("rules")
    @Nullable
    public final List<RuleItem> rules;
    /**
     * Gson uses a no-argument constructor when one exists, so a key missing from the JSON leaves 0
     * in the int fields and null in the reference fields.
     */
    @SerializedName("score")
    public final int score;
    @SerializedName("is_signin")
    public final int signIn;

    public final int component1() {
        return this.score;
    }

    public final int component2() {
        return this.signIn;
    }

    @Nullable
    public final ScoreItem component3() {
        return this.adp;
    }

    @Nullable
    public final ScoreItem component4() {
        return this.record;
    }

    @Nullable
    public final ScoreItem component5() {
        return this.notice;
    }

    @Nullable
    public final String component6() {
        return this.progress;
    }

    @Nullable
    public final List<DayItem> component7() {
        return this.dayArray;
    }

    @Nullable
    public final List<RuleItem> component8() {
        return this.rules;
    }

    @NotNull
    public static ScoreResponse copy$default(ScoreResponse scoreResponse, int i, int i2, ScoreItem scoreItem, ScoreItem scoreItem2, ScoreItem scoreItem3, String str, List list, List list2, int i3, Object obj) {
        return scoreResponse.copy((i3 & 1) != 0 ? scoreResponse.score : i, (i3 & 2) != 0 ? scoreResponse.signIn : i2,
                (i3 & 4) != 0 ? scoreResponse.adp : scoreItem, (i3 & 8) != 0 ? scoreResponse.record : scoreItem2,
                (i3 & 0x10) != 0 ? scoreResponse.notice : scoreItem3, (i3 & 0x20) != 0 ? scoreResponse.progress : str,
                (i3 & 0x40) != 0 ? scoreResponse.dayArray : list, (i3 & 0x80) != 0 ? scoreResponse.rules : list2);
    }

    @NotNull
    public final ScoreResponse copy(int i, int i2, @Nullable ScoreItem scoreItem, @Nullable ScoreItem scoreItem2, @Nullable ScoreItem scoreItem3, @Nullable String str, @Nullable List<DayItem> list, @Nullable List<RuleItem> list2) {
        return new ScoreResponse(i, i2, scoreItem, scoreItem2, scoreItem3, str, list, list2);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ScoreResponse) {
            ScoreResponse scoreResponse = (ScoreResponse) obj;
            // Compares the two ints first, then the six references with Intrinsics.areEqual, where
            // two nulls count as equal and the lists use their own equals.
            if (this.score == scoreResponse.score) {
                if ((this.signIn == scoreResponse.signIn) && Intrinsics.areEqual(this.adp, scoreResponse.adp) && Intrinsics.areEqual(this.record, scoreResponse.record) && Intrinsics.areEqual(this.notice, scoreResponse.notice) && Intrinsics.areEqual((Object) this.progress, (Object) scoreResponse.progress) && Intrinsics.areEqual(this.dayArray, scoreResponse.dayArray) && Intrinsics.areEqual(this.rules, scoreResponse.rules)) {
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the eight values with factor 31 in constructor order and counts null as 0. Score 1
        // with everything else 0 or null gives 31^7 = 27512614111, which wraps in int arithmetic
        // to 1742810335.
        int i = ((this.score * 31) + this.signIn) * 31;
        ScoreItem scoreItem = this.adp;
        int i2 = 0;
        int hashCode = (i + (scoreItem != null ? scoreItem.hashCode() : 0)) * 31;
        ScoreItem scoreItem2 = this.record;
        int hashCode2 = (hashCode + (scoreItem2 != null ? scoreItem2.hashCode() : 0)) * 31;
        ScoreItem scoreItem3 = this.notice;
        int hashCode3 = (hashCode2 + (scoreItem3 != null ? scoreItem3.hashCode() : 0)) * 31;
        String str = this.progress;
        int hashCode4 = (hashCode3 + (str != null ? str.hashCode() : 0)) * 31;
        List<DayItem> list = this.dayArray;
        int hashCode5 = (hashCode4 + (list != null ? list.hashCode() : 0)) * 31;
        List<RuleItem> list2 = this.rules;
        if (list2 != null) {
            i2 = list2.hashCode();
        }
        return hashCode5 + i2;
    }

    @Override
    @NotNull
    public String toString() {
        // The text begins with the label ScoreRespEntity rather than the class name, and that
        // label is what appears when the object is printed.
        return "ScoreRespEntity(score=" + this.score + ", signIn=" + this.signIn + ", adp=" + this.adp + ", record=" + this.record + ", notice=" + this.notice + ", progress=" + this.progress + ", dayArray=" + this.dayArray + ", rules=" + this.rules + ")";
    }

    public ScoreResponse(int i, int i2, @Nullable ScoreItem scoreItem, @Nullable ScoreItem scoreItem2, @Nullable ScoreItem scoreItem3, @Nullable String str, @Nullable List<DayItem> list, @Nullable List<RuleItem> list2) {
        this.score = i;
        this.signIn = i2;
        this.adp = scoreItem;
        this.record = scoreItem2;
        this.notice = scoreItem3;
        this.progress = str;
        this.dayArray = list;
        this.rules = list2;
    }

    public ScoreResponse() {
        // Mask 255 sets all eight bits, so every argument is replaced: both ints become 0 and the
        // six references null.
        this(0, 0, null, null, null, null, null, null, 255, null);
    }

    public final int getScore() {
        return this.score;
    }

    public final int getSignIn() {
        return this.signIn;
    }

    @Nullable
    public final ScoreItem getAdp() {
        return this.adp;
    }

    @Nullable
    public final ScoreItem getRecord() {
        return this.record;
    }

    @Nullable
    public final ScoreItem getNotice() {
        return this.notice;
    }

    @Nullable
    public final String getProgress() {
        return this.progress;
    }

    @Nullable
    public final List<DayItem> getDayArray() {
        return this.dayArray;
    }

    @Nullable
    public final List<RuleItem> getRules() {
        return this.rules;
    }

    public ScoreResponse(int i, int i2, ScoreItem scoreItem, ScoreItem scoreItem2, ScoreItem scoreItem3, String str, List list, List list2, int i3, DefaultConstructorMarker defaultConstructorMarker) {
        // Uses the same bit layout as copy$default, but omitted arguments become 0 or null instead
        // of another object's values.
        this((i3 & 1) != 0 ? 0 : i, (i3 & 2) != 0 ? 0 : i2, (i3 & 4) != 0 ? null : scoreItem,
                (i3 & 8) != 0 ? null : scoreItem2, (i3 & 0x10) != 0 ? null : scoreItem3, (i3 & 0x20) != 0 ? null : str,
                (i3 & 0x40) != 0 ? null : list, (i3 & 0x80) != 0 ? null : list2);
    }
}
