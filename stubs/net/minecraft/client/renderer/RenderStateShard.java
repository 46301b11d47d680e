// Stand-in for Minecraft's RenderStateShard: sets up nothing.
package net.minecraft.client.renderer;
public class RenderStateShard {
    /**
     * These shards set no GL state, while the game's set up and clear their state around each
     * draw.
     */
    public static final RenderStateShard ADDITIVE_TRANSPARENCY = new RenderStateShard(), NO_CULL = new RenderStateShard(), LIGHTMAP = new RenderStateShard(),
            LEQUAL_DEPTH_TEST = new RenderStateShard(), POLYGON_OFFSET_LAYERING = new RenderStateShard();

    public static class ShaderStateShard extends RenderStateShard {
        final java.util.function.Supplier<ShaderInstance> shader;
        public ShaderStateShard(java.util.function.Supplier<ShaderInstance> shader) { this.shader = shader; }
    }

    public static class MultiTextureStateShard extends RenderStateShard {
        public static MultiTextureStateShard builder() { return new MultiTextureStateShard(); }
        public MultiTextureStateShard add(net.minecraft.resources.ResourceLocation texture, boolean blur, boolean mipmap) { return this; }
        public MultiTextureStateShard build() { return this; }
    }

    public static class WriteMaskStateShard extends RenderStateShard {
        public WriteMaskStateShard(boolean color, boolean depth) {}
    }
}
