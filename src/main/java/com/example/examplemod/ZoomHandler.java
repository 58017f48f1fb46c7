/*
 * Adds a client-side zoom that eases the field of view in and out. At the end of each client tick,
 * the handler sets a target FOV multiplier of 1/zoomFactor while zoomKey.m_90857_() is true, and
 * 1.0 otherwise. A shared current multiplier then moves 30% of the way toward that target. The FOV
 * handler scales the camera FOV by the current multiplier, the scroll handler changes zoomFactor
 * only while zooming, and the hand handler hides the hand once the zoom is deep enough. All state
 * is static and shared by these handlers, and the tick handler skips the key check until
 * registerKeys has set zoomKey.
 */
package com.example.examplemod;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.FOVUpdateEvent;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fmlclient.registry.ClientRegistry;
import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(modid = "zerolagrender", value = Dist.CLIENT)
public class ZoomHandler {

    public static KeyMapping zoomKey;
    
    private static boolean isZooming = false;
    /**
     * Scrolling keeps this between 1.5 and 50, and the starting value of 4 gives a target
     * multiplier of 0.25.
     */
    private static double zoomFactor = 4.0; // Изначально приближаем в 4 раза
    private static double targetFovModifier = 1.0;
    /**
     * This eased value is the one actually applied to the FOV, and 1.0 means no change.
     */
    private static double currentFovModifier = 1.0;

    public static void registerKeys(FMLClientSetupEvent event) {
        // The key is created and registered inside queued setup work, so zoomKey stays null until
        // that work has run.
        event.enqueueWork(() -> {
            zoomKey = new KeyMapping("Приближение (Zoom)", InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_C, "ZeroLag Render");
            ClientRegistry.registerKeyBinding(zoomKey);
        });
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // The handler runs only in the END phase, and only when Minecraft.m_91087_().f_91074_ is
        // non-null.
        if (event.phase != TickEvent.Phase.END || Minecraft.m_91087_().f_91074_ == null) return;

        // Проверяем нажатие клавиши каждый тик
        if (zoomKey != null && zoomKey.m_90857_()) {
            if (!isZooming) {
                isZooming = true;
            }
            targetFovModifier = 1.0 / zoomFactor;
        } else {
            if (isZooming) {
                isZooming = false;
            }
            targetFovModifier = 1.0;
        }

        // Модификатор плавно интерполируется для красивого эффекта затухания/приближения
        currentFovModifier += (targetFovModifier - currentFovModifier) * 0.3;
    }

    @SubscribeEvent
    public static void onFOVUpdate(FOVUpdateEvent event) {
        // Пока модификатор отличается от 1.0, применяем новый FOV к камере
        if (currentFovModifier != 1.0) {
            event.setNewfov((float) (event.getFov() * currentFovModifier));
        }
    }

    @SubscribeEvent
    public static void onMouseScroll(InputEvent.MouseScrollEvent event) {
        // Изменяем кратность зума колесом мыши (Scroll)
        if (isZooming) {
            double scroll = event.getScrollDelta();
            if (scroll > 0) {
                // Each positive scroll adds 1 to zoomFactor, and cancelling the event keeps that
                // scroll from being passed on while zooming.
                zoomFactor = Math.min(zoomFactor + 1.0, 50.0); // Увеличиваем зум максимум до 50x
                event.setCanceled(true);
            } else if (scroll < 0) {
                zoomFactor = Math.max(zoomFactor - 1.0, 1.5); // Уменьшаем зум, но не меньше 1.5x
                event.setCanceled(true);
            }
        }
    }
    
    @SubscribeEvent
    public static void onRenderHand(RenderHandEvent event) {
        // Убираем 3D-модель руки в зуме, чтобы ничего не мешало обзору
        if (isZooming && currentFovModifier < 0.8) {
            event.setCanceled(true);
        }
    }
}
