/*
 * Class with no fields or methods, so its instances carry no state.
 */
package app.sort.buffer;

public class EmptyHolder {
}
