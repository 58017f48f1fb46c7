// A stand-in made here, not the game's code. It records what is drawn on it.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

public class PoseStack {
    public final List<String> drawn = new ArrayList<>();

    public void m_85836_() { drawn.add("push"); }

    public void m_85837_(double x, double y, double z) { drawn.add("translate " + x + " " + y + " " + z); }

    public void m_85849_() { drawn.add("pop"); }
}
