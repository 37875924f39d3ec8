/*
 * Immutable node of a linked order that is stored as map values, where Singleton marks a missing
 * neighbour; the with methods return copies instead of mutating.
 */
package app.persistent

import util.flags.Singleton

internal class Link {
    val previous: Any?
    val next: Any?
    constructor(): this(Singleton, Singleton)

    constructor(previous: Any?): this(previous, Singleton)

    constructor(previous: Any?, next: Any?) {
        this.previous = previous
        this.next = next
    }

    fun hasNextItem() = next !== Singleton

    fun hasPreviousItem() = previous !== Singleton

    fun withNext(next: Any?) = Link(previous, next)

    fun withPrevious(previous: Any?) = Link(previous, this.next)
}
