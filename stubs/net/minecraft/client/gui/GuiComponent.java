// A stand-in made here, not the game's code.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

public class GuiComponent {
    public static void m_93172_(PoseStack pose, int x1, int y1, int x2, int y2, int argb) {
        pose.drawn.add(String.format("fill %d %d %d %d #%08X", x1, y1, x2, y2, argb));
    }
}
