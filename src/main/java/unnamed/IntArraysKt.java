/*
 * Kotlin unsigned-array helpers: varargIntArray returns its varargs array as is, and
 * createIntArray builds an int array of the given size by calling init with each index and storing
 * the raw bits of the returned UInt.
 */
package unnamed;

import kotlin.ExperimentalUnsignedTypes;
import kotlin.SinceKotlin;
import kotlin.UInt;
import kotlin.internal.InlineOnly;
import kotlin.jvm.functions.Function1;

public final class IntArraysKt {
    @SinceKotlin(version = "1.3")
    @InlineOnly
    @ExperimentalUnsignedTypes
    public static final int[] varargIntArray(int... iArr) {
        return iArr;
    }

    @SinceKotlin(version = "1.3")
    @InlineOnly
    @ExperimentalUnsignedTypes
    public static final int[] createIntArray(int i, Function1<? super Integer, UInt> init) {
        // A negative size throws NegativeArraySizeException here, and size 0 returns an empty
        // array without calling init.
        int[] iArr = new int[i];
        int i2 = 0;
        int length = iArr.length;
        while (i2 < length) {
            iArr[i2] = UnsignedValues.intBits(init.invoke(Integer.valueOf(i2)));
            i2++;
        }
        UnsignedValues.uintArray(iArr);
        return iArr;
    }
}
