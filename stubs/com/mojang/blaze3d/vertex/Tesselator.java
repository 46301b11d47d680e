// Stand-in for Minecraft's Tesselator.
package com.mojang.blaze3d.vertex;
public class Tesselator {
    /**
     * Gives a new instance on each call, unlike the game's shared one.
     */
    public static Tesselator getInstance() { return new Tesselator(); }
    public BufferBuilder begin(VertexFormat.Mode mode, VertexFormat format) { return new BufferBuilder(); }
}
