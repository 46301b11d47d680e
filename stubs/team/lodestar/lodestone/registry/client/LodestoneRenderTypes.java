// Stand-in for Lodestone's LodestoneRenderTypes.
package team.lodestar.lodestone.registry.client;
import com.mojang.blaze3d.vertex.VertexFormat;
import java.util.function.Function;
import net.minecraft.client.renderer.RenderType.CompositeState;
import team.lodestar.lodestone.systems.rendering.LodestoneRenderType;
import team.lodestar.lodestone.systems.rendering.rendeertype.RenderTypeToken;
public class LodestoneRenderTypes {
    public static final Function<RenderTypeToken, LodestoneRenderType> ADDITIVE_TEXTURE = t -> texture("lodestone:additive_texture"), TRANSPARENT_TEXTURE = t -> texture("lodestone:transparent_texture");

    private static LodestoneRenderType texture(String name) { return new LodestoneRenderType(name, CompositeState.builder().setShaderState(LodestoneShaders.LODESTONE_TEXTURE)); }

    public static LodestoneRenderType createGenericRenderType(RenderTypeToken token, String name, VertexFormat f, VertexFormat.Mode m, Function<CompositeState.CompositeStateBuilder, CompositeState.CompositeStateBuilder> state) {
        // Vertex format, mode and token are ignored here.
        return new LodestoneRenderType(name, state.apply(CompositeState.builder()).createCompositeState(true));
    }
}
