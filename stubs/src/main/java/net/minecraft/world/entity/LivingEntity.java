// Stand-in for the game's LivingEntity: health out of 20 and an armour value.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    private float health = 20.0F;
    private int armor;

    public LivingEntity(Level level) {
        super(level);
    }

    public float getHealth() {
        return health;
    }

    public void setHealth(float health) {
        this.health = Math.max(0.0F, Math.min(health, getMaxHealth()));
    }

    public float getMaxHealth() {
        return 20.0F;
    }

    public int getArmorValue() {
        return armor;
    }

    /** The game derives armour from what is worn; here it is set directly. */
    public void setArmorValue(int armor) {
        this.armor = armor;
    }
}
