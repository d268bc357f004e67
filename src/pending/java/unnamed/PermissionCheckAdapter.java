package unnamed;

import android.os.RemoteException;

/**
 * 转发权限校验的相关方法到DownloadForbiddenHandler
 */

public final class PermissionCheckAdapter implements ItemFilter {
    public final DownloadForbiddenHandler wrapped;
    public PermissionCheckAdapter(DownloadForbiddenHandler wrapped){
        this.wrapped = wrapped;
    }
    /**
     * The progress is unwrapped before delegating. A RemoteException counts as rejection and
     * returns false.
     */
    @Override
    public boolean accepts(RemoteProgress progress) {
        try {
            return wrapped.handle(AidlWrapperFactory.unwrapProgress(progress));
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;

        }

    }

}
