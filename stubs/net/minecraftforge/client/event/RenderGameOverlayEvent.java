// A stand-in made here, not Forge's code.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraftforge.eventbus.api.Event;

public class RenderGameOverlayEvent extends Event {
    public enum ElementType { ALL, HOTBAR }

    public static class Post extends RenderGameOverlayEvent {
        private final PoseStack matrixStack;
        private final ElementType type;

        /**
         * Takes no partial ticks or window, unlike Forge's.
         */
        public Post(PoseStack matrixStack, ElementType type) {
            this.matrixStack = matrixStack;
            this.type = type;
        }

        public PoseStack getMatrixStack() { return matrixStack; }

        public ElementType getType() { return type; }
    }
}
