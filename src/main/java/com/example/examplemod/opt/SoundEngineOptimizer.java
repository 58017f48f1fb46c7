package com.example.examplemod.opt;

import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.client.event.sound.PlaySoundEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class SoundEngineOptimizer {
    /**
     * Keyed by the sound location string. The value is the last time it played, in milliseconds.
     */
    private final Map<String, Long> soundCooldowns = new HashMap<>();

    @SubscribeEvent
    public void onPlaySound(PlaySoundEvent event) {
        if (event.getSound() == null || event.getSound().m_7904_() == null) return;
        
        String soundId = event.getSound().m_7904_().toString();
        long currentTime = System.currentTimeMillis();

        if (soundCooldowns.containsKey(soundId)) {
            Long lastTime = soundCooldowns.get(soundId);
            // Time counts from the last play that went through. Plays at 0 and 30 ms mean 30 is
            // dropped, while 60 plays.
            if (lastTime != null && currentTime - lastTime < 50) {
                // Drop the same sound if it was played less than 50 ms ago
                event.setResultSound(null);
                return;
            }
        }

        soundCooldowns.put(soundId, currentTime);
        
        // Clear the map once it grows too large to keep memory bounded
        if (soundCooldowns.size() > 150) {
            // Clearing forgets every cooldown, so a sound just recorded may play again at once.
            soundCooldowns.clear();
        }
    }
}
