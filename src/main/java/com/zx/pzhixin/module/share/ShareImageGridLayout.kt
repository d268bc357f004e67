/*
 * Lays out a share picker: a tall cover cell on the left and square thumbnails in two columns to
 * its right. setImagesData rebuilds everything, putting the cover URL first and creating one
 * inflated item view per image. imageDataList, gridLayoutList and the child views stay
 * index-aligned, so onLayout can read all three by the same position. onMeasure sets gridSize,
 * which onLayout then uses, and checkbox state flows back to the entities through the listeners
 * attached to each item.
 */
package com.zx.pzhixin.module.share

import android.annotation.SuppressLint
import android.content.Context
import android.support.v7.widget.AppCompatCheckBox
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.privibex.framework.imageloader.ImageLoaderOptions
import com.zx.pzhixin.R
import kotlin.math.ceil
import kotlin.math.max
import unnamed.DensityUtil
import unnamed.ImageClickListener
import unnamed.ImageLoadCallback2
import unnamed.ImageLoaderManager
import unnamed.DebugLog
import unnamed.ShareCreateTemplateRespEntity
import unnamed.ShareImageCheckedListener
import unnamed.ShareImageEntity
import unnamed.SharePosterHandler

class ShareImageGridLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * Used as the number of thumbnail rows stacked beside the cover (height math), despite the
     * name.
     */
    private var columnCount = 3

    /**
     * Drives the horizontal math: (rowCount - 1) gaps across, and 2 thumbnails per row in
     * onLayout.
     */
    private var rowCount = 3

    /**
     * Side length of one square thumbnail, computed in onMeasure and reused by onLayout.
     */
    private var gridSize = 0

    private var gap = 0

    private val imageDataList = mutableListOf<ShareImageEntity>()

    private val gridLayoutList = mutableListOf<View>()

    /**
     * Returns checked entities in grid order, so the cover comes first when checked.
     */
    fun getSelectedPicList(): List<ShareImageEntity> {
        val list = arrayListOf<ShareImageEntity>()
        imageDataList.forEach {
            if (it.isChecked) {
                list.add(it)
            }
        }
        return list
    }

    @SuppressLint("DrawAllocation")
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        DebugLog.log("onLayout")
        val size = imageDataList.size
        if (size == 0) {
            return
        }
        var left: Int
        var top: Int
        var right: Int
        var bottom: Int
        // Same cover width as coverWidth in onMeasure.
        val viewSize = (measuredWidth - gap * (rowCount - 1) - paddingLeft - paddingRight) / 2
        for (i in 0 until size) {
            val view = getChildAt(i)
            if (view != null) {
                if (i == 0) {
                    left = paddingLeft
                    top = paddingTop
                    right = left + viewSize
                    bottom = top + gridSize * columnCount + (columnCount - 1) * gap
                } else {
                    // Row of thumbnail i: i=1,2 give row 0, i=3,4 give row 1, i=5,6 give row 2;
                    // i=7 would start a fourth row below the measured height.
                    val position = max(0, ceil(i / ((rowCount - 1) * 1.0f)).toInt() - 1)
                    // Even indices go in the outer column, odd ones next to the cover.
                    val isBottom = i % (rowCount - 1) == 0
                    val posIndex = if (isBottom) 1 else 0
                    // Example: width 330, gap 10 gives gridSize 77 and viewSize 155, so i=3 sits
                    // at left 165 and top 87 past the padding.
                    left = paddingLeft + gridSize * posIndex + viewSize + gap * (posIndex + 1)
                    top = paddingTop + (gridSize + gap) * position
                    right = left + gridSize
                    bottom = top + gridSize
                }
                view.layout(left, top, right, bottom)

                val picView = gridLayoutList[i].findViewById<ImageView>(android.R.id.icon)
                if (picView != null) {
                    val w = right - left
                    val h = bottom - top
                    // Replacing layoutParams requests another layout, so it is only done when the
                    // size actually differs.
                    if (picView.layoutParams.width != w || picView.layoutParams.height != h) {
                        picView.layoutParams = FrameLayout.LayoutParams(w, h)
                    }
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val parentWidth = MeasureSpec.getSize(widthMeasureSpec)
        var parentHeight = MeasureSpec.getSize(heightMeasureSpec)
        val w = parentWidth - paddingLeft - paddingRight
        //重新指定高宽
        if (imageDataList.size > 0) {
            // Half of the width left after the gaps goes to the cover, and half of that goes to
            // each thumbnail. For example, 330 gives (330-20)/2/2 = 77.
            gridSize = (w - (rowCount - 1) * gap) / 2 / 2
            // Height fits three thumbnail rows plus two gaps, matching the cover height.
            parentHeight = gridSize * columnCount + gap * (columnCount - 1) + paddingTop + paddingBottom
        }
        setMeasuredDimension(parentWidth, parentHeight)
        val coverWidth = (w - (rowCount - 1) * gap) / 2
        val coverHeight = gridSize * columnCount + (columnCount - 1) * gap
        // Children are measured EXACTLY at their slot sizes; max(0, …) keeps specs non-negative
        // when padding exceeds the width.
        for (i in 0 until childCount) {
            val cw = if (i == 0) coverWidth else gridSize
            val ch = if (i == 0) coverHeight else gridSize
            getChildAt(i).measure(
                MeasureSpec.makeMeasureSpec(max(0, cw), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(max(0, ch), MeasureSpec.EXACTLY)
            )
        }
    }

    fun setImagesData(shareRespEntity: ShareCreateTemplateRespEntity) {
        removeAllViews()
        gridLayoutList.clear()
        imageDataList.clear()

        val coverUrl = shareRespEntity.coverUrl ?: ""
        val images = shareRespEntity.images ?: arrayListOf()

        // Inserting into the entity's own lists, when present, means the listeners below see the
        // cover at index 0 too.
        images.add(0, coverUrl)

        val slides = shareRespEntity.slides ?: arrayListOf()

        slides.add(0, coverUrl)

        val list = if (images.isEmpty()) null else images
        list?.let {
            visibility = VISIBLE
            it.forEachIndexed { index, s ->
                val imgEntity = ShareImageEntity(s, index == 0)
                imageDataList.add(imgEntity)
                val layoutView = createItemLayout(imgEntity, index, shareRespEntity, images, slides)
                gridLayoutList.add(layoutView)
                addView(layoutView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            }
        } ?: let {
            visibility = GONE
        }
        requestLayout()
    }

    //创建每个布局的层次
    private fun createItemLayout(
        entity: ShareImageEntity,
        index: Int,
        shareRespEntity: ShareCreateTemplateRespEntity,
        images: MutableList<String>,
        slides: MutableList<String>
    ): View {
        // Each item must contain a checkbox and an ImageView with the framework checkbox and icon
        // ids; the lookups below assume both exist.
        val itemView = View.inflate(context, R.layout.item_share_template_grid, null)

        val checkBox = itemView.findViewById<AppCompatCheckBox>(android.R.id.checkbox)
        checkBox.isChecked = entity.isChecked
        checkBox.setOnCheckedChangeListener(
            ShareImageCheckedListener(
                this,
                entity,
                index,
                images,
                slides,
                shareRespEntity
            )
        )

        val iconIv = itemView.findViewById<ImageView>(android.R.id.icon)
        iconIv.setOnClickListener(ImageClickListener(iconIv, this, entity, index, images, slides, shareRespEntity))

        if (index == 0) {
            // The cover shows a generated poster bitmap, falling back to a normal image load when
            // generation yields null.
            SharePosterHandler(itemView.context, shareRespEntity).createPoster(false) {
                if (it != null) {
                    entity.bitmap = it
                    iconIv.setImageBitmap(it)
                } else {
                    loadShareImage(iconIv, entity)
                }
            }
        } else {
            loadShareImage(iconIv, entity)
        }
        return itemView
    }

    private fun loadShareImage(iconIv: ImageView, entity: ShareImageEntity) {
        val target = ImageLoadCallback2(entity, iconIv)
        val options = ImageLoaderOptions.Builder(iconIv, entity.getResource())
            .setTarget(target)
            .build()
        ImageLoaderManager.instance.loadImage(options)
    }

    fun onSelectAll(checked: Boolean) {
        for (item in gridLayoutList) {
            // Setting a checkbox to a new state fires its ShareImageCheckedListener, so entity
            // state is updated through the same path as a user tap.
            item.findViewById<AppCompatCheckBox>(android.R.id.checkbox).isChecked = checked
        }
    }

    init {
        // The gap is 10dp converted to pixels once, before any measure or layout pass.
        gap = DensityUtil.dp2px(10f)
    }
}
