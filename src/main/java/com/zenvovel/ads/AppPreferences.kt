package com.zenvovel.ads

import android.content.Context
import android.content.SharedPreferences

/**
 * Provides access and manipulation of the SDK's `SharedPreferences`.
 */
internal object AppPreferences {

    /**
     * Provides access to the SDK's SharedPreferences instance.
     */
    fun preferences(context: Context): SharedPreferences =
        context.getSharedPreferences("com.zenvovel.ads", Context.MODE_PRIVATE)

    /**
     * Simplifies editing of SharedPreferences.
     * Executes a block of code that makes edits to SharedPreferences and applies them asynchronously.
     *
     * @param f A lambda function where edits to SharedPreferences are made.
     */
    inline fun edit2(context: Context, f: SharedPreferences.Editor.() -> Unit) {
        // A single editor is shared by the whole block, so all its edits are committed together.
        val editor = preferences(context).edit()
        f(editor)
        // apply() writes asynchronously, so a read right after this call may not yet see the
        // change on disk.
        editor.apply()
    }

}
