/*
 * A six-slot password field that draws its own border, dividers and filled dots instead of showing
 * the typed text. The keyboard is off, so callers change the text through addPassword and
 * deletePassword, which both go through setText. onDraw recomputes the slot width from the current
 * view width on every pass, then draws the border, the dividers and one dot per character, in that
 * order. After drawing, it tells the listener about a trimmed six-character password once, until
 * the text changes.
 */
package com.privibex.uikit.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.support.v7.widget.AppCompatEditText
import android.text.InputType
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import com.privibex.uikit.R

class PasswordEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    //密码个数
    private val mPasswordNumber = 6

    //密码边框颜色
    private var mBgColor = Color.parseColor("#d1d2d6")
    /**
     * Shared by drawRect and drawDivisionLine; each sets its own stroke width before drawing.
     */
    private lateinit var mRectPaint: Paint

    //密码边框线宽
    private var mBgSize = 1
    /**
     * Corner radius in pixels; zero makes drawRect use a plain rectangle.
     */
    private var mBgCorner = 0

    //分隔线颜色
    private var mDivisionLineColor = mBgColor

    //分隔线线宽
    private var mDivisionLineSize = 1

    //单个密码宽
    private var mPasswordItemWidth = 0

    //圆点颜色
    private var mPasswordColor = Color.parseColor("#000000")
    private lateinit var mPasswordPaint: Paint

    //圆点半径
    private var mPasswordRadius = 4
    private var mPasswordCompletedListener: PasswordCompletedListener? = null
    /**
     * Last password passed to the listener; onDraw resets it to null whenever the trimmed length
     * is not six, so the same password can be reported again after an edit.
     */
    private var mNotifiedPassword: String? = null

    /**
     * Attributes must be read before initPaint, because the paints copy the colors once when they
     * are created and are not updated later.
     */
    init {
        initAttributeSet(context, attrs)
        isCursorVisible = false
        // TYPE_NULL keeps the keyboard from editing the field, so addPassword and deletePassword
        // are the ways the text changes here.
        inputType = InputType.TYPE_NULL
        background = null
        initPaint()
    }

    private fun initAttributeSet(context: Context, attrs: AttributeSet?) {
        // Each fallback is the field's starting value converted from dp, so the defaults are 1dp
        // lines, a 4dp radius and a 1dp border.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PasswordEditText)
        mDivisionLineSize = typedArray.getDimension(
            R.styleable.PasswordEditText_divisionLineSize,
            dip2px(mDivisionLineSize).toFloat()
        ).toInt()
        mPasswordRadius = typedArray.getDimension(
            R.styleable.PasswordEditText_passwordRadius,
            dip2px(mPasswordRadius).toFloat()
        ).toInt()
        mBgSize = typedArray.getDimension(
            R.styleable.PasswordEditText_bgSize,
            dip2px(mBgSize).toFloat()
        ).toInt()
        mBgCorner = typedArray.getDimension(R.styleable.PasswordEditText_bgCorner, 0f).toInt()
        mBgColor = typedArray.getColor(R.styleable.PasswordEditText_bgColor, mBgColor)
        mDivisionLineColor = typedArray.getColor(R.styleable.PasswordEditText_divisionLineColor, mDivisionLineColor)
        mPasswordColor = typedArray.getColor(R.styleable.PasswordEditText_passwordColor, mPasswordColor)
        typedArray.recycle()
    }

    /**
     * 画密码
     */
    private fun drawPassword(canvas: Canvas) {
        mPasswordPaint.style = Paint.Style.FILL
        //密码的长度
        val passwordLength = text.toString().length
        //开始画圆(每个密码之间用分割线个数的宽度)
        for (i in 0 until passwordLength) {
            // Example: width 600, border 2, divider 1 gives a slot width of (600 - 4 - 5) / 6 = 98
            // after integer division; the dot for i = 2 is centered at 2 + 2 + 196 + 49 = 249.
            val cx = mBgSize + i * mDivisionLineSize + i * mPasswordItemWidth + mPasswordItemWidth / 2
            val cy = height / 2
            canvas.drawCircle(cx.toFloat(), cy.toFloat(), mPasswordRadius.toFloat(), mPasswordPaint)
        }
    }

    private fun initPaint() {
        mRectPaint = Paint()
        mRectPaint.isAntiAlias = true
        mRectPaint.isDither = true
        mRectPaint.color = mBgColor
        mPasswordPaint = Paint()
        mPasswordPaint.isAntiAlias = true
        mPasswordPaint.isDither = true
        mPasswordPaint.color = mPasswordColor

    }

    override fun onDraw(canvas: Canvas) {
        //每个密码宽度 = （总宽 - 边框宽 - 分隔线宽） / 密码个数
        mPasswordItemWidth = (width - 2 * mBgSize - (mPasswordNumber - 1) * mDivisionLineSize) / mPasswordNumber
        //画边框
        drawRect(canvas)
        //画分离线
        drawDivisionLine(canvas)
        //画点
        drawPassword(canvas)
        // This runs on every draw, but the listener gets each completed six-character password
        // only once until the text changes.
        val password = text.toString().trim { it <= ' ' }
        // Whitespace and control characters (up to ' ') are trimmed before the length check, so
        // padding never counts toward the six.
        if (password.length != mPasswordNumber) {
            mNotifiedPassword = null
        } else if (mPasswordCompletedListener != null && password != mNotifiedPassword) {
            mNotifiedPassword = password
            mPasswordCompletedListener!!.onPasswordCompleted(password)
        }
    }

    fun setCompletedListener(passwordCompletedListener: PasswordCompletedListener) {
        mPasswordCompletedListener = passwordCompletedListener
    }

    interface PasswordCompletedListener {
        fun onPasswordCompleted(password: String)
    }

    fun deletePassword() {
        // Removes the last character of the trimmed text; an empty or all-blank field is left as
        // it is.
        val s = text.toString().trim { it <= ' ' }
        if (TextUtils.isEmpty(s)) {
            return
        } else {
            val newText = s.substring(0, s.length - 1)
            setText(newText)
        }
    }

    /**
     * 画分离线
     */
    private fun drawDivisionLine(canvas: Canvas) {
        mRectPaint.strokeWidth = mDivisionLineSize.toFloat()
        //分割线个数 = 密码个数 - 1
        val line = mPasswordNumber - 1
        //画竖线
        for (i in 0 until line) {
            // Each line sits right after slot i + 1. Using the numbers above, i = 0 gives 2 + 98 +
            // 0 = 100.
            val startX = mBgSize + (i + 1) * mPasswordItemWidth + i * mDivisionLineSize
            val startY = 0
            val stopX = startX
            // The line starts at the top edge but stops one border width above the bottom.
            val stopY = height - mBgSize
            canvas.drawLine(
                startX.toFloat(),
                startY.toFloat(),
                stopX.toFloat(),
                stopY.toFloat(),
                mRectPaint
            )
        }
    }

    /**
     * 画框
     */
    private fun drawRect(canvas: Canvas) {
        // The rectangle is inset by half the stroke width (integer shift, so 3 becomes 1), so the
        // stroke, which is centered on its path, stays inside the view.
        val rectF = RectF(
            (mBgSize shr 1).toFloat(),
            (mBgSize shr 1).toFloat(),
            (width - (mBgSize shr 1)).toFloat(),
            (height - (mBgSize shr 1)).toFloat()
        )
        mRectPaint.strokeWidth = mBgSize.toFloat()
        mRectPaint.style = Paint.Style.STROKE
        if (mBgCorner == 0) {
            canvas.drawRect(rectF, mRectPaint)
        } else {
            canvas.drawRoundRect(
                rectF,
                mBgCorner.toFloat(),
                mBgCorner.toFloat(),
                mRectPaint
            )
        }
    }

    /**
     * applyDimension returns a float; toInt truncates it, so fractional pixels are dropped.
     */
    private fun dip2px(dip: Int): Int {
        //通过dip转换px
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dip.toFloat(),
            resources.displayMetrics
        )
            .toInt()
    }

    /**
     * 添加密码
     */
    fun addPassword(number: String) {
        // Empty input is ignored. Otherwise the argument is appended to the trimmed text only
        // while that text is shorter than six characters.
        if (TextUtils.isEmpty(number)) {
            return
        }

        val trim = text.toString().trim { it <= ' ' }

        if (trim.length < mPasswordNumber) {
            setText(trim + number)
        }
    }
}
