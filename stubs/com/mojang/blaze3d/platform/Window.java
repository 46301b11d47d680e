// Stand-in for Minecraft's Window: a hidden GLFW window.
package com.mojang.blaze3d.platform;
import static org.lwjgl.glfw.GLFW.*;
public class Window {
    public Window() {
        if (!glfwInit()) throw new IllegalStateException("GLFW could not start: no display (run under xvfb-run)");
        glfwWindowHint(GLFW_VISIBLE, GLFW_FALSE);
        long handle = glfwCreateWindow(854, 480, "Minecraft* 1.21.1", 0, 0);
        if (handle == 0) throw new IllegalStateException("GLFW could not open a window with an OpenGL context");
        glfwMakeContextCurrent(handle);
        org.lwjgl.opengl.GL.createCapabilities();
    }

    /**
     * The size is fixed at 854 by 480 and the GUI scale at 2, unlike the game's Window, which
     * tracks the live size.
     */
    public int getWidth() { return 854; }
    public int getHeight() { return 480; }
    public int getGuiScaledWidth() { return getWidth() / 2; }
    public int getGuiScaledHeight() { return getHeight() / 2; }
}
