// A stand-in made here, not the game's code.
package net.minecraft.resources;

public class ResourceLocation {
    private final String id;

    public ResourceLocation(String id) { this.id = id; }

    @Override
    public String toString() { return id; }
}
