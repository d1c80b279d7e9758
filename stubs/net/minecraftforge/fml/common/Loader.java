// Stand-in for Forge's loader and the game around it: a server and its client in this JVM, and a mod loaded as Forge loads it.
package net.minecraftforge.fml.common;

import com.mojang.authlib.GameProfile;
import com.mrcrayfish.device.api.utils.BankUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.network.NetworkPlayerInfo;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class Loader {
    /**
     * Starts a new server with these players ("Name=balance") connected, each with that bank balance, and
     * all in the client's tab list; the first is the client's own player.
     */
    public static void startGame(String... players) {
        MinecraftServer server = new MinecraftServer();
        FMLCommonHandler.instance().server = server;
        Minecraft client = Minecraft.func_71410_x();
        Collection<NetworkPlayerInfo> tabList = client.func_147114_u().func_175106_d();
        tabList.clear();
        for (String entry : players) {
            String[] nameAndBalance = entry.split("=");
            GameProfile profile = new GameProfile(UUID.randomUUID(), nameAndBalance[0]);
            EntityPlayerMP player = new EntityPlayerMP(profile);
            server.func_184103_al().players.add(player);
            BankUtil.INSTANCE.getAccount(player).add(Integer.parseInt(nameAndBalance[1]));
            if (tabList.isEmpty()) {
                client.field_71439_g = new EntityPlayerSP(profile);
            }
            tabList.add(new NetworkPlayerInfo(profile));
        }
    }

    /**
     * Loads a mod as Forge does on that side: the one instance into its @Mod.Instance field, the side's
     * proxy into its @SidedProxy field, then its event handlers for pre-init, init and post-init.
     */
    public static <T> T load(Class<T> mod, boolean client) throws ReflectiveOperationException {
        T instance = mod.newInstance();
        for (Field field : mod.getDeclaredFields()) {
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (field.isAnnotationPresent(Mod.Instance.class)) {
                field.set(null, instance);
            } else if (proxy != null) {
                field.set(null, Class.forName(client ? proxy.clientSide() : proxy.serverSide()).newInstance());
            }
        }
        for (Class<?> event : new Class<?>[] {FMLPreInitializationEvent.class, FMLInitializationEvent.class, FMLPostInitializationEvent.class}) {
            for (Method handler : mod.getMethods()) {
                if (handler.isAnnotationPresent(Mod.EventHandler.class) && handler.getParameterTypes()[0] == event) {
                    handler.invoke(instance, event.newInstance());
                }
            }
        }
        return instance;
    }
}
