/*
 * Drives the Emerald Exchange app end to end through the stub laptop. Each test starts a game with
 * named players and balances, loads the mod as a client, then clicks buttons, picks list entries
 * and types key codes. After each tick it reads the laptop's text screen and any open dialog.
 * Balances come from the stub bank via the server's player list, and transfers can also go
 * straight to the server task, to check its own refusals apart from the app's checks.
 */
package obrivio.emeraldexchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.mrcrayfish.device.api.app.Laptop;
import com.mrcrayfish.device.api.task.TaskManager;
import com.mrcrayfish.device.api.utils.BankUtil;

import java.util.Arrays;
import java.util.UUID;

import obrivio.emeraldexchange.app.task.TaskProcessTransaction;
import obrivio.emeraldexchange.proxy.ClientProxy;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Loader;
import org.junit.Test;

public class EmeraldExchangeTest
{
    /**
     * Set by open and replaced on each call, so click, key and type always reach the app opened
     * last; a test must call open before using them.
     */
    private Laptop laptop;

    /** Starts a game with these players ("Name=balance", the first is local), loads the mod on a client, opens its app and gives its screen. */
    private String open(String... players) throws Exception
    {
        Loader.startGame(players);
        Loader.load(Main.class, true);
        laptop = new Laptop(new ResourceLocation("emeraldexchange:ee_app"));
        return laptop.tick();
    }

    private EntityPlayerMP player(String name)
    {
        // Finds the server-side player by name; get throws NoSuchElementException when no player
        // has that name, which fails the test.
        return FMLCommonHandler.instance().getMinecraftServerInstance().func_184103_al().players.stream().filter(player -> player.func_70005_c_().equals(name)).findFirst().get();
    }

    private int balance(String name)
    {
        return BankUtil.INSTANCE.getAccount(player(name)).getBalance();
    }

    /** Types these digits on the number row. */
    private void type(String digits)
    {
        // Maps each digit to its top-row key code as LWJGL numbers them: '1' to '9' give 2 to 10
        // and '0' gives 11, so "30" sends 4 then 11.
        digits.chars().forEach(digit -> laptop.key(digit == '0' ? 11 : digit - '0' + 1));
    }

    /** Sends the transfer task from the local player and gives the success that its callback reports. */
    private boolean send(String uuid, int amount)
    {
        // The array lets the lambda write the result. It starts true, so it stays true if the
        // callback is never run; the stub TaskManager runs the request and the callback before
        // sendTask returns, so the value is settled when read.
        boolean[] success = {true};
        TaskManager.sendTask(new TaskProcessTransaction(uuid, amount).setCallback((data, successful) -> success[0] = successful));
        return success[0];
    }

    @Test
    public void loadingOnAClientRegistersTaskAppProxyAndTab() throws Exception
    {
        open("Alex=5", "Steve=0");
        assertTrue(Main.proxy instanceof ClientProxy);
        // Alex has 5, so sending 2 to Steve can only succeed if loading registered the transfer
        // task; sendTask throws for an unregistered task.
        assertTrue(send(player("Steve").func_110124_au().toString(), 2));
        CreativeTabs tab = CreativeTabs.TABS.stream().filter(each -> each.label.equals("ee")).findFirst().get();
        // The tab's icon stack must hold the very same item object as the one in Items.
        assertSame(Items.field_151166_bC, tab.func_78016_d().item);
        assertEquals("ee.png", tab.background);
    }

    @Test
    public void mainScreenShowsVersionPlayerAndBalanceScaledByLength() throws Exception
    {
        String screen = open("Alex=1234567");
        assertTrue(screen.contains("Version 1.0 (scale 1.0)"));
        assertTrue(screen.contains("\u00a7lAlex"));
        // Seven digits are drawn at scale 0.8 while five are drawn at 1.0, so the balance label
        // shrinks as the number gets longer.
        assertTrue(screen.contains("1234567 (scale 0.8)"));
        // 1234567 minus 1222222 leaves 12345, so the next tick must re-read the balance and set
        // the scale back to 1.0.
        BankUtil.INSTANCE.getAccount(player("Alex")).remove(1222222);
        assertTrue(laptop.tick().contains("12345 (scale 1.0)"));
    }

    @Test
    public void transactionsOpensComingSoon() throws Exception
    {
        open("Alex=1");
        laptop.click("Transactions");
        assertTrue(laptop.tick().endsWith("Dialog: Coming Soon"));
    }

    @Test
    public void sendScreenListsOtherPlayersOrNoPlayersFoundAndBackArrowReturns() throws Exception
    {
        open("Alex=10", "Steve=0", "Sam=0");
        laptop.click("Send Emeralds");
        String screen = laptop.tick();
        assertTrue(screen.contains("Steve") && screen.contains("Sam"));
        // The recipient list holds the other players but not the local one.
        assertFalse(screen.contains("Alex"));
        // Typing 5, leaving by the back arrow and reopening must show the placeholder again, so
        // the amount field is cleared on the way.
        type("5");
        laptop.click("ARROW_LEFT");
        assertTrue(laptop.tick().contains("Version 1.0"));
        laptop.click("Send Emeralds");
        assertTrue(laptop.tick().contains("<Amount>"));

        // Opening again with Alex alone leaves no recipient, so the list shows its placeholder
        // entry and Send answers with a dialog instead of a transfer.
        open("Alex=10");
        laptop.click("Send Emeralds");
        assertTrue(laptop.tick().contains("Selected: No Players Found"));
        type("5");
        laptop.click("Send");
        assertTrue(laptop.tick().endsWith("Dialog: No Players Found"));
    }

    @Test
    public void typingEditsTheAmountAndEnterChecksAsSendDoes() throws Exception
    {
        open("Alex=10", "Steve=0");
        laptop.click("Send Emeralds");
        // Trace: 2 types 1 and 80 (keypad 2) types 2; 4 types 3, giving 123, and 14 (backspace)
        // leaves 12. 5 types 4, giving 124; 203 moves the cursor to the left of the 4 and 211
        // (delete) removes it, leaving 12.
        for (int code : new int[] {2, 80, 4, 14, 5, 203, 211})
        {
            laptop.key(code);
        }
        assertTrue(laptop.tick().contains("<12>"));
        // 28 is Enter; with 12 against a balance of 10 it opens the same dialog Send would.
        laptop.key(28);
        assertTrue(laptop.tick().endsWith("Dialog: Your input amount exceeds your balannce"));
        laptop.click("Close");
        // Two backspaces empty the 12. Then 2147483648, one past Integer.MAX_VALUE, must be
        // refused as too large rather than overflow.
        laptop.key(14);
        laptop.key(14);
        type("2147483648");
        laptop.key(28);
        assertTrue(laptop.tick().endsWith("Dialog: Amount larger the Maximum"));
    }

    @Test
    public void sendChecksInputLengthBalanceAndZeroBalanceInOrder() throws Exception
    {
        open("Alex=10", "Steve=0");
        laptop.click("Send Emeralds");
        laptop.click("Send");
        // The checks run in this order: empty input, then too many digits or past the int range,
        // then more than the balance.
        assertTrue(laptop.tick().endsWith("Dialog: No input entered"));
        laptop.click("Close");
        // Eleven digits are refused even before the value is compared with the balance.
        type("12345678901");
        laptop.click("Send");
        assertTrue(laptop.tick().endsWith("Dialog: Amount larger the Maximum"));
        laptop.click("Close");
        // Going back and reopening empties the field, so each case starts from no amount.
        laptop.click("ARROW_LEFT");
        laptop.click("Send Emeralds");
        type("2147483648");
        laptop.click("Send");
        assertTrue(laptop.tick().endsWith("Dialog: Amount larger the Maximum"));
        laptop.click("Close");
        laptop.click("ARROW_LEFT");
        laptop.click("Send Emeralds");
        type("11");
        laptop.click("Send");
        assertTrue(laptop.tick().endsWith("Dialog: Your input amount exceeds your balannce"));

        // With a balance of 0 and an amount of 0, Send opens no dialog and the field returns to
        // its placeholder.
        open("Alex=0", "Steve=0");
        laptop.click("Send Emeralds");
        type("0");
        laptop.click("Send");
        String screen = laptop.tick();
        assertTrue(screen.contains("<Amount>"));
        assertFalse(screen.contains("Dialog"));
    }

    @Test
    public void confirmedTransferMovesEmeraldsAndNotifiesRecipient() throws Exception
    {
        open("Alex=100", "Steve=5", "Sam=0");
        laptop.click("Send Emeralds");
        laptop.select("Steve");
        type("30");
        laptop.click("Send");
        // The confirmation names the amount and the recipient; emeralds move only when Yes is
        // pressed.
        assertTrue(laptop.tick().endsWith("Dialog: Are you sure you would like to send 30 Emeralds to Steve?"));
        laptop.click("Yes");
        // 100 - 30 = 70 for Alex and 5 + 30 = 35 for Steve, while Sam, also listed, keeps 0.
        assertEquals(70, balance("Alex"));
        assertEquals(35, balance("Steve"));
        assertEquals(0, balance("Sam"));
        assertEquals("[\u00a7aAlex Sent / \u00a7a30 Emeralds]", player("Steve").notifications.toString());
        String screen = laptop.tick();
        // After the transfer the field is cleared and the balance label shows the new 70.
        assertTrue(screen.contains("<Amount>"));
        assertTrue(screen.contains("70 (scale 1.0)"));
    }

    @Test
    public void serverMovesNothingForZeroAnOfflineRecipientOrMoreThanTheSenderHas() throws Exception
    {
        open("Alex=10", "Steve=0");
        String steve = player("Steve").func_110124_au().toString();
        // These go straight to the server task and skip the app's checks. Zero, a UUID of no
        // online player, and 11 against a balance of 10 must each fail and leave both balances as
        // they were.
        assertFalse(send(steve, 0));
        assertFalse(send(UUID.randomUUID().toString(), 5));
        assertFalse(send(steve, 11));
        assertEquals(10, balance("Alex"));
        assertEquals(0, balance("Steve"));
    }

    @Test
    public void clientProxyRegistersItemModelAtRegistryNameWithVariant() throws Exception
    {
        // Loading as a client makes Main.proxy a ClientProxy, so registerItemRenderer reaches the
        // model loader.
        Loader.load(Main.class, true);
        Item item = new Item().setRegistryName(new ResourceLocation("emeraldexchange", "coin"));
        Main.proxy.registerItemRenderer(item, 0, "inventory");
        // The stub ModelLoader keys models by item and meta, and the location prints as
        // domain:path#variant.
        assertEquals("emeraldexchange:coin#inventory", ModelLoader.MODELS.get(Arrays.asList(item, 0)).toString());
    }
}
