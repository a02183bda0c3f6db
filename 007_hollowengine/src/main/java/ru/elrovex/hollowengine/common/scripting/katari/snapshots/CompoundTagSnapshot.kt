/*
 * Wraps an NBT CompoundTag as a serializable script snapshot: the companion captures a copy of a
 * live tag, serialization goes through ForCompoundNBT under a fixed serial name, and restore
 * returns another copy.
 */
package ru.elrovex.hollowengine.common.scripting.katari.snapshots

import com.sunnychung.lib.multiplatform.kotlite.katari.ValueRestoreContext
import com.sunnychung.lib.multiplatform.kotlite.katari.ValueSnapshot
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import net.minecraft.nbt.CompoundTag
import ru.elrovex.hollowengine.common.scripting.katari.binding.ScriptSnapshot
import ru.elrovex.hollowengine.common.scripting.katari.binding.ScriptSnapshotFactory
import ru.elrovex.hollowengine.common.utils.nbt.ForCompoundNBT

@Serializable
@SerialName("hollowengine:katari/compound_tag")
data class CompoundTagSnapshot(
    @Serializable(with = ForCompoundNBT::class) val tag: CompoundTag
) : ValueSnapshot(), ScriptSnapshot<CompoundTag> {
    companion object : ScriptSnapshotFactory<CompoundTag, CompoundTagSnapshot> {
        override fun capture(value: CompoundTag): CompoundTagSnapshot {
            // Copying means later edits to the live tag do not change what the snapshot holds.
            return CompoundTagSnapshot(value.copy())
        }
    }

    override suspend fun restore(context: ValueRestoreContext): CompoundTag {
        // Each restore returns a fresh copy, so a script that changes one restored tag leaves the
        // stored tag as it was for the next restore.
        return tag.copy()
    }
}
