// Stand-in for Minecraft's MultiBufferSource: counts vertices.
package net.minecraft.client.renderer;
import com.mojang.blaze3d.vertex.*;
import java.util.*;
public interface MultiBufferSource {
    VertexConsumer getBuffer(RenderType type);

    class BufferSource implements MultiBufferSource {
        private final Map<RenderType, BufferBuilder> buffers = new LinkedHashMap<>();
        public VertexConsumer getBuffer(RenderType type) { return buffers.computeIfAbsent(type, t -> new BufferBuilder()); }

        /**
         * Records one line per non-empty buffer instead of drawing it, as the game does.
         */
        public void endBatch() {
            buffers.forEach((t, b) -> Optional.ofNullable(b.build()).ifPresent(m -> com.mojang.blaze3d.systems.RenderSystem.recordDraw(t.toString(), m.vertexCount(), " [" + t.shaderName() + "]")));
            buffers.clear();
        }
    }
}
