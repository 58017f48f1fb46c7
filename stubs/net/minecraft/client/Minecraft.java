// A stand-in made here, not the game's code.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.gui.Font;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    private final Window window = new Window();
    public LivingEntity f_91074_;
    public Level f_91073_;
    public final Options f_91066_ = new Options();
    public final Font f_91062_ = new Font();
    /**
     * Set directly here; the game sets it from window focus events.
     */
    public boolean windowActive = true;

    public static Minecraft m_91087_() { return INSTANCE; }

    public Window m_91268_() { return window; }

    public boolean m_91302_() { return windowActive; }
}
