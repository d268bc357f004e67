package unnamed

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

/**
 * The avatar of the profile screen: shows the user's avatar large in a dialog; a tap closes it.
 */
object SettingIconListener : View.OnClickListener {
    override fun onClick(v: View) {
        val avatar = UserInfoManager.access.instance.getUserInfo()?.avatar ?: return
        val image = ImageView(v.context)
        image.adjustViewBounds = true
        val dialog = Dialog(v.context)
        dialog.setContentView(image, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        image.setOnClickListener { dialog.dismiss() }
        ImageLoaderManager.instance.loadImage(image, avatar)
        dialog.show()
    }
}
