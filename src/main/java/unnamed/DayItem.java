package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * A day of the sign-in week of score/index: its label, the points a sign-in gives on it and
 * whether it is signed in (1) or not (0).
 */
public class DayItem {
    @SerializedName("day")
    private String day;
    @SerializedName("score")
    private int score;
    @SerializedName("is_signin")
    private int signIn;

    public String getDay() {
        return day;
    }

    public int getScore() {
        return score;
    }

    public int getSignIn() {
        return signIn;
    }
}
