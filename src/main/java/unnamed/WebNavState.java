package unnamed;

/**
 * Which of the web title bar's buttons show after a page load: back when the page can go back or the
 * screen can be left, close when both (back then steps through the page's history), reload when the
 * load failed.
 */
public final class WebNavState {
    private final boolean canGoBack;
    private final boolean closable;
    private final boolean loadFailed;

    public WebNavState(boolean canGoBack, boolean closable, boolean loadFailed) {
        this.canGoBack = canGoBack;
        this.closable = closable;
        this.loadFailed = loadFailed;
    }

    public final boolean showBack() {
        return canGoBack || closable;
    }

    public final boolean showClose() {
        return canGoBack && closable;
    }

    public final boolean showReload() {
        return loadFailed;
    }
}
