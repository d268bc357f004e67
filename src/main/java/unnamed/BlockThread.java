package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The thread ThreadsKt.newThread builds: it runs the block and ends when the block returns.
 */
public final class BlockThread extends Thread {
    public final Function0<Unit> block;

    public BlockThread(Function0<Unit> block) {
        this.block = block;
    }

    @Override
    public void run() {
        block.invoke();
    }
}
