/*
 * Wraps another StorageCallback. Finish passes straight through. A denial first shows a toast
 * saying storage permission was refused and asking the user to grant it before downloading. It
 * then runs the PermissionHelper's denial handling and only after that forwards the message to the
 * wrapped callback.
 */
package unnamed;

/**
 * 存储权限拒绝装饰器
 * 处理权限拒绝时的提示
 */
public class StorageDeniedDelegate implements StorageCallback {
    public final PermissionHelper permissionHelper;
    public final StorageCallback delegate;

    public StorageDeniedDelegate(PermissionHelper permissionHelper, StorageCallback delegate) {
        this.permissionHelper = permissionHelper;
        this.delegate = delegate;
    }

    @Override
    public void onFinish() {
        delegate.onFinish();
    }

    @Override
    public void onDenied(String message) {
        DownloadEnv.getToastHandler().showToast(
                DownloadEnv.getContext(),
                "您已禁止使用存储权限，请授权后再下载",
                null,
                1
        );
        permissionHelper.handlePermissionDenied();
        delegate.onDenied(message);
    }
}
