/*
 * Declares items that report a float through getSortValue.
 */
package model;

public interface BufferItem {
    float getSortValue();
}
