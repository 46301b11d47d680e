/*
 * Declares one reusable render type for drawing additive, texture-mapped triangles.
 */
package net.privitor.explosions_and_stuff.client;

import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.VertexFormat;

import net.minecraft.client.renderer.RenderStateShard;
import net.minecraft.resources.ResourceLocation;

import team.lodestar.lodestone.registry.client.LodestoneRenderTypes;
import team.lodestar.lodestone.registry.client.LodestoneShaders;
import team.lodestar.lodestone.systems.rendering.LodestoneRenderType;
import team.lodestar.lodestone.systems.rendering.rendeertype.RenderTypeToken;

public class ModRenderLayers {

    /**
     * Additive blending brightens whatever is behind. The write mask keeps colour writes but turns
     * off depth writes, so overlapping faces add up instead of hiding each other, while nearer
     * solid geometry still hides them through the less-or-equal depth test. Culling is off so
     * inner faces show, and polygon offset layering shifts depth to reduce flicker against
     * coincident surfaces.
     */
    public static final LodestoneRenderType ADDITIVE_TRANSPARENCY_ACTUAL_TRIANGLE = LodestoneRenderTypes.createGenericRenderType(
            RenderTypeToken.createToken(ResourceLocation.fromNamespaceAndPath("explosionsandstuff", "textures/particle/screen_flash.png")),
            "white_additive_sphere",
            DefaultVertexFormat.POSITION_COLOR_TEX_LIGHTMAP,
            VertexFormat.Mode.TRIANGLES,
            builder -> builder
                    .setShaderState(LodestoneShaders.LODESTONE_TEXTURE)
                    .setTransparencyState(RenderStateShard.ADDITIVE_TRANSPARENCY)
                    .setCullState(RenderStateShard.NO_CULL)
                    .setLightmapState(RenderStateShard.LIGHTMAP)
                    .setDepthTestState(RenderStateShard.LEQUAL_DEPTH_TEST)
                    .setLayeringState(RenderStateShard.POLYGON_OFFSET_LAYERING)
                    .setWriteMaskState(new RenderStateShard.WriteMaskStateShard(true, false))
    );


}
