// Stand-in for Minecraft's VertexConsumer.
package com.mojang.blaze3d.vertex;
/**
 * Only position and colour can be set here; Minecraft's VertexConsumer also sets UVs, light and
 * normals.
 */
public interface VertexConsumer {
    VertexConsumer addVertex(org.joml.Matrix4f pose, float x, float y, float z);
    VertexConsumer setColor(float r, float g, float b, float a);
    default VertexConsumer addVertex(PoseStack.Pose pose, float x, float y, float z) { return addVertex(pose.pose(), x, y, z); }
}
