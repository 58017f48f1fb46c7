// A stand-in made here, not Forge's code.
package net.minecraftforge.client.event.sound;

import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraftforge.eventbus.api.Event;

public class PlaySoundEvent extends Event {
    private final SoundInstance sound;
    private SoundInstance resultSound;

    /**
     * Takes no sound engine, unlike Forge's.
     */
    public PlaySoundEvent(SoundInstance sound) { this.sound = resultSound = sound; }

    public SoundInstance getSound() { return sound; }

    public void setResultSound(SoundInstance resultSound) { this.resultSound = resultSound; }

    public SoundInstance getResultSound() { return resultSound; }
}
