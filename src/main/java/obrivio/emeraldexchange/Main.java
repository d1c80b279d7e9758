/*
 * Mod entry point that Forge drives through preInit, Init and postInit, in that order. preInit and
 * Init each register TaskProcessTransaction with the device API's TaskManager. Init also registers
 * EEApp under this mod's id with the path ee_app, then logs through Utils. postInit does nothing.
 */
package obrivio.emeraldexchange;

import com.mrcrayfish.device.api.ApplicationManager;
import com.mrcrayfish.device.api.task.TaskManager;

import obrivio.emeraldexchange.app.EEApp;
import obrivio.emeraldexchange.app.task.TaskProcessTransaction;
import obrivio.emeraldexchange.proxy.CommonProxy;
import obrivio.emeraldexchange.util.Utils;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.apache.logging.log4j.Logger;

@Mod(modid = Reference.MOD_ID, name = Reference.NAME, version = Reference.VERSION, acceptedMinecraftVersions = Reference.ACCEPTED_VERSIONS, dependencies = Reference.DEPENDS)
public class Main
{
    private static Logger logger;

    /**
     * Created when the class loads, before any handler runs; EETab appends ".png" to this name.
     */
    public static final EETab tab = new EETab("ee");

    @Mod.Instance
    public static Main instance;

    /**
     * Forge injects an instance of the client or server class named in Reference, chosen by the
     * running side.
     */
    @SidedProxy(clientSide = Reference.CLIENT_PROXY_CLASS, serverSide = Reference.SERVER_PROXY_CLASS)
    public static CommonProxy proxy;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event)
    {
        TaskManager.registerTask(TaskProcessTransaction.class);
    }

    @Mod.EventHandler
    public void Init(FMLInitializationEvent event)
    {
        TaskManager.registerTask(TaskProcessTransaction.class);
        ApplicationManager.registerApplication(new ResourceLocation(Reference.MOD_ID, "ee_app"), EEApp.class);
        Utils.getLogger().info("Emerald Exchange Application Registered");
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event)
    {

    }
}
