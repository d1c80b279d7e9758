// Stand-in for Minecraft's server-side player; it keeps the notifications pushed to it.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import java.util.ArrayList;
import java.util.List;

public class EntityPlayerMP extends EntityPlayer {
    public final List<Object> notifications = new ArrayList<>();

    public EntityPlayerMP(GameProfile profile) {
        super(profile);
    }
}
