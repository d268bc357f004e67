/*
 * Gson deserializer that reads a JSON value as a long and falls back to 0 when the conversion
 * fails.
 */
package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LongDeserializer implements JsonDeserializer<Long> {
  @Override
  @NotNull public Long deserialize(@NotNull JsonElement json, @NotNull Type typeOfT,
      @NotNull JsonDeserializationContext context) throws JsonParseException {
    Intrinsics.checkParameterIsNotNull(json, "json");
    Intrinsics.checkParameterIsNotNull(typeOfT, "typeOfT");
    Intrinsics.checkParameterIsNotNull(context, "context");
    long result;
    try {
      // getAsLong throws for values that are neither numbers nor numeric strings, such as "abc" or
      // an object. That input prints a stack trace and yields 0L instead of failing the whole
      // parse.
      result = json.getAsLong();
    } catch (Exception e) {
      e.printStackTrace();
      result = 0L;
    }
    return result;
  }
}
