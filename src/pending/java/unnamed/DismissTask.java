package unnamed;

public final class DismissTask implements Runnable {
   public final DialogPresenter$1 owner;

   @Override
   public final void run() {
      // Reaches the dialog through the enclosing presenter's holder and dismisses it when run.
      DialogHolder.getDialog(this.owner.this$0.dialogHolder).dismiss();
   }

   public DismissTask(DialogPresenter$1 owner) {
      this.owner = owner;
   }
}
