// Stand-in for the Device Mod's bank: one account per player UUID, opened at 0.
package com.mrcrayfish.device.api.utils;

import com.mrcrayfish.device.api.task.Callback;
import com.mrcrayfish.device.programs.system.object.Account;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

public class BankUtil {
    public static final BankUtil INSTANCE = new BankUtil();

    private final Map<UUID, Account> accounts = new HashMap<>();

    public Account getAccount(EntityPlayer player) {
        return player == null ? null : accounts.computeIfAbsent(player.func_110124_au(), id -> new Account());
    }

    /** Answers the local player's balance under "balance". */
    public static void getBalance(Callback<NBTTagCompound> callback) {
        NBTTagCompound nbt = new NBTTagCompound();
        nbt.func_74768_a("balance", INSTANCE.getAccount(Minecraft.func_71410_x().field_71439_g).getBalance());
        callback.execute(nbt, true);
    }
}
