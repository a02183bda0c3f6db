package ru.elrovex.hollowengine.common.scripting.katari.binding

import com.sunnychung.lib.multiplatform.kotlite.katari.ValueRestoreContext

/** A saved copy of a host value that a script holds, giving the value back on restore. */
interface ScriptSnapshot<T> {
    suspend fun restore(context: ValueRestoreContext): T
}

/** Makes the snapshot of a live value. */
interface ScriptSnapshotFactory<T, S : ScriptSnapshot<T>> {
    fun capture(value: T): S
}
