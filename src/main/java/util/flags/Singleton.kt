/*
 * Declares an empty object, one shared instance with no members.
 */
package util.flags

object Singleton
