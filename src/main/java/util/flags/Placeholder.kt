/*
 * Declares an empty class with no members or constructor parameters.
 */
package util.flags

class Placeholder
