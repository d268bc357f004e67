/*
 * Navigates, on click, to a route derived from the host's route source.
 */
package unnamed

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

class NavigationClickListener(val host: PageHost) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The lambda returns Unit explicitly.
        RouteNavigator.navigate(host.routeSource()) { router: String -> ARouter.getInstance().build(router).navigation(); Unit }
    }
}
