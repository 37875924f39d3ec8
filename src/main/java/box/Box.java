/*
 * A marker interface that declares no members.
 */
package box;

public interface Box {
}
