// A stand-in made here, not the game's code. Each character is 6 px wide.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

public class Font {
    public int m_92895_(String text) { return 6 * text.length(); }

    public void m_92750_(PoseStack pose, String text, float x, float y, int argb) {
        pose.drawn.add(String.format("text \"%s\" at %.0f %.0f #%08X", text, x, y, argb));
    }
}
