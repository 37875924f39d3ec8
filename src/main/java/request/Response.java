/*
 * Empty marker interface; it declares no members.
 */
package request;

public interface Response {
}
