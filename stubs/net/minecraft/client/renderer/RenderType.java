// Stand-in for Minecraft's RenderType.
package net.minecraft.client.renderer;
import com.mojang.blaze3d.vertex.VertexFormat;
public class RenderType extends RenderStateShard {
    private final String name;
    private final ShaderStateShard shader;
    protected RenderType(String name, CompositeState state) { this.name = name; shader = state.shader; }
    /**
     * Format, mode, size and sort flags are ignored here; the game uses them to build its buffer.
     */
    public static RenderType create(String name, VertexFormat f, VertexFormat.Mode m, int size, boolean crumbling, boolean sort, CompositeState state) { return new RenderType(name, state); }
    public String toString() { return name; }
    String shaderName() { return java.util.Optional.ofNullable(shader).map(s -> s.shader.get()).map(ShaderInstance::getName).orElse("no shader"); }

    public static class CompositeState {
        ShaderStateShard shader;
        public static CompositeStateBuilder builder() { return new CompositeStateBuilder(); }

        public static class CompositeStateBuilder extends CompositeState {
            public CompositeStateBuilder setShaderState(ShaderStateShard s) { shader = s; return this; }
            /**
             * Only the shader state is kept; the game applies each of these states.
             */
            public CompositeStateBuilder setTextureState(RenderStateShard s) { return this; }
            public CompositeStateBuilder setTransparencyState(RenderStateShard s) { return this; }
            public CompositeStateBuilder setCullState(RenderStateShard s) { return this; }
            public CompositeStateBuilder setLightmapState(RenderStateShard s) { return this; }
            public CompositeStateBuilder setDepthTestState(RenderStateShard s) { return this; }
            public CompositeStateBuilder setLayeringState(RenderStateShard s) { return this; }
            public CompositeStateBuilder setWriteMaskState(RenderStateShard s) { return this; }
            public CompositeState createCompositeState(boolean outline) { return this; }
        }
    }
}
