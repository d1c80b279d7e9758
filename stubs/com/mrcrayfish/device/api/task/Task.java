// Stand-in for the Device Mod's Task: a named request that the server processes and answers.
package com.mrcrayfish.device.api.task;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public abstract class Task {
    final String name;
    Callback<NBTTagCompound> callback;
    private boolean successful;

    public Task(String name) {
        this.name = name;
    }

    public Task setCallback(Callback<NBTTagCompound> callback) {
        this.callback = callback;
        return this;
    }

    public void setSuccessful() {
        successful = true;
    }

    public boolean isSucessful() {
        return successful;
    }

    public abstract void prepareRequest(NBTTagCompound nbt);

    public abstract void processRequest(NBTTagCompound nbt, World world, EntityPlayer player);

    public abstract void prepareResponse(NBTTagCompound nbt);

    public abstract void processResponse(NBTTagCompound nbt);
}
