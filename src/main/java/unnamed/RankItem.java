package unnamed;

import com.google.gson.annotations.SerializedName;
import com.zx.pzhixin.user.UserInfo;

/**
 * A row of the ranking: the user and the amount that ranks them.
 */
public class RankItem {
    @SerializedName("user")
    private UserInfo userInfo;
    @SerializedName("score")
    private String score;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public String getScore() {
        return score;
    }
}
