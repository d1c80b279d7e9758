// Example host, left out of the mod jar: starts a game with the players named in the arguments
// ("Name=balance", the first is the local player), loads the mod on a client as Forge does, opens its
// app on a laptop and runs the commands on standard input (click TEXT, select NAME, key CODE), printing
// the screen and the notifications pushed after each one, and every balance at the end.
import com.mrcrayfish.device.api.app.Laptop;
import com.mrcrayfish.device.api.utils.BankUtil;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import obrivio.emeraldexchange.Main;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.management.PlayerList;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Loader;

public class Example
{
    public static void main(String[] args) throws Exception
    {
        Loader.startGame(args);
        Loader.load(Main.class, true);
        Laptop laptop = new Laptop(new ResourceLocation("emeraldexchange:ee_app"));
        PlayerList players = FMLCommonHandler.instance().getMinecraftServerInstance().func_184103_al();
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        // Starting at "open" runs the loop once before any input, so the app's first screen is
        // printed. End of input ends the loop.
        for (String line = "open"; line != null; line = input.readLine())
        {
            // A limit of 2 keeps spaces in the argument, so "click Send Emeralds" presses "Send
            // Emeralds".
            String[] command = line.trim().split(" ", 2);
            System.out.println("> " + line);
            try
            {
                switch (command[0])
                {
                    case "open":
                        break;
                    case "click":
                        laptop.click(command[1]);
                        break;
                    case "select":
                        laptop.select(command[1]);
                        break;
                    case "key":
                        laptop.key(Integer.parseInt(command[1]));
                        break;
                    default:
                        throw new IllegalArgumentException("Unknown command: " + line);
                }
            }
            catch (RuntimeException e)
            {
                // A failed command, such as one with no argument or a key that is not a number, is
                // printed and the loop goes on to draw the screen.
                System.out.println("! " + e);
            }
            System.out.println(laptop.tick());
            for (EntityPlayerMP player : players.players)
            {
                player.notifications.forEach(notification -> System.out.println("Notification to " + player.func_70005_c_() + ": " + notification));
                // Cleared so that each notification is printed only once.
                player.notifications.clear();
            }
        }
        for (EntityPlayerMP player : players.players)
        {
            System.out.println(player.func_70005_c_() + " has " + BankUtil.INSTANCE.getAccount(player).getBalance() + " emeralds");
        }
    }
}
