/*
 * Null-tolerant equality and ordering for BufferItem: compare puts null first, then orders by sort
 * value.
 */
package sorting;

import model.BufferItem;

public class ItemComparisons {
    public static boolean isSame(BufferItem b1, BufferItem b2) {
        return b1 == b2 || (b1 != null && b1.equals(b2));
    }

    public static int compare(BufferItem b1, BufferItem b2) {
        if (b1 == b2) {
            return 0;
        }
        if (b1 == null) {
            return -1;
        }
        if (b2 == null) {
            return 1;
        }
        int result = Float.compare(b1.getSortValue(), b2.getSortValue());
        if (result != 0) {
            return result;
        }
        // Equal sort values fall back to identity hash codes, which can collide, so two distinct
        // items may still compare as 0.
        return Integer.compare(System.identityHashCode(b1), System.identityHashCode(b2));
    }
}
