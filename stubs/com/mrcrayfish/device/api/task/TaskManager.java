// Stand-in for the Device Mod's TaskManager: tasks registered by name, sent from the client to the server and answered, in this JVM.
package com.mrcrayfish.device.api.task;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class TaskManager {
    private static final Map<String, Class<? extends Task>> TASKS = new HashMap<>();

    public static void registerTask(Class<? extends Task> task) {
        TASKS.put(create(task).name, task);
    }

    /** The server runs a new instance of the task registered under the sent task's name, for the local player. */
    public static void sendTask(Task task) {
        Class<? extends Task> type = TASKS.get(task.name);
        if (type == null) {
            throw new IllegalStateException("Unregistered task " + task.name);
        }
        NBTTagCompound request = new NBTTagCompound();
        task.prepareRequest(request);
        Task serverTask = create(type);
        MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
        serverTask.processRequest(request, server.world, server.func_184103_al().func_177451_a(Minecraft.func_71410_x().field_71439_g.func_110124_au()));
        NBTTagCompound response = new NBTTagCompound();
        serverTask.prepareResponse(response);
        task.processResponse(response);
        if (task.callback != null) {
            task.callback.execute(response, serverTask.isSucessful());
        }
    }

    private static Task create(Class<? extends Task> type) {
        try {
            return type.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
