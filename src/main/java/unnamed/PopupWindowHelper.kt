/*
 * Shows a PopupWindow whose view is inflated from a container layout, with an inner content
 * container sized by the config's params. Construction inflates the layout, configures the
 * PopupWindow, and hands both containers to PanelManager.attach. Only then does it set the content
 * view and the dismiss listener. The show methods place the popup by gravity, by a computed
 * position or as a drop-down, and two of them can first add a separate dimming overlay window
 * through WindowManager. dismiss routes through the panel manager's hideWithAnimation, and the
 * overlay is torn down through removeOverlay, which the companion exposes to collaborators.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.PopupWindow
import com.blankj.utilcode.util.ScreenUtils
import com.privibex.framework.R

class PopupWindowHelper(private val popupWindowBuilder: PopupConfig) : Contract {

    companion object {
        /**
         * These give objects holding a helper reference, such as the listeners built with this,
         * access to its private config and overlay removal.
         */
        @JvmStatic
        fun getBuilder(owner: PopupWindowHelper): PopupConfig = owner.popupWindowBuilder

        @JvmStatic
        fun removeOverlayFor(owner: PopupWindowHelper) = owner.removeOverlay()
    }

    //<editor-fold defaultstate="collapsed" desc="属性字段">
    private val context: Context = popupWindowBuilder.builder.context

    /**
     * Both come from the inflated layout and are passed to PanelManager.attach, which receives the
     * content container already sized and styled.
     */
    private val outerContainer: ViewGroup
    private val contentContainer: ViewGroup

    private val popupWindow: PopupWindow

    /**
     * Created lazily but first used in init by attach, so it always exists once
     * construction finishes.
     */
    private val dialogDelegate: PanelManager by lazy {
        PanelManager(this, popupWindowBuilder.builder)
    }

    private val wm: WindowManager by lazy {
        popupWindowBuilder.builder.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    }

    /**
     * Null whenever no overlay window is attached. removeOverlay resets it after removing the
     * view.
     */
    private var overlay: FrameLayout? = null

    //</editor-fold>

    init {
        val inflater = LayoutInflater.from(context)
        val containerView = inflater.inflate(R.layout.layout_popup_window_container, null)
        outerContainer = containerView.findViewById(R.id.popup_outer_container)
        contentContainer = containerView.findViewById(R.id.popup_content_container)

        //设置contentContainer的LayoutParams，也可以通过代码设置PopupWindow的高度
        contentContainer.layoutParams = popupWindowBuilder.builder.params
        // -1 means no background resource
        popupWindowBuilder.bgResId.takeIf { it != -1 }?.let {
            contentContainer.setBackgroundResource(it)
        }

        popupWindow = PopupWindow(context)
        popupWindowBuilder.builder.apply {
            //PopupWindow基础配置
            popupWindow.width = params.width
            popupWindow.height = params.height
            // Focusable so the popup receives key events. Outside touches dismiss it only when the
            // builder is cancelable.
            popupWindow.isFocusable = true
            popupWindow.isOutsideTouchable = isCancelable
            if (popupWindow.animationStyle != -1) {
                popupWindow.animationStyle = popupWindow.animationStyle
            }
            popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // This is the first access of the lazy dialogDelegate, and it happens before the content
        // view is set on the PopupWindow.
        dialogDelegate.attach(inflater, outerContainer, contentContainer)

        popupWindow.contentView = containerView
        popupWindow.setOnDismissListener(PopupDismissListener(this, inflater, containerView))
    }


    override fun bindClickListeners(v: View) {
    }

    private fun removeOverlay() {
        // removeViewImmediate detaches synchronously, and a null overlay makes repeated calls do
        // nothing.
        overlay?.let {
            wm.removeViewImmediate(it)
        }
        overlay = null
    }

    private fun addOverlay(root: View) {
        val params = WindowManager.LayoutParams()
        // -1 is MATCH_PARENT, so the overlay window covers the whole screen.
        params.width = -1
        params.height = -1
        params.format = PixelFormat.TRANSLUCENT
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL
        // TYPE_APPLICATION_PANEL needs the host window's token, so context must be an Activity,
        // and any other context fails the cast with ClassCastException.
        params.token = (context as Activity).window.decorView.windowToken
        val location = intArrayOf(0, 0)
        root.getLocationOnScreen(location)
        // The overlay view is built once and reused, so the anchor position is captured when it is
        // first created.
        if (overlay == null) {
            overlay = FrameLayout(context).apply {
                addView(View(context).apply {
                    layoutParams = FrameLayout.LayoutParams(
                            MATCH_PARENT,
                            MATCH_PARENT
                    ).apply {
                        // The dim area starts just below the anchor: for an anchor at y=300 with
                        // height 100, it begins 400 px from the top.
                        topMargin = location[1] + root.height
                    }
                    setBackgroundColor(
                            context.resources.getColor(popupWindowBuilder.builder.overlayBackgroundRes)
                    )
                    fitsSystemWindows = false
                    setOnKeyListener(OverlayKeyListener(this@PopupWindowHelper, location, root))
                })
            }
        }
        wm.addView(
                overlay,
                params
        )
    }


    /**
     * 可指定水平及垂直缩进的PopupWindow
     */
    fun showAtOffset(anchor: View, xOffset: Int = 0, yOffset: Int = 0) {
        val contentView = popupWindow.contentView
        val posXY = computePosition(anchor, contentView)
        // Offsets are subtracted, so a computed (780, 400) with xOffset 20 is shown at
        // x=780-20=760.
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, posXY[0] - xOffset, posXY[1] - yOffset)
    }

    /**
     *  @param anchor View anchor: The view on which to pin the popup window.
     * @param gravity  int gravity: Where on anchor view the popup window should be displayed.
     */
    fun showAtGravity(anchor: View, gravity: Int) {
        showAtLocation(anchor, gravity, false)
    }


    /**
     *  @param anchor View anchor: The view on which to pin the popup window.
     * @param gravity  int gravity: Where on anchor view the popup window should be displayed.
     * @param overlay Boolean overlay:  a background mask of popup window, by default it is false.
     */
    fun showAtLocation(anchor: View, gravity: Int, overlay: Boolean = false) {
        if (overlay) {
            // The overlay window is added before the popup so the popup sits above the dimmed
            // area.
            addOverlay(anchor)
        }
        popupWindow.showAtLocation(anchor, gravity, 0, 0)
    }

    fun showAsDropDown(anchor: View, overlay: Boolean = false) {
        if (overlay) {
            addOverlay(anchor)
        }
        popupWindow.showAsDropDown(anchor)
    }


    fun dismiss() {
        dialogDelegate.hideWithAnimation {
            // PopupWindow.dismiss is handed over as a block for hideWithAnimation to run rather
            // than being called directly.
            popupWindow.dismiss()
        }
    }

    /**
     * 计算PopupWindow的显示坐标
     */
    private fun computePosition(wrapper: View, contentView: View): IntArray {
        val posXY = IntArray(2)
        val anchorLoc = IntArray(2)
        // 获取anchor坐标
        // 计算anchor的高宽
        wrapper.getLocationOnScreen(anchorLoc)
        val anchorHeight = wrapper.height
        // 获取屏幕的高宽
        val screenHeight = ScreenUtils.getScreenHeight()
        val screenWidth = ScreenUtils.getScreenWidth()

        // 测量contentView
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val contentHeight = contentView.measuredHeight
        val contentWidth = contentView.measuredWidth

        // 计算contentView的坐标
        //如果内容超出屏幕下方偏移
        if (screenHeight - anchorLoc[1] - anchorHeight < contentHeight) {
            posXY[0] = screenWidth - contentWidth
            posXY[1] = anchorLoc[1] - contentHeight
        } else {
            posXY[0] = screenWidth - contentWidth
            posXY[1] = anchorLoc[1] + anchorHeight
        }
        return posXY
    }

}
