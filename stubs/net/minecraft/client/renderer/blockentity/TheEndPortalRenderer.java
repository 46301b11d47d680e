// Stand-in for Minecraft's TheEndPortalRenderer.
package net.minecraft.client.renderer.blockentity;
import net.minecraft.resources.ResourceLocation;
public interface TheEndPortalRenderer {
    ResourceLocation END_SKY_LOCATION = ResourceLocation.parse("textures/environment/end_sky.png"), END_PORTAL_LOCATION = ResourceLocation.parse("textures/entity/end_portal.png");
}
