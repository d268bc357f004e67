package unnamed;

import android.content.Context;

import com.zx.pzhixin.module.search.GoodsSearchActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Saves the search screen's history, as it is when the task is made, under "searchKeywordHistory".
 */
public final class CacheHistoryTask implements Runnable {
    public static final String KEY = "searchKeywordHistory";

    private final Context context;
    private final List<SearchKeywordEntity> history;

    public CacheHistoryTask(GoodsSearchActivity activity) {
        this.context = activity.getApplicationContext();
        this.history = new ArrayList<>(GoodsSearchActivity.getHistoryKeywordsOf(activity));
    }

    @Override
    public void run() {
        CacheManager.instance.put(context, KEY, history);
    }
}
