// Stand-in for the game's LivingEntity: health out of its max health (20 unless set) and an armour
// value.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    private float health = 20.0F;
    private float maxHealth = 20.0F;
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
        return maxHealth;
    }

    /** The game reads it from the max health attribute; here it is set directly. */
    public void setMaxHealth(float maxHealth) {
        this.maxHealth = maxHealth;
    }

    public int getArmorValue() {
        return armor;
    }

    /** The game derives armour from what is worn; here it is set directly. */
    public void setArmorValue(int armor) {
        this.armor = armor;
    }
}
