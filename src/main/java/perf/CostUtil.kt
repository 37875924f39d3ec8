/*
 * Declares a class holding a private tag and nothing else.
 */
package perf

class CostUtil(private val tag: String)
