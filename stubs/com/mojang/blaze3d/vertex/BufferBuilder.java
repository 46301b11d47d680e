// Stand-in for Minecraft's BufferBuilder: counts vertices.
package com.mojang.blaze3d.vertex;
public class BufferBuilder implements VertexConsumer {
    private int vertices;
    private float alpha = 1;
    /**
     * Only counts vertices; position and pose are dropped, unlike the game's builder.
     */
    public VertexConsumer addVertex(org.joml.Matrix4f pose, float x, float y, float z) { vertices++; return this; }
    public VertexConsumer setColor(float r, float g, float b, float a) { alpha = a; return this; }
    public MeshData build() { return vertices == 0 ? null : new MeshData(vertices, alpha); }
}
