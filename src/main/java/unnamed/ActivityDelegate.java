package unnamed;

import android.os.Bundle;

import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = {
        "\0*\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\bf\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H\u0016J\n\u0010\u0004\u001a\u0004\u0018\u00010\u0005H&J\u0012\u0010\u0006\u001a\u00020\u00072\b\u0010\b\u001a\u0004\u0018\u00010\tH&J\u0012\u0010\n\u001a\u00020\u000b2\b\u0010\b\u001a\u0004\u0018\u00010\tH&J\b\u0010\f\u001a\u00020\u0007H&\u00a8\u0006\r"},
        d2 = {"Lcom/privibex/framework/base/delegate/ActivityTemplate;", "", "applyEventBus", "", "applyImmersionBar", "Lcom/privibex/framework/integration/ImmersionBarOptions;", "initData", "", "savedInstanceState", "Landroid/os/Bundle;", "initLayoutResId", "", "setupViews", "framework_release"},
        k = 1, mv = {1, 1, 15})
public interface ActivityDelegate {

    public final class Defaults {

        public static boolean applyEventBusDefault(ActivityDelegate delegate) {
            return false;
        }
    }

    int initLayoutResId(@Nullable Bundle savedInstanceState);

    void setupViews();

    void initData(@Nullable Bundle savedInstanceState);

    boolean applyEventBus();

    @Nullable
    ImmersionBarOptions applyImmersionBar();
}
