// Stand-in for the Device Mod's drawing helpers: the renderer is not rebuilt, so these do nothing.
package com.mrcrayfish.device.api.utils;

import net.minecraft.item.ItemStack;

public class RenderUtil {
    public static void drawRectWithTexture(double x, double y, float u, float v, int width, int height, float textureWidth, float textureHeight) {}

    public static void renderItem(int x, int y, ItemStack stack, boolean overlay) {}
}
