/*
 * Declares an empty class with no constructor arguments, members or behavior.
 */
package makeupauth

class DefaultMakeupAuth
