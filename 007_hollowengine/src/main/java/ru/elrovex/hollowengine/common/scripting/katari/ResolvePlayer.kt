/*
 * Converts one element of a `players` argument into a Player, or throws IllegalStateException with
 * the element's index in the message.
 */
package ru.elrovex.hollowengine.common.scripting.katari

import com.sunnychung.lib.multiplatform.kotlite.model.NarrativeHostValue
import com.sunnychung.lib.multiplatform.kotlite.model.RuntimeValue

import net.minecraft.world.entity.player.Player

/**
 * Resolves the host value at `players[index]` to a [Player].
 */
suspend fun resolvePlayer(
    item: RuntimeValue, index: Int
): Player {
    val paramName = "players[$index]"
    val expectedTypeId = "Player"
    return when (item) {
        is NarrativeHostValue -> {
            val resolved = KatariHostReferences.resolve(item.value)
            // For example, index 2 with typeId "Entity" that resolves to a non-player fails with
            // "players[2] expects `Player`, got `Entity`".
            if (item.typeId != expectedTypeId && resolved !is Player) {
                error("$paramName expects `$expectedTypeId`, got `${item.typeId}`")
            }
            resolved as? Player
                ?: error("$paramName has unexpected host value `$resolved`")
        }

        else -> error("$paramName expects host value `$expectedTypeId`")
    }
}
