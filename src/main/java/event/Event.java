/*
 * Declares no members, so implementing it adds only a type tag.
 */
package event;

public interface Event {
}
