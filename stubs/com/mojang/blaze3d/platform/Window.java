// A stand-in made here, not the game's code.
package com.mojang.blaze3d.platform;

public class Window {
    public int framerateLimit = 120;

    public int m_85445_() { return 427; }

    public void m_85380_(int limit) { framerateLimit = limit; }
}
