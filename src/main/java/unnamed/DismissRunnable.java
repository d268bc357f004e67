/*
 * Hands the dialog held by a DialogHolder to DialogHelper.dismiss each time this Runnable runs.
 */
package unnamed;

public class DismissRunnable implements Runnable {
    public final DialogHolder owner;

    @Override
    public void run() {
        DialogHelper.dismiss(DialogHolder.getDialog(this.owner));
    }

    public DismissRunnable(DialogHolder dialogHolder) {
        this.owner = dialogHolder;
    }
}
