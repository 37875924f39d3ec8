/*
 * Adapts ThreadLocalRandom to Kotlin's Random by fetching the current thread's generator on every
 * call, so one instance can be shared across threads. The Suppress lets it extend the internal
 * AbstractPlatformRandom.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package random

import java.util.concurrent.ThreadLocalRandom
import kotlin.random.AbstractPlatformRandom

/**
 * [Random] impl based on [ThreadLocalRandom]
 */
internal class ThreadLocalRandomSource : AbstractPlatformRandom() {
    override val impl: java.util.Random get() = ThreadLocalRandom.current()

    override fun nextInt(from: Int, until: Int): Int = ThreadLocalRandom.current().nextInt(from, until)

    override fun nextLong(until: Long): Long = ThreadLocalRandom.current().nextLong(until)

    override fun nextLong(from: Long, until: Long): Long = ThreadLocalRandom.current().nextLong(from, until)

    override fun nextDouble(until: Double): Double = ThreadLocalRandom.current().nextDouble(until)
}
