/*
 * Declares forward iteration over BufferItem values through hasNext and next.
 */
package model;

public interface ItemIterator {
    boolean hasNext();

    BufferItem next();
}
