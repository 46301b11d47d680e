// Stand-in for Minecraft's Minecraft.
package net.minecraft.client;
import com.mojang.blaze3d.pipeline.RenderTarget;
import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.server.packs.resources.ResourceManager;
public class Minecraft {
    private static Minecraft instance;
    public final GameRenderer gameRenderer = new GameRenderer();
    public final Options options = new Options();
    private final Window window = new Window();
    private final RenderTarget renderTarget = new RenderTarget();
    public net.minecraft.client.multiplayer.ClientLevel level;
    public net.minecraft.world.entity.player.Player player;
    public Minecraft() { instance = this; }
    public static Minecraft getInstance() { return instance; }
    public Window getWindow() { return window; }
    public RenderTarget getMainRenderTarget() { return renderTarget; }
    /**
     * Returns a new manager, and getTimer a new tracker, on each call, where the game keeps one of
     * each.
     */
    public ResourceManager getResourceManager() { return new ResourceManager(); }
    public DeltaTracker getTimer() { return new DeltaTracker(); }
}
