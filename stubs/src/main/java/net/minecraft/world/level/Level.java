// Stand-in for the game's Level: its entities, ticked one step at a time, and the day time.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.Entity;

public class Level {
    private final List<Entity> entities = new ArrayList<>();
    private long dayTime;

    public boolean addFreshEntity(Entity entity) {
        return entities.add(entity);
    }

    public void tick() {
        for (Entity entity : List.copyOf(entities)) {
            entity.tick();
        }
    }

    public long getDayTime() {
        return dayTime;
    }

    public void setDayTime(long dayTime) {
        this.dayTime = dayTime;
    }
}
