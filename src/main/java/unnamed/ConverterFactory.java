/*
 * Chooses a Retrofit converter by the declared type. Request bodies always go to one Gson
 * converter factory made with default settings. Companion.create gives the same result as the
 * static create.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit converters of the app: a String answer is the body's text, any other type is read and
 * written with Gson.
 */
public final class ConverterFactory extends Converter.Factory {
    public static final Companion Companion = new Companion();

    private final GsonConverterFactory gson = GsonConverterFactory.create();

    @NotNull
    public static ConverterFactory create() {
        return new ConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The check compares the exact class. A body such as {"a":1} declared as String arrives as
        // that text, while a List<String> still goes to Gson.
        if (type == String.class) {
            // ResponseBody.string reads the whole body into memory and closes it.
            return ResponseBody::string;
        }
        return gson.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return gson.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }

    public static final class Companion {
        @NotNull
        public ConverterFactory create() {
            return ConverterFactory.create();
        }
    }
}
