package unnamed;

/**
 * The feedback item of the settings: opens the feedback page of the configuration (index/config h5
 * "feedback").
 */
public final class FeedbackLauncher {
    private FeedbackLauncher() {
    }

    public static void launch() {
        ConfigResponse config = AppUtils.INSTANCE.getConfig();
        ConfigH5Entity h5 = config != null ? config.getH5Value() : null;
        H5PageConfig page = h5 != null ? h5.feedback : null;
        if (page != null) {
            RouteNavigator.INSTANCE.navigate(page.getRoute(), null);
        }
    }
}
