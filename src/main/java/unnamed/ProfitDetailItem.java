/*
 * Gson maps each field from the key in its SerializedName, and the getters just return the fields;
 * any key absent from the response leaves its field null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

/** One earning of ud/profit_list: the order's title, the reward, its dates and the buyer (if a fan bought). */
public final class ProfitDetailItem {
    @SerializedName("title")
    @Nullable
    public String title;
    /**
     * Reward, consume amount and dates stay strings as sent, so nothing here parses or formats
     * them.
     */
    @SerializedName("reward")
    @Nullable
    public String reward;
    @SerializedName("create_date")
    @Nullable
    public String createDate;
    @SerializedName("settle_date")
    @Nullable
    public String settleDate;
    @SerializedName("consume_money")
    @Nullable
    public String consumeMoney;
    /**
     * A nested object that is null when the response has no buyer for this earning.
     */
    @SerializedName("user")
    @Nullable
    public ProfitUserEntity user;

    @Nullable
    public final String getTitle() {
        return title;
    }

    @Nullable
    public final String getReward() {
        return reward;
    }

    @Nullable
    public final String getCreateDate() {
        return createDate;
    }

    @Nullable
    public final String getSettleDate() {
        return settleDate;
    }

    @Nullable
    public final String getConsumeMoney() {
        return consumeMoney;
    }

    @Nullable
    public final ProfitUserEntity getUser() {
        return user;
    }
}
