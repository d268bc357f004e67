package unnamed

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.privibex.framework.imageloader.ImageLoaderOptions
import com.privibex.uikit.R
import unnamed.EmptyViewParams as EmptyParams

class EmptyView private constructor(builder: Builder) {

    companion object {

        /**
         * Shared by every EmptyView in the process. When it is set, it receives each new
         * instance's context and builder during construction. When it is null, nothing runs.
         */
        private var initializer: Initializer? = null
        fun setInitializer(initializer: Initializer) {
            this.initializer = initializer
        }
    }

    private val context: Context = builder.getContext()
    private val inflater = LayoutInflater.from(context)
    private val parent = builder.getParent()
    private val layoutParams = builder.getLayoutParams()

    /**
     * Property initializers and this block run from top to bottom. The initializer therefore runs
     * after context, parent and layoutParams have been read, and before the three param sets below
     * are fetched from the builder.
     */
    init {
        initializer?.initialize(context, builder)
    }

    private val emptyParams = builder.getEmptyParams()
    private val loadingParams = builder.getLoadingParams()
    private val errorParams = builder.getErrorParams()

    /**
     * Set once the wrapper RelativeLayout has been built and attached, so later status changes
     * only toggle visibility instead of adding another copy to parent.
     */
    private var viewsAdded = false
    // 0 = empty, 1 = loading, 2 = error, 3 = nothing shown
    private var emptyStatus = 3

    /**
     * Created on first use. It pivots at the view's centre (0.5 of its own width and height) and
     * turns 360 degrees every 1000 ms at constant speed, repeating until cancelled.
     */
    private val rotateAnimation: RotateAnimation by lazy {
        RotateAnimation(
            0.0f, 360.0f, Animation.RELATIVE_TO_SELF
            , 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            interpolator = LinearInterpolator()
            repeatCount = Animation.INFINITE
            duration = 1000
        }
    }

    /**
     * Records the status and rebuilds the display at once. For example, 1 hides the empty and
     * error containers, restarts the spinner and shows the loading container.
     */
    fun onStatusChanged(status: Int) {
        emptyStatus = status
        changeEmptyType()
    }

    /**
     * Missing containers are inflated and messages refreshed before the one-time attach, so the
     * wrapper receives all three containers already filled in.
     */
    private fun changeEmptyType() {
        setDefaultView()
        refreshMessages()
        if (!viewsAdded) {
            val layout = RelativeLayout(context)
            val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT
                , RelativeLayout.LayoutParams.WRAP_CONTENT)
            params.addRule(RelativeLayout.CENTER_HORIZONTAL)
            params.addRule(RelativeLayout.CENTER_VERTICAL)
            layout.layoutParams = params
            emptyParams.getContainer()?.let {
                // When the builder gave no layout params, each container fills the centred
                // wrapper.
                layout.addView(it, layoutParams
                    ?: RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT
                        , ViewGroup.LayoutParams.MATCH_PARENT))
            }
            loadingParams.getContainer()?.let {
                layout.addView(it, layoutParams
                    ?: RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT
                        , ViewGroup.LayoutParams.MATCH_PARENT))
            }
            errorParams.getContainer()?.let {
                layout.addView(it, layoutParams
                    ?: RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT
                        , ViewGroup.LayoutParams.MATCH_PARENT))
            }
            viewsAdded = true
            parent.addView(layout)
        }
        // Reading hasStarted here also creates the lazy animation. Cancelling before the switch
        // means only status 1 leaves the spinner running.
        if (rotateAnimation.hasStarted()) {
            rotateAnimation.cancel()
        }
        // A status outside 0 to 3 matches no branch and leaves every container's visibility as it
        // was.
        when (emptyStatus) {
            0 -> {
                setVisibility(View.GONE, loadingParams, errorParams)
                setVisibility(View.VISIBLE, emptyParams)
            }
            1 -> {
                setVisibility(View.GONE, emptyParams, errorParams)
                rotateAnimation.start()
                setVisibility(View.VISIBLE, loadingParams)
            }
            2 -> {
                setVisibility(View.GONE, emptyParams, loadingParams)
                setVisibility(View.VISIBLE, errorParams)
            }
            3 -> {
                setVisibility(View.GONE, emptyParams, loadingParams, errorParams)
            }
        }
    }

    private fun refreshMessages() {
        setText(emptyParams, loadingParams, errorParams)
    }

    /**
     * Runs on each status change, but setupDefaultCommon inflates only for params that still have
     * no container, so each default layout is inflated at most once.
     */
    private fun setDefaultView() {
        setupDefaultCommon(emptyParams, R.layout.uikit_layout_empty
            , R.id.textViewMessage, R.id.buttonEmpty)
        setupDefaultCommon(loadingParams, R.layout.uikit_layout_loading
            , R.id.textViewMessageLoading, R.id.buttonLoading)
        val loadingContainer = loadingParams.getContainer()
        loadingContainer?.let {
            // A value of 0 means no custom loading image, so the default image gets the rotate
            // animation. Any other value is passed to the image loader as the image to show.
            val loadingImgManager = loadingParams.getMessageIconResId()
            val loadingImg = loadingContainer.findViewById<ImageView>(R.id.imageViewLoading)
            if (loadingImg != null) {
                if (loadingImgManager == 0) {
                    loadingImg.setAnimation(rotateAnimation)
                } else {
                    ImageLoaderManager.getInstance()
                        .loadImage(ImageLoaderOptions.Builder(loadingImg, loadingParams.getMessageIconResId())
                            .build()
                        )
                }
            }
        }
        setupDefaultCommon(errorParams, R.layout.uikit_layout_error
            , R.id.textViewMessage, R.id.buttonError)
    }

    /**
     * Inflates layoutResId without a parent and stores it as the container. A message view id of
     * zero or less is replaced by msgId, so a custom id already set on the params wins. The icon
     * is drawn above the message for empty and error, never for loading, whose icon is handled in
     * setDefaultView instead. Missing text or button views are skipped.
     */
    private fun setupDefaultCommon(params: EmptyParams, layoutResId: Int, msgId: Int, btnId: Int) {
        if (params.getContainer() == null) {
            val layout = inflater.inflate(layoutResId, null) as ViewGroup
            if (params.getMessageViewId() <= 0) {
                params.setMessageViewId(msgId)
            }
            val txtMsg = layout.findViewById<TextView>(params.getMessageViewId())
            txtMsg?.text = params.getMessage()
            val resId = params.getMessageIconResId()
            if (resId != 0 && params != loadingParams && txtMsg != null) {
                txtMsg.setCompoundDrawablesWithIntrinsicBounds(0, params.getMessageIconResId(), 0, 0)
            }
            val btn = layout.findViewById<Button>(btnId)
            if (btn != null) {
                btn.text = params.getButtonMessage()
                btn.setOnClickListener(params.getBtnClickListener())
                // The button is shown only when the params ask for it; otherwise it is GONE and
                // takes no space.
                btn.visibility = if (params.getIsShowButton()) View.VISIBLE else View.GONE
            }
            params.setContainer(layout)
        }
    }

    /**
     * Containers that are still null are skipped.
     */
    private fun setVisibility(visibility: Int, vararg params: EmptyParams) {
        for (i in params) {
            i.getContainer()?.visibility = visibility
        }
    }

    /**
     * Only params with a nonzero message view id and a non-empty message are applied, so an empty
     * message leaves whatever text the view already shows.
     */
    private fun setText(vararg params: EmptyParams) {
        params
            .asSequence()
            .filter {
                it.getMessageViewId() != 0
                        && !TextUtils.isEmpty(it.getMessage())
            }
            .forEach { param ->
                param.getContainer()?.let {
                    val txtMsg = it.findViewById<TextView>(param.getMessageViewId())
                    txtMsg?.text = param.getMessage()
                }
            }
    }

    /**
     * Collects the host parent, optional layout params and the three param sets. build passes this
     * builder to EmptyView, which reads it only during construction, so later changes to parent or
     * layout params are not seen. The param objects themselves are the same instances EmptyView
     * holds.
     */
    class Builder {
        private val context: Context
        private var parent: ViewGroup
        private var layoutParams: ViewGroup.LayoutParams? = null

        private val emptyParams: EmptyParams = EmptyParams()
        private val loadingParams: EmptyParams = EmptyParams()
        private val errorParams: EmptyParams = EmptyParams()

        constructor(context: Context, parent: ViewGroup) {
            this.context = context
            this.parent = parent
        }

        fun getContext(): Context {
            return context
        }

        fun setEmptyView(view: ViewGroup?): Builder {
            emptyParams.setContainerIfNotNull(view)
            return this
        }

        fun getEmptyParams(): EmptyParams = emptyParams

        fun setLoadingView(view: ViewGroup?): Builder {
            loadingParams.setContainerIfNotNull(view)
            return this
        }

        fun getLoadingParams(): EmptyParams = loadingParams

        fun setErrorView(view: ViewGroup?): Builder {
            errorParams.setContainerIfNotNull(view)
            return this
        }

        fun getErrorParams(): EmptyParams = errorParams

        fun setParent(parent: ViewGroup) {
            this.parent = parent
        }

        fun getParent(): ViewGroup = parent

        fun setLayoutParams(lp: ViewGroup.LayoutParams): Builder {
            this.layoutParams = lp
            return this
        }

        fun getLayoutParams(): ViewGroup.LayoutParams? = layoutParams

        /**
         * Unlike setLayoutParams, this accepts null, which makes the containers fall back to
         * filling the wrapper, and it returns nothing, so it cannot be chained.
         */
        fun setLayoutParams2(d: ViewGroup.LayoutParams?) {
            layoutParams = d
        }

        /**
         * Delegates with the icon left at its default of 0.
         */
        fun setEmptyText(i: Int, emptyMessage: String): Builder {
            return setEmptyMessageAndIcon(i, emptyMessage)
        }

        /**
         * i1 defaults to 0, which setupDefaultCommon treats as no icon above the message.
         */
        fun setEmptyMessageAndIcon(i: Int, emptyMessage: String, i1: Int = 0): Builder {
            emptyParams.updateMessage(i, emptyMessage, i1)
            return this
        }

        fun setErrorText(i: Int, errorMessage: String): Builder {
            // Error and loading text always pass 0, so these builder calls never set an icon for
            // them.
            errorParams.updateMessage(i, errorMessage, 0)
            return this
        }

        fun setLoadingText(i: Int, loadingMessage: String): Builder {
            loadingParams.updateMessage(i, loadingMessage, 0)
            return this
        }

        /**
         * With no arguments, the button is requested as shown, with no label or listener given.
         */
        fun setEmptyButton(z: Boolean = true, s: String? = null, onClickListener: View.OnClickListener? = null): Builder {
            emptyParams.setButton(z, s, onClickListener)
            return this
        }

        fun setErrorButton(z: Boolean = true, s: String? = null, onClickListener: View.OnClickListener? = null): Builder {
            errorParams.setButton(z, s, onClickListener)
            return this
        }

        fun setLoadingButton(z: Boolean = true, s: String? = null, onClickListener: View.OnClickListener? = null): Builder {
            loadingParams.setButton(z, s, onClickListener)
            return this
        }

        fun build(): EmptyView = EmptyView(this)
    }
}
