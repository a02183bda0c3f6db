package ru.elrovex.hollowengine.common.scripting.katari

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/**
 * The host objects handed to scripts. A script holds only the handle; [resolve] gives the live
 * object back, or null for a handle that names none.
 */
object KatariHostReferences {
    private val objects = ConcurrentHashMap<Long, Any>()
    private val nextHandle = AtomicLong()

    fun register(value: Any): Long {
        val handle = nextHandle.incrementAndGet()
        objects[handle] = value
        return handle
    }

    fun resolve(handle: Any?): Any? = (handle as? Long)?.let { objects[it] }
}
