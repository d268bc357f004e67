/*
 * Collects double values into a buffer whose size is fixed at construction, while SpreadBuilder
 * keeps the count; toArray passes that buffer to flattenInto with a new array of getTotalSize()
 * length.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DoubleArrayList2 extends SpreadBuilder<double[]> {
    public final double[] values;

    @Override
    public int sizeOf(@NotNull double[] dArr) {
        Intrinsics.checkParameterIsNotNull(dArr, "$this$getSize");
        return dArr.length;
    }

    @NotNull
    public final double[] toArray() {
        double[] dArr = this.values;
        return flattenInto(dArr, new double[getTotalSize()]);
    }

    /**
     * Stores at the current count and then advances it, so adding more values than the
     * constructor's capacity throws ArrayIndexOutOfBoundsException.
     */
    public final void add(double d) {
        double[] dArr = this.values;
        int count = getCount();
        setCount(count + 1);
        dArr[count] = d;
    }

    public DoubleArrayList2(int i) {
        super(i);
        this.values = new double[i];
    }
}
