// Stand-in for Minecraft's DefaultVertexFormat.
package com.mojang.blaze3d.vertex;
public interface DefaultVertexFormat {
    /**
     * These formats carry no vertex elements, unlike Minecraft's, which each list their
     * attributes.
     */
    VertexFormat POSITION = new VertexFormat(), POSITION_COLOR = new VertexFormat(), POSITION_COLOR_TEX_LIGHTMAP = new VertexFormat();
}
