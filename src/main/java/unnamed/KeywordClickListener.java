package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.zx.pzhixin.module.search.GoodsSearchActivity;

/**
 * A keyword tag of the search screen. A hot word (no text colour given) that carries a schema opens
 * that schema; any other tag is searched for.
 */
public final class KeywordClickListener implements View.OnClickListener {
    public final GoodsSearchActivity activity;
    public final String textColor;
    public final SearchKeywordEntity tag;

    public KeywordClickListener(GoodsSearchActivity activity, String textColor, SearchKeywordEntity tag) {
        this.activity = activity;
        this.textColor = textColor;
        this.tag = tag;
    }

    @Override
    public void onClick(View v) {
        if (textColor == null && !TextUtils.isEmpty(tag.getUrlSchemaText())) {
            RouteNavigator.INSTANCE.navigate(tag.getUrlSchemaText(), null);
        } else {
            GoodsSearchActivity.invokeSearch(activity, tag);
        }
    }
}
