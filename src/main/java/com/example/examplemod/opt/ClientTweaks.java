package com.example.examplemod.opt;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ClientTweaks {
    @SubscribeEvent
    public void onRenderFog(EntityViewRenderEvent.RenderFogEvent event) {
        // The game has set its fog start for this frame: out of reach, there is no fog.
        if (ModConfig.DISABLE_FOG.get()) {
            RenderSystem.m_157445_(Float.MAX_VALUE);
        }
    }

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;

        Minecraft mc = Minecraft.m_91087_();
        if (ModConfig.ENABLE_CPU_SAVER.get()) {
            // 15 FPS while minimised or Alt+Tabbed away, else the player's own limit.
            mc.m_91268_().m_85380_(mc.m_91302_() ? mc.f_91066_.f_92113_ : 15);
        }

        Runtime runtime = Runtime.getRuntime();
        if (ModConfig.ENABLE_MEMORY_CLEANER.get() && runtime.totalMemory() - runtime.freeMemory() > runtime.maxMemory() * 0.85) {
            System.gc();
        }
    }
}
