package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/** The type of a list of search keywords, for reading the cached search history. */
public final class KeywordListTypeToken extends TypeToken<List<SearchKeywordEntity>> {
    public KeywordListTypeToken() {
    }
}
