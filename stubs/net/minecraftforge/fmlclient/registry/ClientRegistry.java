// A stand-in made here, not Forge's code.
package net.minecraftforge.fmlclient.registry;

import java.util.Arrays;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.Options;

public class ClientRegistry {
    public static void registerKeyBinding(KeyMapping key) {
        Options options = Minecraft.m_91087_().f_91066_;
        options.f_92059_ = Arrays.copyOf(options.f_92059_, options.f_92059_.length + 1);
        options.f_92059_[options.f_92059_.length - 1] = key;
    }
}
