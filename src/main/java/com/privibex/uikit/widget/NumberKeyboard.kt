/*
 * A KeyboardView that shows the keyboard_number layout. Each key press goes into the bound
 * EditText at its cursor and is also passed to an optional OnKeyboardListener. Call setEditText
 * before key presses can change any text; until then they reach only the listener. Binding also
 * stops the system soft keyboard from showing for the window and for that field. onDraw draws its
 * own backgrounds for the delete key and for keys with code 0, on top of the default key drawing.
 */
package com.privibex.uikit.widget

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.inputmethodservice.Keyboard
import android.inputmethodservice.KeyboardView
import android.util.AttributeSet
import android.view.WindowManager
import android.widget.EditText
import com.privibex.uikit.R

class NumberKeyboard @JvmOverloads constructor(
        context: Context
        , attrs: AttributeSet? = null
        , defStyleAttr: Int = 0
) : KeyboardView(context, attrs, defStyleAttr)
        , KeyboardView.OnKeyboardActionListener {
    /**
     * 设置绑定input
     */
    private var inputEditText: EditText? = null

    private var numKeyboard: Keyboard? = null
    private var keyboardListener: OnKeyboardListener? = null


    init {
        numKeyboard = Keyboard(context, R.xml.keyboard_number)
        keyboard = numKeyboard
        isPreviewEnabled = false
        setOnKeyboardActionListener(this)
    }

    /**
     * 绑定到特定的[EditText] 上，隐藏系统的输入法
     */
    fun setEditText(editText: EditText, activity: Activity) {
        inputEditText = editText
        // editText is a non-null parameter, so this branch runs on every call.
        if (inputEditText != null) {
            actionNoShowSoftInput(activity)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        numKeyboard?.keys?.forEach {
            drawNumSpecialKey(it, canvas)
        }
    }

    override fun onKey(primaryCode: Int, keyCodes: IntArray) {
        // The key code becomes one character; for example, code 49 gives "1".
        val text = Character.toString(primaryCode.toChar())
        // With no EditText bound, the start is 0 and edit is null, so the text edits below are
        // skipped but the listener is still called.
        val startSelection = inputEditText?.selectionStart ?: 0
        val edit = inputEditText?.text
        when (primaryCode) {
        //删除
            Keyboard.KEYCODE_DELETE -> {
                // Removes the character before the cursor; with "123" and the cursor at 3 this is
                // delete(2, 3), which leaves "12". At position 0 nothing is removed, but onDelete
                // still fires.
                if (startSelection > 0 && edit != null) {
                    edit.delete(startSelection - 1, startSelection)
                }
                keyboardListener?.onDelete()
            }
            else -> {
                // Inserts at the start of the selection, so any selected text stays and is not
                // replaced.
                edit?.insert(startSelection, text)
                keyboardListener?.onInput(text)
            }
        }
    }

    override fun onPress(primaryCode: Int) {

    }

    override fun onText(text: CharSequence) {

    }

    override fun swipeRight() {

    }

    override fun onRelease(primaryCode: Int) {

    }

    override fun swipeLeft() {

    }

    override fun swipeUp() {

    }

    override fun swipeDown() {

    }

    /**
     * 添加键盘输入监听
     */
    fun setOnKeyboardListener(listener: OnKeyboardListener) {
        this.keyboardListener = listener
    }

    /**
     * 不走系统键盘
     */
    private fun actionNoShowSoftInput(activity: Activity) {
        try {
            activity.window.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_UNSPECIFIED
            )
            // Uses reflection to call setShowSoftInputOnFocus(false) so that tapping the field
            // does not open the system keyboard. If this fails, the error is printed and only the
            // window-level hide set above stays in effect.
            val setShowSoftInputOnFocus = EditText::class.java.getMethod(
                    "setShowSoftInputOnFocus"
                    , Boolean::class.javaPrimitiveType
            )
            setShowSoftInputOnFocus.isAccessible = true
            setShowSoftInputOnFocus.invoke(inputEditText, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 画自定义键盘
     */
    private fun drawNumSpecialKey(key: Keyboard.Key, canvas: Canvas) {
        //删除按钮
        if (key.codes[0] == -5) {
            // -5 is the value of Keyboard.KEYCODE_DELETE, the code that onKey handles as delete.
            drawKeyBackground(R.drawable.bg_keyboard_key_delete, canvas, key)
        }
        if (key.codes[0] == 0) {
            drawKeyBackground(R.drawable.bg_keyboard_general, canvas, key)
        }
    }

    /**
     * 画特殊按键的背景
     */
    private fun drawKeyBackground(drawableId: Int, canvas: Canvas, key: Keyboard.Key) {
        val context = context
        //noinspection deprecation
        val buttonDrawable = context.resources.getDrawable(drawableId)
        val state = key.currentDrawableState
        // Keys with code 0 keep the drawable's default state and show no pressed look; other keys
        // take their current pressed or focused state.
        if (key.codes[0] != 0) {
            buttonDrawable.state = state
        }
        val drawableX = key.x
        val drawableY = key.y
        // Bounds come from the key's position and size, so the background covers exactly that
        // key's area.
        buttonDrawable.setBounds(drawableX, drawableY, drawableX + key.width, drawableY + key.height)
        buttonDrawable.draw(canvas)
    }

    interface OnKeyboardListener {
        fun onInput(value: String)
        fun onDelete()
    }
}
