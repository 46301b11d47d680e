// Stand-in for Minecraft's RenderTarget.
package com.mojang.blaze3d.pipeline;
public class RenderTarget {
    public int width = 854, height = 480;
    private int depth;
    /**
     * Makes a bare texture name on first call, while the game's target allocates real depth
     * storage along with its buffers.
     */
    public int getDepthTextureId() { return depth == 0 ? depth = org.lwjgl.opengl.GL11.glGenTextures() : depth; }
}
