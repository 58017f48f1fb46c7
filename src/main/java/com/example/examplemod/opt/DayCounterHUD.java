/*
 * Draws a panel centred at the top of the screen that shows the day number from the world's game
 * time, with a small sun or crescent moon built from filled rectangles. A key flips the static
 * visible flag, and the panel is drawn only when that flag and SHOW_DAY_COUNTER are both true.
 * registerKey creates the key at once, and its queued work appends the key to the f_92059_ array
 * of Minecraft.m_91087_().f_91066_. The two handlers are instance methods, so an instance must be
 * subscribed to the event bus for them to fire.
 */
package com.example.examplemod.opt;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Arrays;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.Options;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import org.lwjgl.glfw.GLFW;

/**
 * HUD-оверлей, отображающий текущий игровой день с иконками Солнца / Луны.
 * Кнопка переключения (по умолчанию H) вынесена в настройки управления — Controls.
 */
public class DayCounterHUD {

    private static final int BG_COLOR     = 0xCC121216;
    private static final int BORDER_COLOR = 0x33FFFFFF;
    public static KeyMapping toggleKey;
    /**
     * The flag is static, so a toggle affects every instance, and it starts true.
     */
    public static boolean visible = true;

    public static void registerKey(FMLClientSetupEvent event) {
        // The mapping is built outside the queued work, so toggleKey is non-null as soon as
        // registerKey returns, but it joins the options array only when the queued work runs.
        toggleKey = new KeyMapping(
            "Переключить счетчик дней",
            GLFW.GLFW_KEY_H,
            "ZeroLag Render"
        );
        event.enqueueWork(() -> {
            Options opts = Minecraft.m_91087_().f_91066_;
            KeyMapping[] old = opts.f_92059_;
            // Copying the array into one a slot longer and filling the last slot keeps every
            // existing mapping in place.
            KeyMapping[] updated = Arrays.copyOf(old, old.length + 1);
            updated[updated.length - 1] = toggleKey;
            opts.f_92059_ = updated;
        });
    }

    @SubscribeEvent
    public void onKeyInput(InputEvent.KeyInputEvent event) {
        // visible is flipped each time toggleKey.m_90859_() returns true during key input.
        if (toggleKey != null && toggleKey.m_90859_()) {
            visible = !visible;
        }
    }

    @SubscribeEvent
    public void onRenderOverlay(RenderGameOverlayEvent.Post event) {
        if (!visible || !ModConfig.SHOW_DAY_COUNTER.get()) return;
        // Only the ALL element type passes, so the panel is drawn once per overlay pass instead of
        // after every element.
        if (event.getType() != RenderGameOverlayEvent.ElementType.ALL) return;

        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91073_ == null || mc.f_91074_ == null) return;
        if (mc.f_91066_.f_92062_) return;

        Level level = mc.f_91073_;
        long gameTime = level.m_46468_();
        // For example, a gameTime of 50000 gives day 2 and a timeOfDay of 2000, which shows the
        // sun. A timeOfDay from 12500 to 23999 shows the moon instead. Days are counted from 0.
        long dayCount  = gameTime / 24000L;
        long timeOfDay = gameTime % 24000L;
        boolean isDay  = timeOfDay < 12500L;

        Font font = mc.f_91062_;
        String dayText = "День " + dayCount;
        int textWidth = font.m_92895_(dayText);

        int iconSize = 12;
        int iconPad  = 6;
        int textPad  = 6;
        // The panel is laid out as a left pad of 6, a 12-pixel icon, a gap of 6, the text and a
        // right pad of 6. With a textWidth of 40, totalWidth is 70.
        int totalWidth  = iconPad + iconSize + 6 + textWidth + textPad;
        int totalHeight = 18;

        int screenWidth = mc.m_91268_().m_85445_();
        // The panel is centred horizontally. With a screenWidth of 400 and a totalWidth of 70,
        // xPos is 165, and integer division rounds down.
        int xPos = (screenWidth - totalWidth) / 2;
        int yPos = 6;

        var matrix = event.getMatrixStack();
        // The push here and the pop at the end confine the z offset of 200 to this panel's
        // drawing.
        matrix.m_85836_();
        matrix.m_85837_(0, 0, 200);

        // The background fills the whole box first, and then four 1-pixel strips paint the top,
        // bottom, left and right edges over it.
        GuiComponent.m_93172_(matrix, xPos, yPos, xPos + totalWidth, yPos + totalHeight, BG_COLOR);
        GuiComponent.m_93172_(matrix, xPos, yPos, xPos + totalWidth, yPos + 1, BORDER_COLOR);
        GuiComponent.m_93172_(matrix, xPos, yPos + totalHeight - 1, xPos + totalWidth, yPos + totalHeight, BORDER_COLOR);
        GuiComponent.m_93172_(matrix, xPos, yPos, xPos + 1, yPos + totalHeight, BORDER_COLOR);
        GuiComponent.m_93172_(matrix, xPos + totalWidth - 1, yPos, xPos + totalWidth, yPos + totalHeight, BORDER_COLOR);

        int iconX = xPos + iconPad;
        // This is yPos + (18 - 12) / 2 = yPos + 3, which centres the 12-pixel icon vertically.
        int iconY = yPos + (totalHeight - iconSize) / 2;

        if (isDay) {
            drawSun(matrix, iconX, iconY);
        } else {
            drawCrescentMoon(matrix, iconX, iconY);
        }

        int textX = iconX + iconSize + 6;
        // An 8-pixel text height is assumed, so textY is yPos + 5.
        int textY = yPos + (totalHeight - 8) / 2;
        font.m_92750_(matrix, dayText, textX, textY, 0xFFFFFFFF);

        matrix.m_85849_();
    }

    private void drawSun(PoseStack pose, int x, int y) {
        int sunOrange = 0xFFFFB300;
        int sunYellow = 0xFFFFC107;
        int sunBright = 0xFFFFF9C4;

        // The sun is made of four 2x2 rays at the edge midpoints and four 1x1 diagonal dots. A 6x6
        // disc and a 2x2 highlight are then drawn over them, all inside the 12x12 icon box.
        GuiComponent.m_93172_(pose, x + 5, y + 0,  x + 7, y + 2, sunOrange);
        GuiComponent.m_93172_(pose, x + 5, y + 10, x + 7, y + 12, sunOrange);
        GuiComponent.m_93172_(pose, x + 0, y + 5,  x + 2, y + 7, sunOrange);
        GuiComponent.m_93172_(pose, x + 10,y + 5,  x + 12, y + 7, sunOrange);
        GuiComponent.m_93172_(pose, x + 2, y + 2,  x + 3, y + 3, sunOrange);
        GuiComponent.m_93172_(pose, x + 9, y + 2,  x + 10, y + 3, sunOrange);
        GuiComponent.m_93172_(pose, x + 2, y + 9,  x + 3, y + 10, sunOrange);
        GuiComponent.m_93172_(pose, x + 9, y + 9,  x + 10, y + 10, sunOrange);

        GuiComponent.m_93172_(pose, x + 3, y + 3, x + 9, y + 9, sunYellow);
        GuiComponent.m_93172_(pose, x + 4, y + 4, x + 6, y + 6, sunBright);
    }

    private void drawCrescentMoon(PoseStack pose, int x, int y) {
        int moonColor = 0xFFE2E8F0;
        int grayColor = 0xFFA0AEC0;

        // The crescent is stacked row by row from y + 1 to y + 10, with the left side filled. The
        // gray 1x1 pixel at (2, 5) is drawn last so it sits on top of the body.
        GuiComponent.m_93172_(pose, x + 3, y + 1, x + 5, y + 2, moonColor);
        GuiComponent.m_93172_(pose, x + 2, y + 2, x + 6, y + 3, moonColor);
        GuiComponent.m_93172_(pose, x + 1, y + 3, x + 5, y + 4, moonColor);
        GuiComponent.m_93172_(pose, x + 1, y + 4, x + 4, y + 7, moonColor);
        GuiComponent.m_93172_(pose, x + 1, y + 7, x + 5, y + 8, moonColor);
        GuiComponent.m_93172_(pose, x + 2, y + 8, x + 6, y + 9, moonColor);
        GuiComponent.m_93172_(pose, x + 3, y + 9, x + 5, y + 10, moonColor);
        GuiComponent.m_93172_(pose, x + 2, y + 5, x + 3, y + 6, grayColor);
    }
}
