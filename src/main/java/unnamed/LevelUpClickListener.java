package unnamed;

import android.view.View;

/**
 * The level-up strip of the goods description opens the schema it carries.
 */
public final class LevelUpClickListener implements View.OnClickListener {
    public final LevelUpEntity levelUp;

    public LevelUpClickListener(LevelUpEntity levelUp) {
        this.levelUp = levelUp;
    }

    @Override
    public void onClick(View v) {
        String schema = levelUp.getUrlSchema();
        if (schema != null && schema.length() > 0) {
            RouteNavigator.INSTANCE.navigate(schema, null);
        }
    }
}
