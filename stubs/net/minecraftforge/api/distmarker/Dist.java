// A stand-in made here, not Forge's code.
package net.minecraftforge.api.distmarker;

public enum Dist { CLIENT }
