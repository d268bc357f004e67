/*
 * Extension functions on AppCompatActivity and FragmentManager, plus the FragmentUtils object for
 * Java callers, add, replace, hide or remove fragments in a container through the support fragment
 * manager. Every commit uses commitAllowingStateLoss, so a commit after the activity saved its
 * state does not throw, but that change can be lost when state is restored. The extension
 * functions do nothing while the activity is finishing, except hideFragmentInActivity and
 * transact, which have no such check, and neither do FragmentUtils' methods. The replace-or-add
 * variants use the fragment's class name as its tag, so a later call finds the same instance
 * instead of creating another.
 */
package unnamed

import android.os.Bundle
import android.support.annotation.IdRes
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentTransaction
import android.support.v7.app.AppCompatActivity

fun AppCompatActivity.removeFragmentInActivity(fragment: Fragment?) {
    // A null fragment or a finishing activity makes this a no-op.
    if (null != fragment && !isFinishing) {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every back-stack entry synchronously, and
        // only then is the removal committed in its own transaction.
        supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        supportFragmentManager.beginTransaction()
                .remove(fragment)
                .commitAllowingStateLoss()
    }
}

fun AppCompatActivity.replaceFragmentInActivity(
        fragment: Fragment, @IdRes frameId: Int, callback: () -> Unit = { }) {

    if (!isFinishing) {
        supportFragmentManager.beginTransaction()
                .replace(frameId, fragment)
                .commitAllowingStateLoss()
        // The commit is asynchronous, so the fragment may not be attached yet when the callback
        // runs.
        callback()
    }
}

fun AppCompatActivity.replaceOrAddFragmentInActivity(
        fragmentClazz: String, bundle: Bundle?, @IdRes frameId: Int) {

    if (!isFinishing) {
        val fragmentManager = supportFragmentManager
        // The class name doubles as the tag, so this finds an instance added earlier by this
        // function.
        var fragment = fragmentManager.findFragmentByTag(fragmentClazz)
        val existing = null != fragment

        if (null == fragment) {
            // The bundle becomes the new fragment's arguments.
            fragment = Fragment.instantiate(baseContext, fragmentClazz, bundle)
        }

        val transaction = fragmentManager.beginTransaction()
        // A new fragment is added under the class-name tag so the lookup above finds it next time;
        // a found one replaces the container's content with no tag passed.
        if (!existing) {
            transaction.add(frameId, fragment!!, fragmentClazz)
        } else {
            transaction.replace(frameId, fragment!!)
        }

        transaction.commitAllowingStateLoss()
    }
}

/**
 * The tag defaults to the fragment's fully qualified class name.
 */
fun AppCompatActivity.addFragmentToActivity(
        fragment: Fragment, frameId: Int, tag: String = fragment.javaClass.name) {

    if (!isFinishing) {
        supportFragmentManager.beginTransaction()
                .add(frameId, fragment, tag)
                .commitAllowingStateLoss()
    }
}

/**
 * Runs the lambda on a fresh transaction, then commits it, for example transact { replace(id, f)
 * }.
 */
fun FragmentManager.transact(action: FragmentTransaction.() -> Unit) {
    val fragmentTransaction = beginTransaction()
    fragmentTransaction.action()
    fragmentTransaction.commitAllowingStateLoss()
}

// 隐藏Fragment
fun AppCompatActivity.hideFragmentInActivity(fragment: Fragment?) {
    // Skips null, and skips a fragment that is already hidden and not visible.
    if (fragment != null && (!fragment.isHidden || fragment.isVisible)) {
        supportFragmentManager.beginTransaction()
                .hide(fragment)
                .commitAllowingStateLoss()
    }
}

/**
 * Puts a fragment into a container of an activity through its support fragment manager.
 */
object FragmentUtils {

    /**
     * Adds the fragment under the tag, unless a fragment with that tag is already there.
     */
    @JvmStatic
    fun addFragmentToActivity(activity: FragmentActivity, addFragment: Fragment, frameId: Int, tag: String? = null) {
        val manager = activity.supportFragmentManager
        // With a null tag there is no lookup, so repeated calls add the fragment again.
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
    fun replaceFragmentInActivity(activity: FragmentActivity, addFragment: Fragment, frameId: Int, tag: String? = null) {
        activity.supportFragmentManager.beginTransaction()
            .replace(frameId, addFragment, tag)
            .commitAllowingStateLoss()
    }

    /**
     * The fragment of the class name: the one already under that tag, else a new one made with
     * the arguments, which then replaces the container's content.
     */
    @JvmStatic
    fun replaceOrAddFragmentInActivity(activity: FragmentActivity, className: String, arguments: Bundle?, frameId: Int) {
        // A fragment found under the class name is reused, and its arguments are left as they
        // were; otherwise a new one is built from the arguments.
        val manager = activity.supportFragmentManager
        val fragment = manager.findFragmentByTag(className)
                ?: Fragment.instantiate(activity, className, arguments)
        replaceFragmentInActivity(activity, fragment, frameId, className)
    }
}
