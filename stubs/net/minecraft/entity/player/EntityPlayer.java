// Stand-in for Minecraft's player: its name and UUID come from its profile.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

import net.minecraft.entity.Entity;

public abstract class EntityPlayer extends Entity {
    private final GameProfile profile;

    public EntityPlayer(GameProfile profile) {
        this.profile = profile;
    }

    public String func_70005_c_() {
        return profile.getName();
    }

    public UUID func_110124_au() {
        return profile.getId();
    }
}
