package unnamed

/**
 * Kotlin's unsigned value classes wrap and unwrap their bits in members that Java can't name
 * (constructor-impl, unbox-impl). IntArraysKt reaches them through here.
 */
@OptIn(ExperimentalUnsignedTypes::class)
object UnsignedValues {

    /** The 32 bits that [value] holds. */
    @JvmStatic
    @JvmName("intBits")
    fun intBits(value: UInt?): Int = value!!.toInt()

    /** [storage] seen as a UIntArray: the same array, not a copy. */
    @JvmStatic
    @JvmName("uintArray")
    fun uintArray(storage: IntArray): UIntArray = storage.asUIntArray()
}
