// Stand-in for Minecraft's RenderSystem: records draws, no GL state.
package com.mojang.blaze3d.systems;
import java.util.*;
import net.minecraft.client.renderer.ShaderInstance;
import org.joml.Matrix4f;
public class RenderSystem {
    /**
     * The projection is fixed at 70 degrees and the model-view stays identity, while the game
     * updates both each frame.
     */
    private static final Matrix4f PROJECTION = new Matrix4f().perspective((float) Math.toRadians(70), 854f / 480f, 0.05f, 1024f), MODEL_VIEW = new Matrix4f();
    private static final Map<List<String>, Integer> FRAME = new LinkedHashMap<>();
    private static ShaderInstance shader;
    public static Matrix4f getProjectionMatrix() { return PROJECTION; }
    public static Matrix4f getModelViewMatrix() { return MODEL_VIEW; }
    public static void setShader(java.util.function.Supplier<ShaderInstance> s) { shader = s.get(); }
    public static ShaderInstance getShader() { return shader; }
    /**
     * These state calls do nothing here, while the game's RenderSystem sets the matching GL state.
     */
    public static void setShaderTexture(int unit, int texture) {}
    public static void enableBlend() {}
    public static void disableBlend() {}
    public static void defaultBlendFunc() {}
    public static void enableDepthTest() {}
    public static void disableDepthTest() {}
    public static void depthMask(boolean write) {}
    public static void enableCull() {}
    public static void disableCull() {}
    public static void beginFrame() { FRAME.clear(); }
    public static void recordDraw(String name, int vertices, String detail) { FRAME.merge(List.of(name, detail), vertices, Integer::sum); }

    public static String frameSummary() {
        var s = new StringJoiner("; ").setEmptyValue("nothing drawn");
        FRAME.forEach((k, n) -> s.add(k.get(0) + " " + n + k.get(1)));
        return s.toString();
    }
}
