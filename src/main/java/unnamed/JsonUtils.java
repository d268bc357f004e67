package unnamed;

import org.json.JSONObject;

/**
 * Json工具类
 */
public class JsonUtils {
    /**
     * 获取Long类型的值，解析失败时返回0
     * @param json json对象
     * @param key key
     * @return 转换后的结果
     */
    public static long optLong(JSONObject json, String key) {
        // Returns 0 for a null object, a missing key, or text Long cannot parse, including
        // decimals and out-of-range values.
        if (json == null) {
            return 0;
        }
        String val = json.optString(key);
        long v = 0;
        try {
            v = Long.valueOf(val);
        } catch (NumberFormatException e) {

        }
        return v;
    }
}
