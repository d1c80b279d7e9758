// Stand-in for Minecraft's client-side own player, with its skin.
package net.minecraft.client.entity;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

public class EntityPlayerSP extends EntityPlayer {
    public EntityPlayerSP(GameProfile profile) {
        super(profile);
    }

    public ResourceLocation func_110306_p() {
        return new ResourceLocation("skins/" + func_110124_au());
    }
}
