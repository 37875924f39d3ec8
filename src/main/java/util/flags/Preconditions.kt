package util.flags

/**
 * Index checks that throw before list access: checkRangeBounds accepts a range from fromIndex up
 * to but excluding toIndex within size, and checkElementIndex an index from 0 to size minus 1.
 * Bounds are tested first, so (3, 2, 5) fails only the second test, with IllegalArgumentException.
 */
object Preconditions {
    @JvmStatic
    fun checkRangeBounds(fromIndex: Int, toIndex: Int, size: Int) {
        if (fromIndex < 0 || toIndex > size) {
            throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
        }
        if (fromIndex > toIndex) {
            throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
        }
    }

    @JvmStatic
    fun checkElementIndex(index: Int, size: Int) {
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException("index: $index, size: $size")
        }
    }
}
