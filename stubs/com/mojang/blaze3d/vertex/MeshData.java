// Stand-in for Minecraft's MeshData.
package com.mojang.blaze3d.vertex;
public record MeshData(int vertexCount, float alpha) {}
