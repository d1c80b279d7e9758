// Stand-in for Minecraft's World; the mod passes it on and reads nothing from it.
package net.minecraft.world;

public class World {
}
