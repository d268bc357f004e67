/*
 * Handles the keyboard search action: trimmed, non-empty text hides the keyboard, is URL-encoded
 * into the fragment's "keywords" search parameter, and triggers a refresh.
 */
package unnamed

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.privibex.uikit.widget.edit.ClearEditText
import com.zx.pzhixin.module.category.fragment.CategoryListFragment

/**
 * 关键字搜索事件监听
 */
class KeywordSearchListener(private val editText: ClearEditText,
                            private val fragment: CategoryListFragment)
    : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            var target = editText.text.toString()
            target = target.trim()
            if (target.isNotEmpty()) {
                KeyboardUtils.hideSoftInput(editText)
                fragment.accessSearchParams().put("keywords", EncodeUtils.urlEncode(target))
                fragment.accessRefresh()
            }
            // Every search action is consumed, even with blank text, which then does nothing;
            // other actions return false for default handling.
            return true
        }
        return false
    }
}
