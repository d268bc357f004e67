/*
 * Gson fills each public field from the JSON key named in its SerializedName, and a key missing
 * from the answer leaves its field null. The getters only read the fields, and since the fields
 * are public and not final, callers can change them after parsing.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

/** The user's own inviter shown above the fans list: nickname, avatar and WeChat id. */
public final class FansRowEntity {
    @SerializedName("title")
    @Nullable
    public String title;
    @SerializedName("nickname")
    @Nullable
    public String nickname;
    @SerializedName("icon")
    @Nullable
    public String icon;
    @SerializedName("wx")
    @Nullable
    public String wx;

    @Nullable
    public final String getTitle() {
        return title;
    }

    @Nullable
    public final String getNickname() {
        return nickname;
    }

    @Nullable
    public final String getIcon() {
        return icon;
    }

    @Nullable
    public final String getWx() {
        return wx;
    }
}
