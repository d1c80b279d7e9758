// Stand-in for the Device Mod's Application: it holds the app's info, current layout and open dialog for the laptop.
package com.mrcrayfish.device.api.app;

import net.minecraft.nbt.NBTTagCompound;

public abstract class Application {
    AppInfo info;
    Layout currentLayout;
    Dialog dialog;

    public abstract void init();

    public void onTick() {}

    public void handleKeyTyped(char character, int code) {}

    public abstract void load(NBTTagCompound tag);

    public abstract void save(NBTTagCompound tag);

    public AppInfo getInfo() {
        return info;
    }

    public void setCurrentLayout(Layout layout) {
        currentLayout = layout;
    }

    /** The dialog stays open until one of its buttons is pressed. */
    public void openDialog(Dialog dialog) {
        this.dialog = dialog;
    }
}
