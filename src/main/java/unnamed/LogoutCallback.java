/*
 * Logout listener that only writes the outcome to the debug log: the failure code and message, or
 * a fixed success line that leaves out loginResult, data and msg.
 */
package unnamed;

import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;

import org.jetbrains.annotations.Nullable;

public final class LogoutCallback implements AlibcLoginCallback {
    @Override // com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback
    public void onFailure(int code, @Nullable String msg) {
        DebugLog.log("阿里百川 ===>>> logout onFailure() code=" + code + ", msg = " + msg);
    }

    @Override // com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback
    public void onSuccess(int loginResult, @Nullable String data, @Nullable String msg) {
        DebugLog.log("阿里百川 ===>>> logout success()");
    }
}
