/*
 * Stores the application Context in a static field when the system creates this provider; every
 * data request returns null or 0.
 */
package com.evtevex.utils.base

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri

class MyContentProvider : ContentProvider() {
    companion object {
        /**
         * Set only in onCreate, so reading it before the provider is created throws
         * UninitializedPropertyAccessException.
         */
        lateinit var applicationContext: Context
    }

    override fun onCreate(): Boolean {
        applicationContext = this.context!!
        // False reports the provider as not loaded, but the context is already stored.
        return false
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun query(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?
    ): Cursor? {
        return null
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<String>?
    ): Int {
        return 0
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        return 0
    }

    override fun getType(uri: Uri): String? {
        return null
    }
}
