package unnamed

import android.support.v4.app.Fragment

/**
 * lazy load delegate
 */
class LazyLoadDelegate(private val fragment: Fragment) {

    private var viewCreated: Boolean = false

    private var loaded: Boolean = false

    private fun dispatchChildLazyLoad() {
        val fragmentManager = fragment.childFragmentManager
        fragmentManager.fragments
                ?.filterIsInstance<ILazyLoadFragment>()
                ?.forEach { it.lazyLoad() }
    }

    private fun isParentVisible(): Boolean {
        val parentFragment = fragment.parentFragment
        return parentFragment == null
                || parentFragment is ILazyLoadFragment
                && parentFragment.userVisibleHint
    }

    private fun isFragmentVisible(): Boolean {
        return fragment.userVisibleHint
    }

    /**
     * Loads only when the fragment and its parent are visible, its view exists and nothing has loaded yet.
     * onViewCreated only sets the flag, so the load waits for a later onResume or onHiddenChanged.
     */
    private fun tryLazyLoad() {
        if (isFragmentVisible()
                && isParentVisible()
                && viewCreated
                && !loaded) {

            // Set before calling lazyLoad so the load runs at most once per delegate.
            loaded = true
            (fragment as? ILazyLoadFragment)?.lazyLoad()
            dispatchChildLazyLoad()
        }
    }

    fun onResume() {
        tryLazyLoad()
    }

    fun onViewCreated() {
        viewCreated = true
    }

    fun onHiddenChanged() {
        tryLazyLoad()
    }

}
