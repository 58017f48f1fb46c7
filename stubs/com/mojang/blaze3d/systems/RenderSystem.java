// A stand-in made here, not the game's code.
package com.mojang.blaze3d.systems;

public class RenderSystem {
    public static float fogStart;

    public static void m_157445_(float start) { fogStart = start; }
}
