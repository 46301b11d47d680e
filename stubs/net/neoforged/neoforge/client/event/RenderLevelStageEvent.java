// Stand-in for NeoForge's RenderLevelStageEvent.
package net.neoforged.neoforge.client.event;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Camera;
public class RenderLevelStageEvent extends net.neoforged.bus.api.Event {
    final Stage stage;
    final PoseStack poseStack;
    final Camera camera;

    public RenderLevelStageEvent(Stage stage, PoseStack poseStack, Camera camera) { this.stage = stage; this.poseStack = poseStack; this.camera = camera; }
    public Stage getStage() { return stage; }
    public PoseStack getPoseStack() { return poseStack; }
    public Camera getCamera() { return camera; }

    /**
     * Only two of NeoForge's stages exist here.
     */
    public enum Stage { AFTER_CUTOUT_BLOCKS, AFTER_TRANSLUCENT_BLOCKS }
}
