package unnamed;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * One tab of the main tab bar: its title and its selected and unselected icons.
 */
public final class TabEntity implements CustomTabEntity {
    public final String title;
    public final int selectedIcon;
    public final int unSelectedIcon;

    public TabEntity(String title, int selectedIcon, int unSelectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
    }

    /**
     * A text-only tab.
     */
    public TabEntity(String title) {
        this(title, 0, 0);
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectedIcon;
    }
}
