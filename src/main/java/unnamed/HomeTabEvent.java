package unnamed;

/**
 * Asks MainActivity to switch to the tab at the given position (a TabItem ordinal).
 */
public final class HomeTabEvent {
    public final int tab;

    public HomeTabEvent(int tab) {
        this.tab = tab;
    }

    public final int getTab() {
        return tab;
    }
}
