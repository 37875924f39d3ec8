/*
 * Asserts the condition, which throws AssertionError on false only when JVM assertions are
 * enabled.
 */
package util.flags

fun switchEnabled(condition: Boolean) {
    assert(condition)
}
