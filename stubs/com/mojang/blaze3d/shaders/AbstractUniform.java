// Stand-in for Minecraft's AbstractUniform.
package com.mojang.blaze3d.shaders;
public class AbstractUniform {
    private float[] values;
    public AbstractUniform(float[] values) { this.values = values; }
    public void set(float x) { store(x); }
    public void set(float x, float y, float z) { store(x, y, z); }
    public void set(org.joml.Matrix4f m) { store(m.get(new float[16])); }
    /**
     * These setters keep the last values unless the uniform was built with null; the game's base
     * class ignores every set.
     */
    private void store(float... v) { if (values != null) values = v; }
    public float[] values() { return values == null ? new float[0] : values; }
}
