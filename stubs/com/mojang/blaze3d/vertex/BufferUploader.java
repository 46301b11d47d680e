// Stand-in for Minecraft's BufferUploader: records draws.
package com.mojang.blaze3d.vertex;
import com.mojang.blaze3d.systems.RenderSystem;
public class BufferUploader {
    /**
     * Records a summary line instead of uploading and drawing, as the game's uploader does.
     */
    public static void drawWithShader(MeshData mesh) {
        var s = RenderSystem.getShader();
        float[] r = s == null ? new float[0] : s.safeGetUniform("SphereRadius").values();
        RenderSystem.recordDraw(s == null ? "no shader" : s.getName(), mesh.vertexCount(),
                String.format(" (%salpha %.2f)", r.length > 0 ? String.format("SphereRadius %.2f, ", r[0]) : "", mesh.alpha()));
    }
}
