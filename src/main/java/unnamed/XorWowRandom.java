/*
 * Kotlin Random using the xorwow generator: five ints of xorshift state plus a counter that grows
 * by 362437 each step, with the output being the newest state word plus that counter.
 */
package unnamed;

import kotlin.random.Random;
import kotlin.random.RandomKt;

public final class XorWowRandom extends Random {
    public int addend;
    public int v;
    public int w;
    public int x;
    public int y;
    public int z;

    @Override
    public int nextBits(int i) {
        // Returns the top i bits of one nextInt result.
        return RandomKt.takeUpperBits(nextInt(), i);
    }

    public XorWowRandom(int i, int i2, int i3, int i4, int i5, int i6) {
        this.x = i;
        this.y = i2;
        this.z = i3;
        this.w = i4;
        this.v = i5;
        this.addend = i6;
        // An all-zero x, y, z, w, v would stay zero forever, so it is rejected; otherwise 64
        // outputs are drawn and discarded to spread the seed through the state.
        if (((((this.x | this.y) | this.z) | this.w) | this.v) != 0) {
            int i7 = 0;
            while (i7 < 64) {
                nextInt();
                i7++;
            }
            return;
        }
        throw new IllegalArgumentException("Initial state must have at least one non-zero element.");
    }

    public XorWowRandom(int i, int i2) {
        // For any i, at least one of x = i and v = ~i is non-zero, so this constructor never
        // throws.
        this(i, i2, 0, 0, ~i, (i << 10) ^ (i2 >>> 4));
    }

    @Override
    public int nextInt() {
        int i = this.x;
        int i2 = i ^ (i >>> 2);
        this.x = this.y;
        this.y = this.z;
        this.z = this.w;
        this.w = this.v;
        // The oldest word, mixed by shifts, is folded into v while the other words move down one
        // place.
        this.v = (this.v ^ (this.v << 4)) ^ (i2 ^ (i2 << 1));
        this.addend += 362437;
        int i3 = this.v;
        int i4 = this.addend;
        return i3 + i4;
    }
}
