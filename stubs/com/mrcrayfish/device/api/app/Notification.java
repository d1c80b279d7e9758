// Stand-in for the Device Mod's notification: pushed to a player, who keeps it.
package com.mrcrayfish.device.api.app;

import net.minecraft.entity.player.EntityPlayerMP;

public class Notification {
    private final String title, subtitle;

    public Notification(Icons icon, String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    public void pushTo(EntityPlayerMP player) {
        player.notifications.add(this);
    }

    @Override
    public String toString() {
        return title + " / " + subtitle;
    }
}
