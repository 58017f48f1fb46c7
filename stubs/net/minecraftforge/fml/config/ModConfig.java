// A stand-in made here, not Forge's code.
package net.minecraftforge.fml.config;

public class ModConfig {
    public enum Type { CLIENT }
}
