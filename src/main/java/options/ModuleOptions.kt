/*
 * Declares an empty class with no members or behavior.
 */
package options

class ModuleOptions
