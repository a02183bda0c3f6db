// Stand-in for the game's PathfinderMob: the base of mobs that walk to where they are sent.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class PathfinderMob extends Mob {
    public PathfinderMob(Level level) {
        super(level);
    }
}
