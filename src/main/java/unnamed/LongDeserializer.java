package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public final class LongDeserializer implements JsonDeserializer<Long> {
  @Override
  @vja public Long deserialize(@vja JsonElement json, @vja Type typeOfT,
      @vja JsonDeserializationContext context) throws JsonParseException {
    mY.f(json, "json");
    mY.f(typeOfT, "typeOfT");
    mY.f(context, "context");
    long result;
    // Any value Gson cannot read as a long, such as text or an object, becomes 0L. A real 0 and
    // bad input are then indistinguishable.
    try {
      result = json.getAsLong();
    } catch (Exception e) {
      e.printStackTrace();
      result = 0L;
    }
    return result;
  }
}
