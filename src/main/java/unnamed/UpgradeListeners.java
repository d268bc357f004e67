package unnamed;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.bugly.beta.UpgradeInfo;
import com.tencent.bugly.beta.upgrade.UpgradeListener;

/**
 * Bugly Beta's upgrade answer: notes when the check ran, logs a new version and, on a check the
 * user asked for, says so when there is none.
 */
public final class UpgradeListeners implements UpgradeListener {
    public static final UpgradeListeners instance = new UpgradeListeners();

    private UpgradeListeners() {
    }

    @Override
    public void onUpgrade(int ret, UpgradeInfo info, boolean isManual, boolean isSilence) {
        AppPreferences.INSTANCE.setLastUpgradeTime(System.currentTimeMillis());
        if (info != null) {
            LogUtils.iTag("UpgradeListeners", "new version " + info.versionName + ": " + info.title);
        } else if (isManual) {
            ToastUtils.showShort("已是最新版本");
        }
    }
}
