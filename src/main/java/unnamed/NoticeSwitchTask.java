/*
 * Timer task that sends empty message 0 to the switcher's handler on each run, moving the work off
 * the timer thread onto that handler's thread.
 */
package unnamed;

import com.zx.pzhixin.module.me.widget.NoticeTextSwitcher;

import java.util.TimerTask;

public final class NoticeSwitchTask extends TimerTask {
    public final NoticeTextSwitcher switcher;

    @Override
    public void run() {
        NoticeTextSwitcher.accessHandler(switcher).sendEmptyMessage(0);
    }

    public NoticeSwitchTask(NoticeTextSwitcher switcher) {
        this.switcher = switcher;
    }
}
