package unnamed

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity

/**
 * Puts a fragment into a container of an activity through its support fragment manager.
 */
object FragmentUtils {

    /**
     * Adds the fragment under the tag, unless a fragment with that tag is already there.
     */
    @JvmStatic
    fun addFragmentToActivity(fragmentManager: FragmentActivity, addFragment: Fragment, frameId: Int, tag: String? = null) {
        val manager = fragmentManager.supportFragmentManager
        if (tag != null && manager.findFragmentByTag(tag) != null) {
            return
        }
        manager.beginTransaction()
            .add(frameId, addFragment, tag)
            .commitAllowingStateLoss()
    }

    /**
     * Replaces whatever the container holds with the fragment.
     */
    @JvmStatic
    fun replaceFragmentInActivity(fragmentManager: FragmentActivity, addFragment: Fragment, frameId: Int, tag: String? = null) {
        fragmentManager.supportFragmentManager.beginTransaction()
            .replace(frameId, addFragment, tag)
            .commitAllowingStateLoss()
    }

    /**
     * The fragment of the class name: the one already under that tag, else a new one made with
     * the arguments, which then replaces the container's content.
     */
    @JvmStatic
    fun replaceOrAddFragmentInActivity(fragmentManager: FragmentActivity, className: String, arguments: Bundle?, frameId: Int) {
        val manager = fragmentManager.supportFragmentManager
        if (manager.findFragmentByTag(className) != null) {
            return
        }
        val fragment = Fragment.instantiate(fragmentManager, className, arguments)
        replaceFragmentInActivity(fragmentManager, fragment, frameId, className)
    }
}
