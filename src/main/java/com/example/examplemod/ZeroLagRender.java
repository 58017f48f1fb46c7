/*
 * Entry point of the mod. Constructing it registers the client config file and puts one instance
 * each of four handler classes on the game bus. It also subscribes itself to the mod bus, so the
 * zoom and day-counter keys are registered later, when client setup is posted there.
 */
package com.example.examplemod;

import com.example.examplemod.opt.ClientTweaks;
import com.example.examplemod.opt.DayCounterHUD;
import com.example.examplemod.opt.FastMobCuller;
import com.example.examplemod.opt.ModConfig;
import com.example.examplemod.opt.SoundEngineOptimizer;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("zerolagrender")
public class ZeroLagRender {

    public ZeroLagRender() {
        ModLoadingContext.get().registerConfig(net.minecraftforge.fml.config.ModConfig.Type.CLIENT, ModConfig.SPEC, "zerolagrender-client.toml");
        // Registers this instance so that onClientSetup receives the FMLClientSetupEvent posted on
        // the mod bus.
        FMLJavaModLoadingContext.get().getModEventBus().register(this);

        MinecraftForge.EVENT_BUS.register(new SoundEngineOptimizer());
        MinecraftForge.EVENT_BUS.register(new FastMobCuller());
        MinecraftForge.EVENT_BUS.register(new DayCounterHUD());
        MinecraftForge.EVENT_BUS.register(new ClientTweaks());
    }

    @SubscribeEvent
    public void onClientSetup(FMLClientSetupEvent event) {
        ZoomHandler.registerKeys(event);
        DayCounterHUD.registerKey(event);
    }
}
