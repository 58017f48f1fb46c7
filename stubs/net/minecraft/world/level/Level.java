// A stand-in made here, not the game's code.
package net.minecraft.world.level;

public class Level {
    public long gameTime;

    public long m_46468_() { return gameTime; }
}
