/*
 * Draws an expanding translucent sphere for each active ShockwaveEffect, using two level render
 * stages. Effects enter a shared static list through ensureEffect, which allows one effect per
 * anchor entity, or through spawnAt for fixed positions. At AFTER_CUTOUT_BLOCKS,
 * captureDepthBeforeEntities copies the current depth buffer into a texture that is reallocated
 * whenever the screen size changes. Later, at AFTER_TRANSLUCENT_BLOCKS, onRenderLevel prunes
 * expired effects, binds that snapshot and the live depth texture, sets per-frame uniforms and
 * calls renderEffect for each effect. Nothing is drawn until setRingShader has supplied a shader.
 */
package net.privitor.explosions_and_stuff.effects;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.BufferUploader;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.MeshData;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderLevelStageEvent;

import org.joml.Matrix4f;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL14;

/**
 * Client-side renderer that draws {@link ShockwaveEffect} rings as spheres using a custom ring shader.
 *
 * <p>The shader receives a snapshot of the scene depth buffer taken before entities are drawn,
 * the live depth buffer, and the sphere's center and radius.
 */
@EventBusSubscriber(modid = "explosionsandstuff", value = Dist.CLIENT)
public class ShockwaveEffectRenderer {
    /**
     * Sphere tessellation density: 24 latitude bands by 48 longitude slices gives 1152 quads, or
     * 2304 triangles and 6912 vertices per effect each frame.
     */
    private static final int LAT_SEGS = 24;
    private static final int LON_SEGS = 48;
    /** Passed to the shader as the depth-band half-width for the intersection ring. */
    private static final float RING_HALF_WIDTH = 1.0F;

    /**
     * Copy-on-write iteration walks a snapshot, so an effect added while the render loop runs
     * cannot cause a ConcurrentModificationException.
     */
    private static final List<ShockwaveEffect> EFFECTS = new CopyOnWriteArrayList<>();

    private static ShaderInstance ringShader;

    /** Scratch texture that receives a copy of the scene depth buffer before entities are drawn. */
    private static int depthSnapshotTex = 0;
    /** Dimensions the scratch texture was last allocated for. */
    private static int snapshotW = 0;
    /**
     * A value of 0 in depthSnapshotTex means no texture has been allocated yet; onRenderLevel
     * skips drawing in that case.
     */
    private static int snapshotH = 0;

    /** Sets the shader used to draw the rings; nothing is drawn until it is set. */
    public static void setRingShader(ShaderInstance shader) {
        ringShader = shader;
    }

    /**
     * Deduplicates by anchor identity: if any effect already exists for this entity, the call is
     * ignored, even when its timing or radii differ. A new effect for the same entity can be added
     * only after onRenderLevel has removed the old one as expired. startTick is measured against
     * the entity's own tickCount.
     */
    public static void ensureEffect(
            Entity anchor,
            int startTick,
            int durationTicks,
            float startRadius,
            float endRadius,
            float fadeStartFraction
    ) {
        for (ShockwaveEffect existing : EFFECTS) {
            if (existing.getAnchor() == anchor) {
                return;
            }
        }
        EFFECTS.add(ShockwaveEffect.forEntity(anchor, startTick, durationTicks, startRadius, endRadius, fadeStartFraction));
    }

    /** Spawns a static shockwave at the given world position. */
    public static void spawnAt(
            Vec3 center,
            int durationTicks,
            float startRadius,
            float endRadius,
            float fadeStartFraction
    ) {
        // No deduplication here: two calls with the same center create two overlapping rings.
        EFFECTS.add(ShockwaveEffect.atPosition(center, durationTicks, startRadius, endRadius, fadeStartFraction));
    }

    /** Copies the scene depth buffer before any entities are drawn so the ring shader has a snapshot
     *  of terrain-only occlusion.  Runs at AFTER_CUTOUT_BLOCKS. */
    @SubscribeEvent
    public static void captureDepthBeforeEntities(RenderLevelStageEvent event) {
        // Only the AFTER_CUTOUT_BLOCKS stage is handled. The copy is skipped when no effects
        // exist, to avoid a full-screen copy every frame.
        if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_CUTOUT_BLOCKS) return;
        if (EFFECTS.isEmpty()) return;

        // The snapshot is sized to the main render target, so it matches the live depth texture
        // bound beside it later.
        int w = Minecraft.getInstance().getMainRenderTarget().width;
        int h = Minecraft.getInstance().getMainRenderTarget().height;
        // Runs before binding so the texture exists at the right size before the copy.
        ensureSnapshotTexture(w, h);

        // Saves the caller's 2D texture binding and restores it after the copy, so surrounding
        // rendering keeps its bound texture.
        int prev = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, depthSnapshotTex);
        // Copies a w by h region starting at (0,0) of the currently bound read framebuffer into
        // mip level 0. Because the texture has a depth format, depth values are what get copied.
        GL11.glCopyTexSubImage2D(GL11.GL_TEXTURE_2D, 0, 0, 0, 0, 0, w, h);
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, prev);
    }

    private static void ensureSnapshotTexture(int w, int h) {
        // Reuses the existing texture unless the size has changed. For example, resizing the
        // window from 1920x1080 to 1280x720 deletes the old texture and allocates a new 1280x720
        // one.
        if (depthSnapshotTex != 0 && snapshotW == w && snapshotH == h) return;
        if (depthSnapshotTex != 0) GL11.glDeleteTextures(depthSnapshotTex);
        depthSnapshotTex = GL11.glGenTextures();
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, depthSnapshotTex);
        // Allocates 32-bit depth storage without uploading data (null buffer). The contents are
        // filled later by the copy.
        GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL14.GL_DEPTH_COMPONENT32,
                w, h, 0, GL11.GL_DEPTH_COMPONENT, GL11.GL_FLOAT, (ByteBuffer) null);
        // Nearest filtering keeps depth values from being blended across pixels. Setting the
        // minification filter also avoids the default mipmapped filter, which would leave this
        // single-level texture incomplete.
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_NEAREST);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_NEAREST);
        // Unbinds the texture so the caller's slot is not left pointing at it. The capture method
        // restores its own saved binding separately.
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, 0);
        snapshotW = w;
        snapshotH = h;
    }

    @SubscribeEvent
    public static void onRenderLevel(RenderLevelStageEvent event) {
        // Drawn after translucent blocks, by which point entities have written to the live depth
        // buffer, so the two depth textures can differ.
        if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_TRANSLUCENT_BLOCKS) return;

        // Pruning happens before the early returns, so expired effects are cleared even while no
        // shader is set.
        EFFECTS.removeIf(ShockwaveEffect::isExpired);
        if (EFFECTS.isEmpty()) return;
        if (ringShader == null) return;
        // A zero texture means the capture stage never ran with effects present, so there is no
        // snapshot to sample yet.
        if (depthSnapshotTex == 0) return;

        Camera camera = event.getCamera();
        Vec3 cameraPos = camera.getPosition();
        float partialTick = Minecraft.getInstance().getTimer().getGameTimeDeltaPartialTick(false);

        // Build inverse matrices for depth-to-world reconstruction in the shader
        Matrix4f invProj = new Matrix4f(RenderSystem.getProjectionMatrix()).invert();
        // Both inverses are copies, so the shared render matrices are not inverted in place.
        Matrix4f invView = new Matrix4f(RenderSystem.getModelViewMatrix()).invert();

        // Unit 0: depth snapshot taken before entities were drawn.
        RenderSystem.setShaderTexture(0, depthSnapshotTex);
        // Unit 1: live depth buffer of the main render target.
        RenderSystem.setShaderTexture(1, Minecraft.getInstance().getMainRenderTarget().getDepthTextureId());

        // drawWithShader in drawSphere draws with whichever shader is set here.
        RenderSystem.setShader(() -> ringShader);

        // Each uniform is set only when the shader exposes it under that name.
        if (ringShader.safeGetUniform("InvProjMat") != null)
            ringShader.safeGetUniform("InvProjMat").set(invProj);
        if (ringShader.safeGetUniform("InvViewMat") != null)
            ringShader.safeGetUniform("InvViewMat").set(invView);
        if (ringShader.safeGetUniform("RingHalfWidth") != null)
            ringShader.safeGetUniform("RingHalfWidth").set(RING_HALF_WIDTH);

        // Blending lets the vertex alpha fade the ring. The depth test and depth writes are off
        // because occlusion comes from the depth textures in the shader. Culling is off so the
        // faces stay visible when the camera is inside the sphere.
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.disableDepthTest();
        RenderSystem.depthMask(false);
        RenderSystem.disableCull();

        for (ShockwaveEffect effect : EFFECTS) {
            renderEffect(event.getPoseStack(), cameraPos, effect, partialTick);
        }

        // Restores the depth, blend and cull state that later rendering expects.
        RenderSystem.depthMask(true);
        RenderSystem.enableDepthTest();
        RenderSystem.disableBlend();
        RenderSystem.enableCull();
    }

    /**
     * Center and radius uniforms are set before each effect is tessellated and drawn, so every
     * draw uses its own values even though all effects share one shader.
     */
    private static void renderEffect(PoseStack poseStack, Vec3 cameraPos, ShockwaveEffect effect, float partialTick) {
        Vec3 center = effect.getCenter(partialTick);
        float radius = effect.getRadius(partialTick);
        float alpha = effect.getAlpha(partialTick);
        // Fully faded or zero-size effects are skipped, which saves building a sphere that would
        // not be seen.
        if (alpha <= 0 || radius <= 0) return;

        // Camera-relative offset, because the pose stack here is camera-relative; small floats
        // also keep precision far from the world origin.
        float cx = (float) (center.x - cameraPos.x);
        float cy = (float) (center.y - cameraPos.y);
        float cz = (float) (center.z - cameraPos.z);

        if (ringShader.safeGetUniform("SphereCenter") != null)
            ringShader.safeGetUniform("SphereCenter").set(cx, cy, cz);
        if (ringShader.safeGetUniform("SphereRadius") != null)
            ringShader.safeGetUniform("SphereRadius").set(radius);

        // Push and pop keep the per-effect translation from building up on the event's shared pose
        // stack.
        poseStack.pushPose();
        poseStack.translate(cx, cy, cz);
        Matrix4f m = poseStack.last().pose();
        // Sphere padded by the ring half-width so the band around the surface is covered
        drawSphere(m, radius + RING_HALF_WIDTH, 0.19607843F, 1.0F, 1.0F, alpha);
        poseStack.popPose();
    }

    /**
     * UV sphere: t runs from 0 to pi, measured from the +y pole, and p runs from 0 to 2pi around
     * y. Each grid cell is split into the triangles (00,10,11) and (00,11,01). In the top band, 00
     * and 01 both sit on the pole, so the second triangle there collapses harmlessly.
     */
    private static void drawSphere(Matrix4f m, float radius, float r, float g, float b, float a) {
        Tesselator tess = Tesselator.getInstance();
        BufferBuilder buf = tess.begin(VertexFormat.Mode.TRIANGLES, DefaultVertexFormat.POSITION_COLOR);

        for (int lat = 0; lat < LAT_SEGS; lat++) {
            float t1 = (float) (lat * Math.PI / LAT_SEGS);
            float t2 = (float) ((lat + 1) * Math.PI / LAT_SEGS);
            float sT1 = Mth.sin(t1), cT1 = Mth.cos(t1);
            float sT2 = Mth.sin(t2), cT2 = Mth.cos(t2);

            for (int lon = 0; lon < LON_SEGS; lon++) {
                float p1 = (float) (lon * 2.0 * Math.PI / LON_SEGS);
                float p2 = (float) ((lon + 1) * 2.0 * Math.PI / LON_SEGS);
                float sP1 = Mth.sin(p1), cP1 = Mth.cos(p1);
                float sP2 = Mth.sin(p2), cP2 = Mth.cos(p2);

                float x00 = radius * sT1 * cP1, y00 = radius * cT1, z00 = radius * sT1 * sP1;
                float x10 = radius * sT2 * cP1, y10 = radius * cT2, z10 = radius * sT2 * sP1;
                float x11 = radius * sT2 * cP2, y11 = radius * cT2, z11 = radius * sT2 * sP2;
                float x01 = radius * sT1 * cP2, y01 = radius * cT1, z01 = radius * sT1 * sP2;

                buf.addVertex(m, x00, y00, z00).setColor(r, g, b, a);
                buf.addVertex(m, x10, y10, z10).setColor(r, g, b, a);
                buf.addVertex(m, x11, y11, z11).setColor(r, g, b, a);

                buf.addVertex(m, x00, y00, z00).setColor(r, g, b, a);
                buf.addVertex(m, x11, y11, z11).setColor(r, g, b, a);
                buf.addVertex(m, x01, y01, z01).setColor(r, g, b, a);
            }
        }

        // build can return null when the buffer received no vertices, so the draw is guarded.
        MeshData mesh = buf.build();
        if (mesh != null) {
            BufferUploader.drawWithShader(mesh);
        }
    }
}
