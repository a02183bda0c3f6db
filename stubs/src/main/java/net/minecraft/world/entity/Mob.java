// Stand-in for the game's Mob: a living entity that moves by its navigation each tick.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;

public class Mob extends LivingEntity {
    protected final PathNavigation navigation = new PathNavigation(this);

    public Mob(Level level) {
        super(level);
    }

    public PathNavigation getNavigation() {
        return navigation;
    }

    @Override
    public void tick() {
        super.tick();
        navigation.tick();
    }
}
