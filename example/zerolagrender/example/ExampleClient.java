// The example client: the host's part, through the stand-ins in stubs/.
package zerolagrender.example;

import com.example.examplemod.ZeroLagRender;
import com.example.examplemod.ZoomHandler;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import java.io.PrintStream;
import java.util.*;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.*;
import net.minecraftforge.client.event.sound.PlaySoundEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Turns text commands, one per line, into the events the game would post, and prints what the
 * mod's handlers did to them.
 */
public class ExampleClient {
    /**
     * The game-event bus: the mod constructor puts its handlers here, and boot adds ZoomHandler's
     * static ones.
     */
    private static final IEventBus BUS = net.minecraftforge.common.MinecraftForge.EVENT_BUS;
    /**
     * One shared client; boot replaces its player and level, and commands change them in place.
     */
    private static final Minecraft mc = Minecraft.m_91087_();
    /**
     * Mobs from the mob command are never removed, so each frame prints every mob added so far,
     * including those from earlier run calls.
     */
    private static final List<LivingEntity> mobs = new ArrayList<>();

    public static void main(String[] args) throws Exception {
        boot();
        // UTF-8 on both sides lets the HUD's non-ASCII text print as is.
        run(new Scanner(System.in, "UTF-8"), new PrintStream(System.out, true, "UTF-8"));
    }

    // Starts the mod as Forge would; then a player at 0 0 0, looking along +z, in a level.
    public static void boot() {
        // Construction loads the config file and puts the mod's handlers on BUS.
        new ZeroLagRender();
        // Registering the class object hooks only its static @SubscribeEvent methods, which the
        // mod constructor does not register.
        BUS.register(ZoomHandler.class);
        FMLClientSetupEvent setup = new FMLClientSetupEvent();
        // Posting on the mod bus reaches onClientSetup, where the zoom and day-counter keys are
        // registered.
        FMLJavaModLoadingContext.get().getModEventBus().post(setup);
        // Work queued during the post runs only here, so this call must follow it.
        setup.runQueuedWork();
        mc.f_91074_ = new LivingEntity(new Vec3(0, 0, 0));
        mc.f_91073_ = new Level();
    }

    /**
     * Handlers that act only on END, such as ClientTweaks, run once per tick.
     */
    public static void tick() {
        BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    /**
     * An empty line gives one empty word and prints as unknown; a missing word or bad number
     * throws and ends the run.
     */
    public static void run(Scanner in, PrintStream out) throws InterruptedException {
        while (in.hasNextLine()) {
            String line = in.nextLine();
            String[] w = line.trim().split(" +");
            switch (w[0]) {
                case "press", "release" -> {
                    for (KeyMapping key : mc.f_91066_.f_92059_) {
                        // Matches by the upper-cased first letter, so "press c" sets the key C.
                        if (key.key == Character.toUpperCase(w[1].charAt(0))) key.setDown(w[0].equals("press"));
                    }
                    // Posted after the keys change, so handlers see the new state and any pending
                    // click.
                    BUS.post(new InputEvent.KeyInputEvent());
                }
                // A count of zero or less runs no ticks.
                case "tick" -> { for (int i = Integer.parseInt(w[1]); i > 0; i--) tick(); }
                // post returns true when a handler cancelled the scroll.
                case "scroll" -> out.println(BUS.post(new InputEvent.MouseScrollEvent(Double.parseDouble(w[1])))
                        ? "scroll taken by the mod" : "scroll goes to the game");
                case "time" -> mc.f_91073_.gameTime = Long.parseLong(w[1]);
                case "look" -> mc.f_91074_.look = vec(w);
                case "mob" -> mobs.add(new LivingEntity(vec(w)));
                case "sound" -> {
                    // The sound only supplies its location; a handler drops it by setting the
                    // result sound to null.
                    PlaySoundEvent sound = new PlaySoundEvent(() -> new ResourceLocation(w[1]));
                    BUS.post(sound);
                    out.println(w[1] + (sound.getResultSound() == null ? " dropped" : " played"));
                }
                // Real time passes between commands, for handlers that compare the clock.
                case "wait" -> Thread.sleep(Long.parseLong(w[1]));
                case "focus" -> mc.windowActive = w[1].equals("on");
                case "frame" -> {
                    // The printed value is newfov after the handlers ran, or 70 if none changed
                    // it.
                    FOVUpdateEvent fov = new FOVUpdateEvent(70);
                    BUS.post(fov);
                    out.println("fov " + fov.getNewfov() + "\nhand " + (BUS.post(new RenderHandEvent()) ? "hidden" : "drawn"));
                    RenderSystem.m_157445_(192); // the game's own fog start
                    // Posted after the game's value is set, so a fog handler can overwrite it.
                    BUS.post(new EntityViewRenderEvent.RenderFogEvent());
                    out.println("fog start " + RenderSystem.fogStart);
                    for (LivingEntity mob : mobs) {
                        // A mob counts as culled when a handler cancels its event.
                        out.println("mob at " + mob.m_20182_() + (BUS.post(new RenderLivingEvent.Pre(mob)) ? " culled" : " drawn"));
                    }
                    PoseStack pose = new PoseStack();
                    BUS.post(new RenderGameOverlayEvent.Post(pose, RenderGameOverlayEvent.ElementType.ALL));
                    pose.drawn.forEach(drawn -> out.println("hud " + drawn));
                    out.println("frame-rate limit " + mc.m_91268_().framerateLimit);
                }
                default -> out.println("unknown command: " + line);
            }
        }
    }

    /**
     * Words 1 to 3 become x, y and z; fewer words throw.
     */
    private static Vec3 vec(String[] w) {
        return new Vec3(Double.parseDouble(w[1]), Double.parseDouble(w[2]), Double.parseDouble(w[3]));
    }
}
