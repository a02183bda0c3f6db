package ru.elrovex.hollowengine.common.scripting.story.functions.npcs

import net.minecraft.world.entity.Entity
import ru.elrovex.hollowengine.common.entities.NpcEntity

/**
 * Sends the NPC walking to [entity] at [speed] through its navigation; it stops once within
 * [dist] blocks. Returns whether the walk could start.
 */
fun NpcEntity.move(entity: Entity, dist: Double, speed: Double): Boolean {
    followTarget = entity
    stopDistance = dist
    return getNavigation().moveTo(entity, speed)
}
