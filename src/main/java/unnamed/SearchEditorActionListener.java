package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.zx.pzhixin.module.search.GoodsSearchActivity;

/**
 * The search key of the search screen's keyboard: searches for the trimmed text of the edit field;
 * blank text is not searched.
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final EditText editText;
    public final GoodsSearchActivity activity;

    public SearchEditorActionListener(EditText editText, GoodsSearchActivity activity) {
        this.editText = editText;
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        String keyword = editText.getText().toString().trim();
        if (!keyword.isEmpty()) {
            KeyboardUtils.hideSoftInput(editText);
            GoodsSearchActivity.invokeSearch(activity, new SearchKeywordEntity(keyword, null, null));
        }
        return true;
    }
}
