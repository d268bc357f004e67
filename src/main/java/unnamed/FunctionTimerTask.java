package unnamed;

import java.util.TimerTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A timer task that runs the action at each execution, handing it the task itself so that the
 * action can cancel it.
 */
public final class FunctionTimerTask extends TimerTask {
    public final Function1<? super TimerTask, Unit> action;

    public FunctionTimerTask(Function1<? super TimerTask, Unit> action) {
        this.action = action;
    }

    @Override
    public void run() {
        action.invoke(this);
    }
}
