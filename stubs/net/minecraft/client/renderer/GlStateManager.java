// Stand-in for Minecraft's OpenGL state: the renderer is not rebuilt, so these do nothing.
package net.minecraft.client.renderer;

public class GlStateManager {
    public static void func_179094_E() {}

    public static void func_179121_F() {}

    public static void func_179126_j() {}

    public static void func_179097_i() {}

    public static void func_179109_b(float x, float y, float z) {}

    public static void func_179152_a(float x, float y, float z) {}

    public static void func_179114_b(float angle, float x, float y, float z) {}
}
