/*
 * Wraps a DialogPlusFragment that shows an animated loading GIF. The dialog is built lazily on
 * first use. Its content comes from the shared initializer if one was set, or else from the
 * built-in holder.
 */
package unnamed

import android.content.Context
import android.support.v4.app.FragmentManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.privibex.framework.imageloader.ImageLoaderOptions
import com.privibex.framework.widget.dialog.DialogPlusFragment
import com.privibex.uikit.R

class LoadingDialog(private val context: Context, private val cancelable: Boolean = true) {

    /**
     * The initializer is read only when the dialog is first built, so setInitializer affects an
     * instance only if it is called before that instance's first show or dismiss.
     */
    private val dialog: DialogPlusFragment by lazy {
        DialogPlusFragment.create(
                DialogPlus(DialogBuilder(context)
                        .setContentHolder(initializer?.initialize(context) ?: LoadingViewHolder())
                        .setCancelable(cancelable))
                        .apply {
                            setTheme(R.style.DialogPlusThemeTransparent)
                            setViewBinder(NoopDialogHandler())
                        })
    }


    /**
     * Inflates the layout and then loads the ic_loading resource into the view with id
     * android.R.id.icon, so the animated image plays inside the dialog.
     */
    private class LoadingViewHolder : DialogViewHolder(R.layout.uikit_dialog_loading) {
        override fun getView(inflater: LayoutInflater, parent: ViewGroup): View {
            return super.getView(inflater, parent).apply {
                ImageLoaderManager.getInstance().loadImage(ImageLoaderOptions.Builder(findViewById<ImageView>(android.R.id.icon), R.mipmap.ic_loading)
                        .setAsGif(true)
                        .build()
                )

            }
        }
    }

    fun dismiss() {
        // Any exception from dismissing is printed and swallowed, so callers need no try around
        // dismiss.
        try {
            dialog.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * By default the tag is this class's name, so all loading dialogs share one tag unless a
     * caller passes another.
     */
    fun showDialog(fm: FragmentManager, tag: String? = this.javaClass.name) {
        dialog.show(fm, tag)
    }

    /** Other names of showDialog and dismiss that callers use. */
    fun show(fm: FragmentManager) {
        showDialog(fm)
    }

    fun show2(fm: FragmentManager) {
        showDialog(fm)
    }

    fun dismiss2() {
        dismiss()
    }

    companion object {
        /**
         * This is held in the companion, so a single value applies to every LoadingDialog created
         * afterwards.
         */
        private var initializer: AppInitializer? = null

        fun setInitializer(initializer: AppInitializer) {
            LoadingDialog.initializer = initializer
        }
    }

}
