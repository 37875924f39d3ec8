/*
 * Immutable record of one app version: identifiers, download URL, description, update status and
 * time.
 */
package com.evtevex.utils.bean

data class Version(
        val appType: Int,
        val desc: String,
        val dlUrl: String,
        val name: String,
        val plateformId: Int,
        val updateStatus: Int,
        val updateTime: String,
        val version: String,
        val versionId: Int
)
