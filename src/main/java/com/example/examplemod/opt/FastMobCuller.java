package com.example.examplemod.opt;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class FastMobCuller {
    @SubscribeEvent
    public void onRenderLiving(RenderLivingEvent.Pre event) {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null || !ModConfig.ENABLE_ENTITY_CULLING.get()) return;

        LivingEntity entity = event.getEntity();
        if (entity == mc.f_91074_) return;

        // Squared distance, so the thresholds are squared too: 1600 = 40² and 9 = 3².
        double distSq = mc.f_91074_.m_20280_(entity);
        
        // Skip rendering if entity is more than 40 blocks away (40*40 = 1600)
        if (distSq > 1600) {
            event.setCanceled(true);
            return;
        }

        // Frustum culling simulation (simple dot product check)
        if (distSq > 9) { // if further than 3 blocks
            // Both vectors are unit length, so the dot product is the cosine of the angle. Within
            // 3 blocks nothing is culled by direction.
            Vec3 lookVec = mc.f_91074_.m_20252_(1.0F);
            Vec3 entityVec = entity.m_20182_().m_82546_(mc.f_91074_.m_20182_()).m_82541_();
            
            // If dot product is less than 0.1, it's roughly > 80 degrees off-center
            if (lookVec.f_82479_ * entityVec.f_82479_ + lookVec.f_82480_ * entityVec.f_82480_ + lookVec.f_82481_ * entityVec.f_82481_ < 0.1) {
                event.setCanceled(true);
            }
        }
    }
}
