// A stand-in made here, not Forge's code.
package net.minecraftforge.client.event;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Event;

public class RenderLivingEvent {
    public static class Pre extends Event {
        private final LivingEntity entity;

        /**
         * Only the entity, unlike Forge's event.
         */
        public Pre(LivingEntity entity) { this.entity = entity; }

        public LivingEntity getEntity() { return entity; }
    }
}
