/*
 * Provides bitwise and, or, xor and inversion on byte and short values. Each method widens its
 * operands to int, applies the int operator and casts back, keeping only the low 8 or 16 bits. The
 * result therefore equals the operation done at that width.
 */
package unnamed;

import kotlin.SinceKotlin;

public final class BitOpsKt {
	@MethodAnnotation
	@SinceKotlin(version = "1.1")
	public static final byte and(byte b, byte b2) {
		return (byte) (b & b2);
	}

	@MethodAnnotation
	@SinceKotlin(version = "1.1")
	public static final short and(short s, short s2) {
		return (short) (s & s2);
	}

	@MethodAnnotation
	@SinceKotlin(version = "1.1")
	public static final byte or(byte b, byte b2) {
		return (byte) (b | b2);
	}

	@MethodAnnotation
	@SinceKotlin(version = "1.1")
	public static final short or(short s, short s2) {
		return (short) (s | s2);
	}

	@MethodAnnotation
	@SinceKotlin(version = "1.1")
	public static final byte xor(byte b, byte b2) {
		return (byte) (b ^ b2);
	}

	@MethodAnnotation
	@SinceKotlin(version = "1.1")
	public static final short xor(short s, short s2) {
		return (short) (s ^ s2);
	}

	@MethodAnnotation
	@SinceKotlin(version = "1.1")
	public static final byte inv(byte b) {
		// XOR with -1 (all bits set) flips every bit, so (byte)0x0F becomes 0xF0, which is -16.
		return (byte) (b ^ -1);
	}

	@MethodAnnotation
	@SinceKotlin(version = "1.1")
	public static final short inv(short s) {
		return (short) (s ^ -1);
	}
}
