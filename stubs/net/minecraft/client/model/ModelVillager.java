// Stand-in for Minecraft's villager model: the renderer is not rebuilt, so rendering does nothing.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

public class ModelVillager {
    public ModelVillager(float scale) {}

    public void func_78088_a(Entity entity, float swing, float swingAmount, float age, float yaw, float pitch, float scale) {}
}
