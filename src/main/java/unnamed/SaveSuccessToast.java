/*
 * Shared stateless Runnable that shows a fixed short toast text each time it runs.
 */
package unnamed;

import com.blankj.utilcode.util.ToastUtils;

public final class SaveSuccessToast implements Runnable {
    public static final SaveSuccessToast INSTANCE = new SaveSuccessToast();

    @Override
    public final void run() {
        ToastUtils.showShort("保存到成功", new Object[0]);
    }
}
