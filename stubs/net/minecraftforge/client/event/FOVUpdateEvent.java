// A stand-in made here, not Forge's code.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class FOVUpdateEvent extends Event {
    private final float fov;
    private float newfov;

    /**
     * Takes no player, unlike Forge's.
     */
    public FOVUpdateEvent(float fov) { this.fov = newfov = fov; }

    public float getFov() { return fov; }

    public float getNewfov() { return newfov; }

    public void setNewfov(float newfov) { this.newfov = newfov; }
}
