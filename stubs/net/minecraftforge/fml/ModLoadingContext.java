// A stand-in made here, not Forge's code.
package net.minecraftforge.fml;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import java.io.File;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();

    public static ModLoadingContext get() { return INSTANCE; }

    /**
     * Loads and saves the file right here; Forge does this later during mod loading.
     */
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec, String fileName) {
        File file = new File("config", fileName);
        file.getParentFile().mkdirs();
        try (CommentedFileConfig config = CommentedFileConfig.of(file)) {
            config.load();
            spec.load(config);
            config.save();
        }
    }
}
