// Stand-in for Lodestone's RenderTypeToken.
package team.lodestar.lodestone.systems.rendering.rendeertype;
/**
 * Texture dropped, unlike Lodestone.
 */
public record RenderTypeToken() {
    public static RenderTypeToken createToken(net.minecraft.resources.ResourceLocation texture) { return new RenderTypeToken(); }
}
