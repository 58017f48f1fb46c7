// A stand-in made here, not the game's code.
package net.minecraft.client;

public class Options {
    public KeyMapping[] f_92059_ = {};
    public boolean f_92062_;
    public int f_92113_ = 120;
}
