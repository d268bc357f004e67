/*
 * Handler on a given Looper that advances a NoticeTextSwitcher. A message whose what is 0 calls
 * the switcher's accessDoNext, and every other message is ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.zx.pzhixin.module.me.widget.NoticeTextSwitcher;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class NoticeHandler extends Handler {
    public final NoticeTextSwitcher $switcher;

    public NoticeHandler(NoticeTextSwitcher noticeTextSwitcher, Looper looper) {
        super(looper);
        this.$switcher = noticeTextSwitcher;
    }

    @Override // android.os.Handler
    public void handleMessage(@NotNull Message message) {
        Intrinsics.checkParameterIsNotNull(message, "msg");
        if (message.what == 0) {
            NoticeTextSwitcher.accessDoNext(this.$switcher);
        }
    }
}
