/*
 * Builds a Forge config spec with six entries under a "general" section, and does it once in the
 * static initializer. Callers read current values through get(). DayCounterHUD, for example,
 * checks SHOW_DAY_COUNTER on every overlay render.
 */
package com.example.examplemod.opt;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * Конфигурация ZeroLag Render.
 */
public class ModConfig {
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.BooleanValue DISABLE_FOG;
    public static final ForgeConfigSpec.BooleanValue ENABLE_ENTITY_CULLING;
    public static final ForgeConfigSpec.IntValue     ENTITY_CULL_DISTANCE;
    public static final ForgeConfigSpec.BooleanValue ENABLE_CPU_SAVER;
    public static final ForgeConfigSpec.BooleanValue ENABLE_MEMORY_CLEANER;
    public static final ForgeConfigSpec.BooleanValue SHOW_DAY_COUNTER;

    static {
        // push("general") nests every key that follows under "general" until the pop below.
        BUILDER.comment("ZeroLag Render Configuration").push("general");

        DISABLE_FOG = BUILDER
                .comment("Отключить туман полностью для высокого FPS и четкости (true/false)")
                .define("disableFog", true);

        ENABLE_ENTITY_CULLING = BUILDER
                .comment("Включить отсечение невидимых и дальних мобов (true/false)")
                .define("enableEntityCulling", true);

        ENTITY_CULL_DISTANCE = BUILDER
                .comment("Максимальная дистанция рендера мобов в блоках (от 10 до 128)")
                .defineInRange("entityCullDistance", 48, 10, 128);

        ENABLE_CPU_SAVER = BUILDER
                .comment("Снижать FPS до 15 при сворачивании игры / Alt+Tab (true/false)")
                .define("enableCpuSaver", true);

        ENABLE_MEMORY_CLEANER = BUILDER
                .comment("Автоматическая очистка RAM при заполнении >85% (true/false)")
                .define("enableMemoryCleaner", true);

        SHOW_DAY_COUNTER = BUILDER
                .comment("Отображать счетчик прожитых дней на экране (true/false)")
                .define("showDayCounter", true);

        BUILDER.pop();
        // build runs after pop, so SPEC captures every entry defined above.
        SPEC = BUILDER.build();
    }
}
