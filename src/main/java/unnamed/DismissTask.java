/*
 * Runnable that dismisses the dialog reached through its owner's presenter's dialogHolder.
 */
package unnamed;

public final class DismissTask implements Runnable {
   public final DialogPresenter.DoneCallback owner;

   @Override
   public final void run() {
      DialogHolder.getDialog(this.owner.presenter.dialogHolder).dismiss();
   }

   public DismissTask(DialogPresenter.DoneCallback owner) {
      this.owner = owner;
   }
}
