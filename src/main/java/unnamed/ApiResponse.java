package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

/**
 * The envelope of every API answer: {"code": 200, "msg": "...", "data": ...}. code 200 is success;
 * any other code is an error whose msg is meant for the user. data is kept as JSON and parsed by the
 * request's JsonCallback into its own type. json is the whole answer as received.
 */
public class ApiResponse<T> {
    public static final int CODE_SUCCESS = 200;

    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    @Nullable
    private String msg;
    @SerializedName("data")
    @Nullable
    private JsonElement data;
    @Nullable
    private transient String json;

    public int getCode() {
        return code;
    }

    @Nullable
    public String getMsg() {
        return msg;
    }

    @Nullable
    public JsonElement getData() {
        return data;
    }

    @Nullable
    public String getJson() {
        return json;
    }

    public void setJson(@Nullable String json) {
        this.json = json;
    }

    public boolean isSuccess() {
        return code == CODE_SUCCESS;
    }
}
