// A stand-in made here, not the game's code.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

public class KeyMapping {
    public final String category;
    public final int key;
    private boolean down;
    private int clicks;

    public KeyMapping(String name, int key, String category) {
        this.key = key;
        this.category = category;
    }

    public KeyMapping(String name, InputConstants.Type type, int key, String category) { this(name, key, category); }

    /**
     * Counts a click on press, which the game's setDown does not do.
     */
    public void setDown(boolean down) {
        if (down && !this.down) clicks++;
        this.down = down;
    }

    public boolean m_90857_() { return down; }

    public boolean m_90859_() { return clicks > 0 && clicks-- > 0; }
}
