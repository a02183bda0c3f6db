// Stand-in for the game's PathNavigation: walks its mob straight toward a target entity, one step
// a tick of 0.25 blocks (a walking mob's speed) times the speed modifier, until it is there or
// stopped. The game finds a path around blocks; this level has none.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class PathNavigation {
    private static final double MOVEMENT_SPEED = 0.25;
    private final Mob mob;
    private Entity target;
    private double speedModifier;

    public PathNavigation(Mob mob) {
        this.mob = mob;
    }

    /** False when the target is in another level, where no path leads. */
    public boolean moveTo(Entity entity, double speedModifier) {
        if (entity.level() != mob.level() || speedModifier <= 0) {
            return false;
        }
        this.target = entity;
        this.speedModifier = speedModifier;
        return true;
    }

    public void stop() {
        target = null;
    }

    public boolean isDone() {
        return target == null;
    }

    public void tick() {
        if (target == null) {
            return;
        }
        double distance = mob.distanceTo(target);
        double step = MOVEMENT_SPEED * speedModifier;
        if (distance <= step) {
            mob.setPos(target.getX(), target.getY(), target.getZ());
            target = null;
            return;
        }
        double share = step / distance;
        mob.setPos(mob.getX() + (target.getX() - mob.getX()) * share, mob.getY() + (target.getY() - mob.getY()) * share,
                mob.getZ() + (target.getZ() - mob.getZ()) * share);
    }
}
