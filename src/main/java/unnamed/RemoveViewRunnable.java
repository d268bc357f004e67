/*
 * Removes an OverlayController's content view from its host container and clears its attached and
 * showing flags. It then notifies the dismiss listener, if one is set.
 */
package unnamed;

public class RemoveViewRunnable implements Runnable
{
    public final OverlayController owner;
    
    public RemoveViewRunnable(final OverlayController owner) {
        this.owner = owner;
    }
    
    @Override
    public void run() {
        this.owner.host.container.removeView(OverlayController.getContentView(this.owner));
        OverlayController.setAttached(this.owner, false);
        OverlayController.setShowing(this.owner, false);
        // This check skips the callback when no dismiss listener is registered.
        if (OverlayController.getDismissListener(this.owner) != null) {
            OverlayController.getDismissListener(this.owner).onDismissed(this.owner);
        }
    }
}
