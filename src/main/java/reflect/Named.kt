/*
 * Empty marker interface; it declares no members.
 */
package reflect

public interface Named
