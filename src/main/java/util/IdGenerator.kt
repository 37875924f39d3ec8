package util

import java.util.UUID

/**
 * Derives a name-based (version 3, MD5) UUID string from the seed's UTF-8 bytes, so equal seeds
 * always give equal ids.
 */
object IdGenerator {
    @JvmStatic
    fun generate(seed: String): String = UUID.nameUUIDFromBytes(seed.toByteArray(Charsets.UTF_8)).toString()
}
