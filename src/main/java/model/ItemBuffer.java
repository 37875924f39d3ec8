/*
 * Declares a BufferItem container with add, an emptiness check and an ItemIterator.
 */
package model;

public interface ItemBuffer {
    boolean add(BufferItem item);

    boolean isEmpty();

    ItemIterator iterator();
}
