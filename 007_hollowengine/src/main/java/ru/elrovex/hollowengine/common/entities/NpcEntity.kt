package ru.elrovex.hollowengine.common.entities

import net.minecraft.world.entity.Entity
import net.minecraft.world.entity.PathfinderMob
import net.minecraft.world.level.Level

/**
 * A story NPC. While it follows a target it stops as soon as it is within the stop distance.
 */
class NpcEntity(level: Level) : PathfinderMob(level) {
    internal var followTarget: Entity? = null
    internal var stopDistance = 0.0

    override fun tick() {
        super.tick()
        val target = followTarget ?: return
        if (distanceTo(target) <= stopDistance || getNavigation().isDone) {
            getNavigation().stop()
            followTarget = null
        }
    }
}
