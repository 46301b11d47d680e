/*
 * Draws the cannon entity each frame as a cyan beam rising 60 blocks from the entity. The beam is
 * capped by a two-sided disc with an End-portal style render type and two spinning time-circle
 * quads. All sizes and the colour come from the entity's tickCount: a growth phase over the first
 * 60 ticks, then a shrink phase over the next 130. The portal render type reads its shader from a
 * static field, which must be filled through setRendertypeWardenPortalShader before that type is
 * drawn.
 */
package net.privitor.explosions_and_stuff.entity.client.render;

import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.blaze3d.vertex.VertexFormat;
import com.mojang.math.Axis;

import java.awt.Color;

import javax.annotation.Nullable;

import net.privitor.explosions_and_stuff.entity.custom.SuperSonicCannonEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderStateShard;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.client.renderer.blockentity.TheEndPortalRenderer;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

import team.lodestar.lodestone.modules.core.easing.Easing;
import team.lodestar.lodestone.registry.client.LodestoneRenderTypes;
import team.lodestar.lodestone.systems.rendering.VFXBuilders;
import team.lodestar.lodestone.systems.rendering.rendeertype.RenderTypeToken;

public class SuperSonicCannonEntityRenderer extends EntityRenderer<SuperSonicCannonEntity> {
    private static final ResourceLocation BEAM_TEXTURE =
            ResourceLocation.fromNamespaceAndPath("explosionsandstuff", "textures/vfx/light_trail.png");

    /**
     * This is a per-renderer token wrapping the beam texture, applied to the additive texture type
     * for the beam.
     */
    RenderTypeToken token = RenderTypeToken.createToken(BEAM_TEXTURE);

    private static final ResourceLocation TIME_CIRCLE =
            ResourceLocation.fromNamespaceAndPath("explosionsandstuff", "textures/vfx/time_circle.png");
    /**
     * Tokens for the two time-circle textures: the reversed one is drawn first and the plain one
     * after the last flip.
     */
    RenderTypeToken time_circle = RenderTypeToken.createToken(TIME_CIRCLE);
    private static final ResourceLocation TIME_CIRCLE_REVERSED =
            ResourceLocation.fromNamespaceAndPath("explosionsandstuff", "textures/vfx/time_circle_reverse.png");
    RenderTypeToken time_circle_reversed = RenderTypeToken.createToken(TIME_CIRCLE_REVERSED);
    /**
     * Filled only through the setter below and null until then, which is why the getter is marked
     * Nullable.
     */
    private static ShaderInstance rendertypeWardenPortalShader;

    @Nullable
    public static ShaderInstance getRendertypeWardenPortalShader() {
        return rendertypeWardenPortalShader;
    }

    public static void setRendertypeWardenPortalShader(ShaderInstance shader) {
        rendertypeWardenPortalShader = shader;
    }

    /**
     * The shard holds a method reference rather than the shader, so the static field is read when
     * the render type is set up, not when this class loads.
     */
    public static final RenderStateShard.ShaderStateShard RENDERTYPE_WARDEN_PORTAL_SHADER = new RenderStateShard.ShaderStateShard(SuperSonicCannonEntityRenderer::getRendertypeWardenPortalShader);

    /**
     * The vertices carry position only and are drawn as quads, with a 1536-byte buffer and neither
     * crumbling nor sorting. The End sky and End portal textures are bound as two samplers,
     * neither blurred nor mipmapped.
     */
    public static final RenderType WARDEN_PORTAL = RenderType.create("warden_portal",
            DefaultVertexFormat.POSITION, VertexFormat.Mode.QUADS, 1536, false, false,
            RenderType.CompositeState.builder().setShaderState(RENDERTYPE_WARDEN_PORTAL_SHADER)
                    .setTextureState(
                            RenderStateShard.MultiTextureStateShard.builder()
                                    .add(TheEndPortalRenderer.END_SKY_LOCATION, false, false)
                                    .add(TheEndPortalRenderer.END_PORTAL_LOCATION, false, false)
                                    .build()
                    )
                    .createCompositeState(false));




    public SuperSonicCannonEntityRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public void render(SuperSonicCannonEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, @NotNull MultiBufferSource buffer, int packedLight) {

        poseStack.pushPose();

        // For ticks 0–60, t = tickCount/60 is fed to EXPO_OUT with values 0,0,1. After that, t =
        // (tickCount−60)/130 with values 1,0,0. Tick 30 gives t = 0.5, tick 125 gives t = 0.5 of
        // the second phase, and from tick 190 on t is clamped to 1.
        float lerp;
        if (entity.tickCount <= 60) {
            float t = Mth.clamp(entity.tickCount / 60f, 0f, 1f);

            lerp = Easing.EXPO_OUT.asValueDistribution(t, 0, 0, 1);
        } else {

            float t = Mth.clamp((entity.tickCount - 60f) / 130f, 0f, 1f);
            lerp = Easing.EXPO_OUT.asValueDistribution(t, 1, 0, 0);
        }

        // Beam width peaks at 7 blocks when lerp is 1.
        float size = 7.0f * lerp;

        Vec3 start = Vec3.ZERO;
        Vec3 end = new Vec3(0, 60.0, 0);

        Vec3 cameraPos = Minecraft.getInstance().gameRenderer.getMainCamera().getPosition();
        Vec3 entityPos = entity.position();
        // start and end are entity-local (0 to 60 blocks up), so the camera position is also made
        // relative to the entity before it is handed to renderBeam.
        Vec3 relativeCameraPos = cameraPos.subtract(entityPos);

        Color StartingColor = new Color(0, 255, 255);
        Color EndingColor = new Color(192, 254, 255);

        // Channels are blended as floats in 0–1. Red goes from 0 to 192/255 ≈ 0.75 as lerp goes
        // 0→1, green goes from 1.0 to 254/255, and blue stays at 1.
        Color LerpedColor = new Color(
                Mth.lerp(lerp, StartingColor.getRed() / 255f, EndingColor.getRed() / 255f),
                Mth.lerp(lerp, StartingColor.getGreen() / 255f, EndingColor.getGreen() / 255f),
                Mth.lerp(lerp, StartingColor.getBlue() / 255f, EndingColor.getBlue() / 255f)
        );

        VFXBuilders.createWorld()
                .setRenderType(LodestoneRenderTypes.ADDITIVE_TEXTURE.apply(token))
                .setColor(LerpedColor)
                .renderBeam(poseStack.last(), start, end, size, relativeCameraPos);

        VFXBuilders.createWorld()
                .setRenderType(LodestoneRenderTypes.ADDITIVE_TEXTURE.apply(token))
                .setColor(LerpedColor)
                .renderBeam(poseStack.last(), start, end, size, relativeCameraPos);


        // Portal scale uses the same two tick phases but its own easing arguments, with EXPO_IN
        // instead of EXPO_OUT for the shrink phase.
        float PortalLerp;
        if (entity.tickCount <= 60) {
            float t = Mth.clamp(entity.tickCount / 60f, 0f, 1f);

            PortalLerp = Easing.EXPO_OUT.asValueDistribution(t, 0, 1, 1);
        } else {

            float t = Mth.clamp((entity.tickCount - 60f) / 130f, 0f, 1f);
            PortalLerp = Easing.EXPO_IN.asValueDistribution(t, 1, 1, 0);
        }

        // At full scale the time-circle quads have size 13 and the portal discs a radius of 6.
        float PortalSize = 13.0f * PortalLerp;
        float PortalRadius = 6.0f * PortalLerp;

        // Move to the top of the beam and tip the local XY plane onto the horizontal, so the discs
        // and quads below lie flat 60 blocks up.
        poseStack.translate(0, end.y, 0);
        poseStack.mulPose(Axis.XP.rotationDegrees(90f));
        VertexConsumer vertexConsumer = buffer.getBuffer(WARDEN_PORTAL);

        // Define circle resolution (the higher, the smoother)
        int segments = 32;

        // Get pose matrix for rendering
        PoseStack.Pose matrixEntry = poseStack.last();

        // Draw the first circle (bottom)
        for (int i = 0; i < segments; i++) {
            // Each step covers 2π/32 radians (11.25°), so segment i spans i·11.25° to (i+1)·11.25°
            // and the last one closes back at 360°.
            double angle1 = 2 * Math.PI * i / segments;
            double angle2 = 2 * Math.PI * (i + 1) / segments;

            float x1 = (float) (Math.cos(angle1) * PortalRadius);
            float y1 = (float) (Math.sin(angle1) * PortalRadius);
            float x2 = (float) (Math.cos(angle2) * PortalRadius);
            float y2 = (float) (Math.sin(angle2) * PortalRadius);

            // Each segment is a quad with a repeated vertex, forming a triangle
            vertexConsumer.addVertex(matrixEntry, 0, 0, 0); // Center vertex
            vertexConsumer.addVertex(matrixEntry, x1, y1, 0); // First edge vertex
            vertexConsumer.addVertex(matrixEntry, x2, y2, 0); // Second edge vertex
            vertexConsumer.addVertex(matrixEntry, x2, y2, 0); // Second edge vertex
        }

        // Flip upside down
        poseStack.mulPose(Axis.XP.rotationDegrees(180f));

        // Draw the second circle (top)
        for (int i = 0; i < segments; i++) {
            double angle1 = 2 * Math.PI * i / segments;
            double angle2 = 2 * Math.PI * (i + 1) / segments;

            float x1 = (float) (Math.cos(angle1) * PortalRadius);
            float y1 = (float) (Math.sin(angle1) * PortalRadius);
            float x2 = (float) (Math.cos(angle2) * PortalRadius);
            float y2 = (float) (Math.sin(angle2) * PortalRadius);

            // Each segment is a quad with a repeated vertex, forming a triangle
            vertexConsumer.addVertex(matrixEntry, 0, 0, 0); // Center vertex
            vertexConsumer.addVertex(matrixEntry, x1, y1, 0); // First edge vertex
            vertexConsumer.addVertex(matrixEntry, x2, y2, 0); // Second edge vertex
            vertexConsumer.addVertex(matrixEntry, x2, y2, 0); // Second edge vertex
        }
        // Spins by tickCount degrees, one degree per tick. partialTicks is not used here, so the
        // spin moves in whole-tick steps, and over the entity's roughly 192 ticks it turns a
        // little over half a circle.
        poseStack.mulPose(Axis.ZP.rotationDegrees(entity.tickCount));

        // Drawn with the 90° tilt, the 180° flip and the spin all still applied to the pose.
        VFXBuilders.createWorld()
                .setRenderType(LodestoneRenderTypes.TRANSPARENT_TEXTURE.apply(time_circle_reversed))
                .renderQuad(poseStack, PortalSize);

        // Flips about X again so this quad faces the other way from the reversed one, making a
        // circle visible from above and from below.
        poseStack.mulPose(Axis.XP.rotationDegrees(180f));
        VFXBuilders.createWorld()
                .setRenderType(LodestoneRenderTypes.TRANSPARENT_TEXTURE.apply(time_circle))
                .renderQuad(poseStack, PortalSize);

        // Pop restores the caller's pose; every translate and rotation above lies between this and
        // the push.
        poseStack.popPose();

        // The base call comes after the pop, so it sees the untransformed pose.
        super.render(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }
    /**
     * Drawn whatever the frustum test would say, so the beam and portal high above the entity stay
     * visible when the entity's own position is off-screen.
     */
    @Override
    public boolean shouldRender(@NotNull SuperSonicCannonEntity entity, @NotNull Frustum frustum, double camX, double camY, double camZ) {
        return true;
    }

    @Override
    public @NotNull ResourceLocation getTextureLocation(@NotNull SuperSonicCannonEntity entity) {
        return BEAM_TEXTURE;
    }
}
