/*
 * Builds a title bar: an optional status-bar filler on top, a content container below it, and an
 * optional bottom line or blank shadow strip under the container. The init block reads every XML
 * attribute into fields and into up to three TitleBarView builders for the left, center and right
 * slots. It then calls setupViews, which adds the child views in stacking order and finally turns
 * each builder into a TitleBarView hosted in rlMain. After construction, the set*Bar methods swap
 * a slot's view, and clicks on text or image slots reach titleBarListener with an action constant.
 */
package com.privibex.uikit.widget.titlebar

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.privibex.uikit.R
import unnamed.DensityUtil
import unnamed.MathUtils
import com.privibex.uikit.utils.RomUtils
import unnamed.SystemBarUtils
import com.privibex.uikit.adapter.ViewHolder
import unnamed.TitleBarView

/**
 * 头部导航栏,类似app导航布局
 */
class TitleBarLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
  RelativeLayout(context, attrs, defStyleAttr) {

  /**
   * 是否需要把导航栏填充到状态栏
   */
  private var fillStatusBar = false
  /**
   * 导航栏颜色
   */
  private var titleBarColor: Int = 0
  /**
   * 导航栏高度
   */
  private var titleBarHeight = 0;
  /**
   * 状态栏颜色
   */
  private var statusBarColor:Int = 0
  /**
   * 底部是否显示横线
   */
  private var showBottomLine = false
  /**
   * 底部横线颜色
   */
  private var bottomLineColor:Int = 0
  /**
   * 底部阴影高度
   */
  private var bottomShadowHeight = 0f

  /**
   * Assigned only when fillStatusBar and supportTransparentStatusBar() are both true. Any read
   * must sit behind that same check, because an unassigned lateinit throws.
   */
  private lateinit var viewStatusBarFill: View //真实的状态栏填充
  /**
   * Created in setupViews only when showBottomLine is true. Otherwise it stays null, and
   * bottomLineVisibility then does nothing.
   */
  private var viewBottomLine: View? = null //底部横线
  /**
   * Created only when the bottom line is off and bottomShadowHeight is non-zero. The view gets no
   * background in this class.
   */
  private var viewBottomShadow: View? = null //底部阴影View
  /**
   * Holds the three slot views and carries the title bar color. It is assigned in setupViews
   * before setLeftBar, setCenterBar and setRightBar run, because those methods pass it to
   * TitleBarView.
   */
  private lateinit var rlMain: RelativeLayout


  /**
   * Kept so that setupViews can build the slots from XML, and so that later set*Bar calls can
   * replace the slots. Null means the slot is empty.
   */
  private var leftBuilder: TitleBarView.Builder? = null
  private var centerBuilder: TitleBarView.Builder? = null
  private var rightBuilder: TitleBarView.Builder? = null

  /**
   * The live view for each slot. Its removeView() is called before a new one is built, so repeated
   * set*Bar calls do not stack views.
   */
  private var leftView: TitleBarView? = null
  private var centerView: TitleBarView? = null
  private var rightView: TitleBarView? = null
  /** 导航条点击监听器 */
  var titleBarListener: TitleBarListener? = null
  /**
   * Lazy, so the holder over this layout is created only on the first getView call.
   */
  private val viewHolder by lazy { ViewHolder(this) }

  init {
    // The array stays open through setupViews, so it can be read until recycle() at the end of
    // init.
    val array: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleBarLayout)
    //是否填满状态栏（如沉浸式的情况）
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      // Below KitKat the attribute is not read and fillStatusBar stays false, so no filler view is
      // added. From KitKat on, the default is true.
      fillStatusBar = array.getBoolean(R.styleable.TitleBarLayout_fillStatusBar, true)
    }

    //导航栏背景
    titleBarColor = array.getColor(R.styleable.TitleBarLayout_titleBarColor, Color.parseColor("#ffffff"))
    //导航栏高度
    titleBarHeight = array.getDimension(
      R.styleable.TitleBarLayout_titleBarHeight, getActionBarSize()).toInt()
    //状态栏颜色
    statusBarColor = array.getColor(R.styleable.TitleBarLayout_statusBarColor, Color.parseColor("#ffffff"))
    //是否显示底部横线
    showBottomLine = array.getBoolean(R.styleable.TitleBarLayout_showBottomLine, true)
    //底部横线颜色
    bottomLineColor = array.getColor(R.styleable.TitleBarLayout_bottomLineColor, Color.parseColor("#eeeeee"))
    //底部阴影高度
    bottomShadowHeight = array.getDimension(R.styleable.TitleBarLayout_bottomShadowHeight, 0f)
    //导航条四边填充
    val padding = intArrayOf(
      array.getDimension(R.styleable.TitleBarLayout_tbl_paddingLeft, 0f).toInt(),  //left
      0,                                                                           //top
      array.getDimension(R.styleable.TitleBarLayout_tbl_paddingRight, 0f).toInt(), //right
      0                                                                            //bottom
    )
    //左边Bar配置（0：无，1：文字，2：图片，3：自定义View）
    val leftType = array.getInt(R.styleable.TitleBarLayout_leftType, 0)
    // Type 0 leaves leftBuilder null and the slot empty. Types outside 1..3 still get a builder
    // that carries only the type.
    if (leftType != 0) {
      val builder : TitleBarView.Builder = TitleBarView.Builder().withType(leftType)
      when (leftType) {
        1 -> {
          builder
            .withText(array.getString(R.styleable.TitleBarLayout_leftText))
            .withTextSize(array.getDimension(R.styleable.TitleBarLayout_leftTextSize, DensityUtil.dp2px(16f).toFloat()))
            .withTextColor(array.getColor(R.styleable.TitleBarLayout_leftTextColor, array.resources.getColor(android.R.color.black)))
            .withTextDrawable(
              intArrayOf(
                array.getResourceId(R.styleable.TitleBarLayout_leftDrawable, 0),  //left
                0,     		//top
                0,  					//right
                0     				//bottom
              ))
            .withTextDrawablePadding(
              array.getDimension(R.styleable.TitleBarLayout_leftDrawablePadding, 5f).toInt()
            )
            .withPadding(padding)
            .withClickListener(object : TitleBarClickListener {
              override fun onClick(view: View?) {
                // Does nothing when no listener is set. The action constant tells the listener
                // which slot was clicked.
                titleBarListener?.onAction(view!!, TitleBarView.ACTION_LEFT_TEXT)
              }
            })
        }
        2 -> {
          // When no image attribute is given, the left image falls back to the built-in back icon.
          builder.withImageResource(array.getResourceId(R.styleable.TitleBarLayout_leftImageResource, R.mipmap.ic_titlebar_back_normal))
            .withPadding(padding)
            .withClickListener(object : TitleBarClickListener {
              override fun onClick(view: View?) {
                titleBarListener?.onAction(view!!, TitleBarView.ACTION_LEFT_BUTTON)
              }
            })
        }
        // Custom views get no click listener or padding here, so handling their clicks is up to
        // the inflated layout.
        3 -> builder.withCustomViewRes(array.getResourceId(R.styleable.TitleBarLayout_leftCustomView, 0))
        else -> {
        }
      }
      leftBuilder = builder
    }

    //中间Bar配置（0：无，1：文字，3：自定义View）
    val centerType = array.getInt(R.styleable.TitleBarLayout_centerType, 0)
    // The center slot has no image type. Type 2 falls to the else branch and keeps a builder that
    // carries only the type.
    if (centerType != 0) {
      val builder =
        TitleBarView.Builder().withType(centerType)
      when (centerType) {
        1 -> builder
          .withText(array.getString(R.styleable.TitleBarLayout_centerText))
          .withTextSize(array.getDimension(R.styleable.TitleBarLayout_centerTextSize, DensityUtil.dp2px(16f).toFloat()))
          .withTextColor(array.getColor(R.styleable.TitleBarLayout_centerTextColor, array.resources.getColor(android.R.color.black)))
          .withClickListener(object : TitleBarClickListener {
            override fun onClick(view: View?) {
              titleBarListener?.onAction(view!!, TitleBarView.ACTION_CENTER_TITLE)
            }
          })

        // A missing centerCustomView resolves to resource id 0.
        3 -> builder.withCustomViewRes(array.getResourceId(R.styleable.TitleBarLayout_centerCustomView, 0))
        else -> {
        }
      }
      centerBuilder = builder
    }
    //右边Bar配置（0：无，1：文字，2：图片，3：自定义View）
    val rightType = array.getInt(R.styleable.TitleBarLayout_rightType, 0)
    // Same scheme as the left slot. The right image, however, has no default icon and falls back
    // to resource id 0.
    if (rightType != 0) {
      val builder =
        TitleBarView.Builder().withType(rightType)
      when (rightType) {
        1 -> {
          builder
            .withText(array.getString(R.styleable.TitleBarLayout_rightText))
            .withTextSize(array.getDimension(R.styleable.TitleBarLayout_rightTextSize, DensityUtil.dp2px(16f).toFloat()))
            .withTextColor(array.getColor(R.styleable.TitleBarLayout_rightTextColor, array.resources.getColor(android.R.color.black)))
            .withPadding(padding)
            .withClickListener(object : TitleBarClickListener {
              override fun onClick(view: View?) {
                titleBarListener?.onAction(view!!, TitleBarView.ACTION_RIGHT_TEXT)
              }
            })
        }
        2 -> {
          builder.withImageResource(array.getResourceId(R.styleable.TitleBarLayout_rightImageResource, 0))
            .withPadding(padding)
            .withClickListener(object : TitleBarClickListener {
              override fun onClick(view: View?) {
                titleBarListener?.onAction(view!!, TitleBarView.ACTION_RIGHT_BUTTON)
              }
            })
        }
        3 -> builder.withCustomViewRes(array.getResourceId(R.styleable.TitleBarLayout_rightCustomView, 0))
        else -> {
        }
      }
      rightBuilder = builder
    }
    // Must run after all three builders are stored, since setupViews ends by building the slots
    // from them.
    setupViews()
    array.recycle()
  }

  /**
   * The title bar height falls back to this value when titleBarHeight is not set in XML.
   */
  private fun getActionBarSize(): Float{
    // Calculate ActionBar height
    return SystemBarUtils.getActionBarSize();
  }

  private fun setupViews() {

    // Replaces any layout params on this layout with full width and wrap-content height.
    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    val supportTransparentStatusBar: Boolean = supportTransparentStatusBar()

    //导航栏添加顶部状态栏填充View
    if (fillStatusBar && supportTransparentStatusBar) {
      //状态栏高度
      val statusBarHeight: Int = SystemBarUtils.getStatusBarHeight()
      // The generated id lets the content container's BELOW rule point at this filler.
      val fill = View(context)
      fill.id = generateViewId()
      fill.setBackgroundColor(statusBarColor)
      val layoutParams = LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight
      )
      layoutParams.addRule(ALIGN_PARENT_TOP)
      addView(fill, layoutParams)
      viewStatusBarFill = fill
    }
    //设置导航栏内容容器
    val layoutParams = LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT, titleBarHeight
    )
    val rl = RelativeLayout(context)
    rl.id = generateViewId()
    rl.setBackgroundColor(titleBarColor)

    // Uses the same condition as the filler block above, which guarantees that viewStatusBarFill
    // is assigned before its id is read.
    if (fillStatusBar && supportTransparentStatusBar) {
      layoutParams.addRule(BELOW, viewStatusBarFill.id)
    } else {
      layoutParams.addRule(ALIGN_PARENT_TOP)
    }
    rlMain = rl

    // The line thickness is 0.5dp in pixels, but never under 1px. For example, if dp2px returns 0,
    // the thickness becomes 1.
    val dimensionPixelSize = MathUtils.max(1, DensityUtil.dp2px(0.5f))
    if (showBottomLine) {
      //存在底部横线时调整高度
      layoutParams.height = titleBarHeight - dimensionPixelSize
    } else {
      layoutParams.height = titleBarHeight
    }
    addView(rlMain, layoutParams)
    //添加底部横线
    if (showBottomLine) {
      val lineView = View(context)
      lineView.setBackgroundColor(bottomLineColor)
      val relativeLayoutParams = LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        dimensionPixelSize
      )
      relativeLayoutParams.addRule(BELOW, rlMain.id)
      addView(lineView, relativeLayoutParams)
      viewBottomLine = lineView
      //如果不显示横线，则显示阴影高度
    } else if (bottomShadowHeight != 0f) {
      val lineView = View(context)
      val relativeLayoutParams = LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        bottomShadowHeight.toInt()
      )
      relativeLayoutParams.addRule(BELOW, rlMain.id)
      addView(lineView, relativeLayoutParams)
      viewBottomShadow = lineView
    }
    // Called last because each slot is added into rlMain, which exists only from this point on.
    setLeftBar(leftBuilder)
    setCenterBar(centerBuilder)
    setRightBar(rightBuilder)
  }

  private fun supportTransparentStatusBar(): Boolean {

    // && binds tighter than ||, so the EMUI check applies only from Lollipop on. MIUI and Flyme
    // pass on any version, and every ROM passes on M or higher.
    return (RomUtils.isMiui() //小米
        || RomUtils.isFlyme() //魅族
        || RomUtils.isEmui() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP //Emui版本
        || Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
  }


  /**
   * 动态设置中间Bar对象
   * @param builder
   */
  fun setCenterBar(builder: TitleBarView.Builder?): TitleBarLayout {
    // Clears the old center view first. Passing null therefore just empties the slot.
    centerView?.removeView()
    this.centerBuilder = builder
    if (centerBuilder != null) {
      // Keeps layout params the caller put on the builder. If there are none, the view is
      // wrap-content wide, full height and centered in the container.
      val params = centerBuilder!!.layoutParams ?: LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.MATCH_PARENT
      ).also { it.addRule(CENTER_IN_PARENT) }
      centerBuilder!!.withLayoutParams(params)

      centerView = TitleBarView(context, rlMain, centerBuilder!!)
    }
    // Returns this so calls can be chained; the left and right setters return nothing.
    return this
  }

  /**
   * 修改中间标题的内容
   * @param text 标题内容
   */
  fun setCenterTitle(text: String? = null) {
    // Does nothing when the center slot is empty.
    centerView?.setTitle(text)
  }

  /**
   * 动态设置左边Bar对象
   * @param builder 主要的配置builder
   */
  fun setLeftBar(builder: TitleBarView.Builder?) {
    leftView?.removeView()
    this.leftBuilder = builder
    if (leftBuilder != null) {
      // The left slot is always given layout params, replacing any set on the builder. Its height
      // is titleBarHeight, and it is aligned to the start edge.
      val params = LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, titleBarHeight
      )
      params.addRule(ALIGN_PARENT_START)
      params.addRule(CENTER_VERTICAL)
      leftBuilder!!.withLayoutParams(params)
      leftView = TitleBarView(context, rlMain, leftBuilder!!)
    }
  }

  /**
   * 修改左边标题的内容
   * @param text 标题内容
   */
  fun setLeftTitle(text: String? = null) {
    leftView?.setTitle(text)
  }

  /**
   * 动态设置右边Bar对象
   * @param builder
   */
  fun setRightBar(builder: TitleBarView.Builder?) {
    rightView?.removeView()
    this.rightBuilder = builder
    if (rightBuilder != null) {
      // The right slot always gets full height and is aligned to the end edge, replacing any
      // layout params set on the builder.
      val params = LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.MATCH_PARENT
      )
      params.addRule(ALIGN_PARENT_END)
      params.addRule(CENTER_VERTICAL)
      rightBuilder!!.withLayoutParams(params)
      rightView = TitleBarView(context, rlMain, rightBuilder!!)
    }
  }

  /**
   * 修改右边标题的内容
   * @param text 标题内容
   */
  fun setRightTitle(text: String? = null) {
    // Does nothing when the right slot is empty.
    rightView?.setTitle(text)
  }


  /**
   * 动态设置导航条背景颜色
   * @param color
   */
  fun setTitleBarBgColor(color: Int) {
    // Changes only the content container; the status-bar filler keeps statusBarColor.
    rlMain.setBackgroundColor(color)
  }

  /**
   * 获取View对象
   *
   * @param viewId View的 id
   * @param <T>    推导返回的View类型
   * @return 返回View的引用
   */
  fun <T : View> getView(viewId: Int): T? {
    // The cast is unchecked, so a wrong T fails only where the result is used, not here.
    return viewHolder.getView(viewId) as T?
  }

  /**
   * 是否显示Action 左，中，右
   * @param action 显示哪个位置（0、1：左；2、3：中；4、5：右）
   * @param visibility View.GONE 还是View.VISIBLE
   */
  fun setActionVisibility(action: Int, visibility: Int) {
    // Each slot accepts two action codes. For example, 2 or 3 selects centerView. Values outside
    // 0..5, or a slot that is empty, change nothing.
    when(action){
      0, 1 -> leftView
      2, 3 -> centerView
      4, 5 -> rightView
      else -> null
    }?.setVisibility(visibility)
  }


  /**
   * 设置底部横线是否显示
   * @param visibility GONE 还是VISIBLE
   */
  fun bottomLineVisibility(visibility: Int) {
    // Has no effect when showBottomLine was false, because no line view exists then.
    viewBottomLine?.visibility = visibility
  }


  /**
   * TitleBar内部的View的点击监听器
   */
  interface TitleBarListener {
    /**
     * 在TitleBar上的任何一个Action的点击监听器
     * @param view
     * @param action
     */
    fun onAction(view: View, action: Int)
  }
}
