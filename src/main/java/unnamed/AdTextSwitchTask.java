/*
 * Timer task that on each run sends an empty message with what 0 to the handler taken from the
 * switcher.
 */
package unnamed;

import com.zx.pzhixin.module.home.widget.AdTextSwitcher;

import java.util.TimerTask;

/**
 * 公告轮播计时器任务
 */
public final class AdTextSwitchTask extends TimerTask {
    public AdTextSwitchTask(AdTextSwitcher switcher) {
        super();
        this.switcher = switcher;
    }

    @Override
    public void run() {
        AdTextSwitcher.getHandler(switcher).sendEmptyMessage(0);
    }

    public final AdTextSwitcher switcher;
}
