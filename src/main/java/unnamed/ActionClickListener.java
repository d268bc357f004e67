/*
 * On each click, reads the owning notice's getSchemaAlt value at that moment and hands it to the
 * shared RouteNavigator, with null as the second argument.
 */
package unnamed;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {

    public final NoticeEntity owner;

    @Override
    public final void onClick(View view) {
        RouteNavigator
                navigator = RouteNavigator.INSTANCE;
        String schema = this.owner.getSchemaAlt();

        navigator.navigate(schema, null);
    }

    public ActionClickListener(NoticeEntity notice) {
        this.owner = notice;
    }
}
