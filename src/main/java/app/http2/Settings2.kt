package app.http2

class Settings2 {
    private var presentFlags = 0
	private val values = IntArray(10)

    /** Returns the [id]th value. */
	fun get(id: Int) = values[id]

	fun getHeaderTableSize() = if (isSet(1)) values[1] else -1

	fun getInitialWindowSize() =
        if (isSet(7)) values[7] else 65535

	fun getMaxConcurrentStreams() =
        if (isSet(4)) values[4] else Int.MAX_VALUE

	fun getMaxFrameSize(defaultValue: Int) =
        if (isSet(5)) values[5] else defaultValue

	/**
	 * Bit id of presentFlags records whether id was set. For example, set(7, x) sets bit 7, which
	 * is 128.
	 */
	fun isSet(id: Int) = ((1 shl id) and presentFlags) != 0

	/**
	 * Copies only the ids set in other and leaves the rest unchanged.
	 */
	fun mergeFrom(other: Settings2) {
        for (i in 0 until 10) {
            if (other.isSet(i)) {
                set(i, other.get(i))
            }
        }
    }

	/** Sets the [id]th value to [value]. */
	operator fun set(id: Int, value: Int) = apply {
		// Ids outside 0..9 are dropped, so the shift and the array index stay in range.
		if (id < 0 || id >= values.size) return@apply // Discard unknown settings.
		presentFlags = (1 shl id) or presentFlags
		values[id] = value
	}

	/** Returns the number of values in use. */
    fun size() = java.lang.Integer.bitCount(presentFlags)


    companion object
}
