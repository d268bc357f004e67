package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.privibex.uikit.R
import com.privibex.uikit.widget.titlebar.TitleBarLayout

/**
 * The title bar of a list screen (SmartRefreshFragment): a TitleBarLayout put into the screen's top
 * container, with a back button on the left (it presses back in the activity), the title in the
 * centre and one item on the right (an image added with addItem, or a text set with setRightText).
 */
class TitleBarDelegate(private val context: Context, container: FrameLayout) {

    val titleBarLayout: TitleBarLayout = TitleBarLayout(context)

    private val padding = DensityUtil.dp2px(12f)
    private var rightText: String? = null
    private var rightClickListener: ((view: View, action: Int, text: String?) -> Unit)? = null

    init {
        titleBarLayout.setLeftBar(
            TitleBarView.Builder()
                .withType(2)
                .withImageResource(R.mipmap.ic_titlebar_back_normal)
                .withPadding(intArrayOf(padding, 0, padding, 0))
                .withClickListener(View.OnClickListener { (context as? Activity)?.onBackPressed() })
        )
        titleBarLayout.setCenterBar(
            TitleBarView.Builder()
                .withType(1)
                .withTextSize(DensityUtil.dp2px(17f).toFloat())
                .withTextColor(Color.BLACK)
        )
        container.addView(
            titleBarLayout,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
    }

    fun setTitle(title: String?) {
        titleBarLayout.setCenterTitle(title)
    }

    /** Puts the item on the right of the bar, in place of any earlier one. */
    fun addItem(builder: TitleBarView.Builder) {
        titleBarLayout.setRightBar(builder)
    }

    fun items(): Items = Items()

    /**
     * Shows a text on the right of the bar; a tap on it goes to the listener set with
     * setOnRightClickListener.
     */
    fun setRightText(text: String?) {
        rightText = text
        titleBarLayout.setRightBar(
            TitleBarView.Builder()
                .withType(1)
                .withText(text)
                .withTextSize(DensityUtil.dp2px(15f).toFloat())
                .withTextColor(Color.BLACK)
                .withPadding(intArrayOf(padding, 0, padding, 0))
                .withClickListener(View.OnClickListener {
                    rightClickListener?.invoke(it, TitleBarView.ACTION_RIGHT_TEXT, rightText)
                })
        )
    }

    /** Gets the taps on the right text: the view, its action (ACTION_RIGHT_TEXT) and the text. */
    fun setOnRightClickListener(listener: (view: View, action: Int, text: String?) -> Unit) {
        rightClickListener = listener
    }

    /** The bar's items by action (TitleBarView.ACTION_*: 0, 1 left; 2, 3 centre; 4, 5 right). */
    inner class Items {
        fun setVisibility(action: Int, visibility: Int) {
            titleBarLayout.setActionVisibility(action, visibility)
        }
    }
}
