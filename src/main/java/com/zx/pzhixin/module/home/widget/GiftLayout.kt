/*
 * Shows a full-size overlay with one gift dialog at a time, choosing from refreshed gift lists and
 * skipping gifts whose cache key was already shown. handleOnRefreshFinish picks the first unseen
 * gift and calls showDialog, which inflates the dialog, passes it to the presenter's gift request
 * and makes the layout visible. dismiss hides the layout and empties it.
 */
package com.zx.pzhixin.module.home.widget

import android.content.Context
import android.graphics.Color
import android.support.constraint.ConstraintLayout
import android.support.v7.app.AppCompatActivity
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.zx.pzhixin.R
import unnamed.DialogViewHolder2
import unnamed.GiftContract
import unnamed.GiftItemPresenter
import unnamed.TaobaoAuthDialog
import unnamed.GiftEntity

class GiftLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), GiftContract.View, GiftContract.View2 {
    /**
     * Keys stay for the view's lifetime, so each gift is shown once; null or empty keys are never
     * stored, so those gifts can show again.
     */
    private val shownGiftKeys = mutableListOf<String>()
    private val presenter = GiftItemPresenter(this)

    override fun dismiss() {
        this.visibility = View.GONE
        this.removeAllViews()
    }

    override fun showDialog(gift: GiftEntity) {
        // Drops any earlier dialog so only one is attached.
        removeAllViews()
        val view = View.inflate(context, R.layout.dialog_gift, null)
        view.setBackgroundColor(Color.parseColor("#BF000000"))
        view.findViewById<View>(R.id.gift_title_layout).apply {
            // The top margin is zeroed only when the title has ConstraintLayout params; otherwise
            // nothing changes.
            val flp = layoutParams as? ConstraintLayout.LayoutParams ?: return@apply
            flp.topMargin = 0
        }
        presenter.requestGift(gift, DialogViewHolder2(view)) {
            dismiss()
        }
        view.findViewById<View>(R.id.dialog_close)
            .setOnClickListener { dismiss() }
        addView(view, generateDefaultLayoutParams())
        // Consume clicks so they don't reach the views underneath the overlay
        setOnClickListener { }
        this.visibility = View.VISIBLE
    }

    override fun showTaobaoAuthDialog() {
        // Throws ClassCastException if the context is not an AppCompatActivity.
        val fragmentManager = (context as AppCompatActivity).supportFragmentManager
        TaobaoAuthDialog(context, fragmentManager).show(fragmentManager)
    }

    /**
     * A gift that needs the Taobao binding first asks for it.
     */
    override fun showLoading() {
        showTaobaoAuthDialog()
    }

    fun handleOnRefreshFinish(gifts: List<GiftEntity>? = null) {
        // With keys [a, b] and a already shown, b is picked; a null list or all-seen keys hides
        // the layout.
        val entity = gifts?.firstOrNull {
            !shownGiftKeys.contains(it.cacheKey2)
        }
        if (entity != null) {
            entity.cacheKey2?.takeIf { it.isNotEmpty() }?.let { shownGiftKeys.add(it) }
            showDialog(entity)
        } else this.visibility = View.GONE
    }
}
