// Stand-in for kotlite's katari snapshots: a serializable record of a value a script holds,
// written as polymorphic JSON under its serial name and restored when the script resumes.
package com.sunnychung.lib.multiplatform.kotlite.katari

import kotlinx.serialization.Serializable

@Serializable
abstract class ValueSnapshot {
    abstract suspend fun restore(context: ValueRestoreContext): Any?
}

/** What a restore may look up in the resuming script's host. */
class ValueRestoreContext
