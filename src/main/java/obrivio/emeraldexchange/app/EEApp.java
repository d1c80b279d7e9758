/*
 * An emerald-sending app for the device API. init builds two 200 by 100 layouts: a main screen
 * with a mouse-following villager model, the player's name and balance, and a send screen with
 * other online players, an amount field and a Send button. BankUtil.getBalance delivers the
 * balance asynchronously, and the callback stores it as text in balanceString and in the one
 * balanceLabel both screens share; onTick asks again every tick. The Send button and the enter key
 * run identical checks before processTransaction asks for confirmation and sends a
 * TaskProcessTransaction with the recipient UUID and amount.
 */
package obrivio.emeraldexchange.app;

import com.mrcrayfish.device.api.app.Application;
import com.mrcrayfish.device.api.app.Dialog;
import com.mrcrayfish.device.api.app.Icons;
import com.mrcrayfish.device.api.app.Layout;
import com.mrcrayfish.device.api.app.component.Button;
import com.mrcrayfish.device.api.app.component.ComboBox;
import com.mrcrayfish.device.api.app.component.Label;
import com.mrcrayfish.device.api.app.component.TextField;
import com.mrcrayfish.device.api.task.TaskManager;
import com.mrcrayfish.device.api.utils.BankUtil;
import com.mrcrayfish.device.api.utils.RenderUtil;

import java.awt.Color;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import obrivio.emeraldexchange.Reference;
import obrivio.emeraldexchange.app.task.TaskProcessTransaction;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelVillager;
import net.minecraft.client.network.NetworkPlayerInfo;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextFormatting;

public class EEApp extends Application
{
    private Layout layoutMain;
    private Layout layoutSendEmeralds;
    /**
     * Nested inside layoutSendEmeralds at the same size; nothing is ever added to it.
     */
    private Layout layoutPlayerDisplay;

    private Label versionLabel;
    private Label playerLabel;
    /**
     * A single label object is added to both layouts, so one balance update shows on either
     * screen.
     */
    private Label balanceLabel;

    private Button sendEmeraldsButton;
    private Button transactionHistoryButton;
    private Button lseBackButton;
    private Button sendButton;

    /**
     * Last balance received, as decimal text; the send checks parse it with Integer.parseInt, so
     * it must always hold an int string. It stays "0" until the first successful reply.
     */
    private String balanceString = "0";

    private TextField payTextField;

    /**
     * Maps UUID string to display name for each player in the client's tab list except the local
     * player; filled once in init and never refreshed.
     */
    private Map<String, String> playerMap;

    /**
     * Dropdown of playerMap's names, or a single placeholder entry when the map is empty.
     */
    private ComboBox.List<String> playerList;

    /**
     * Snapshot of playerMap's names in the map's iteration order, taken once when the dropdown is
     * built.
     */
    private Object[] players;

    /**
     * Drawn every frame by layoutMain's background, with two of its angles driven by the mouse
     * position.
     */
    private ModelVillager modelVillager = new ModelVillager(0F);

    private static final ResourceLocation icon = new ResourceLocation(Reference.MOD_ID + ":textures/app/icon/ee_app.png");
    private static final ResourceLocation background = new ResourceLocation(Reference.MOD_ID + ":textures/app/gui/background.png");
    private static final ResourceLocation backgroundBalance = new ResourceLocation(Reference.MOD_ID + ":textures/app/gui/background2.png");
    /**
     * Vanilla texture path, so it has no mod namespace, unlike the three above.
     */
    private static final ResourceLocation villagerTextures = new ResourceLocation("textures/entity/villager/librarian.png");
    private static final ResourceLocation emerald = new ResourceLocation("textures/items/emerald.png");

    @Override
    public void init()
    {
        layoutMain = new Layout(200, 100);
        layoutMain.setBackground((gui, mc, x, y, width, height, mouseX, mouseY, windowActive) ->
        {
            mc.func_110434_K().func_110577_a(background);
            // The draw samples a width by height region from a texture treated as (width + 56) by
            // (height + 155), i.e. 256 by 255 for this 200 by 100 layout, so only the top-left
            // part of background.png fills the window.
            RenderUtil.drawRectWithTexture(x, y, 0, 0, width, height, width + 56, height + 155);
            // The model's transform calls are bracketed by this call and the matching one after
            // the render, so the translate, scale and rotations do not carry over into the flat
            // drawing that follows.
            GlStateManager.func_179094_E();
            GlStateManager.func_179126_j();
            GlStateManager.func_179109_b(x + 25, y + 50, 15F);
            // Each scale and rotation applies on top of the transform built so far, so reordering
            // these lines changes where the model appears and which way it faces.
            GlStateManager.func_179152_a(-2.5F, -2.5F, -2.5F);
            GlStateManager.func_179114_b(-10, 1F, 0F, 0F);
            GlStateManager.func_179114_b(180, 0F, 0F, 1F);
            GlStateManager.func_179114_b(-20, 0F, 1F, 0F);
            // Mouse offset from a point near the model, divided by the layout size. Example: x =
            // 0, width = 200, mouseX = 125 gives scaleX = (125 - 25) / 200 = 0.5, so the angle
            // passed below is -70 * 0.5 + 20 = -15.
            float scaleX = (float) (mouseX - x - 25) / width;
            float scaleY = (float) (mouseY - y - 20) / height;
            mc.func_110434_K().func_110577_a(villagerTextures);
            // Limb and age values are held at 0, so only the two mouse-driven angles vary; 0.7 is
            // the scale argument.
            modelVillager.func_78088_a(null, 0F, 0F, 0F, -70 * scaleX + 20, 30 * scaleY, 0.7F);
            GlStateManager.func_179097_i();
            GlStateManager.func_179121_F();
            mc.func_110434_K().func_110577_a(backgroundBalance);
            // Balance box spans x+162 to x+197 and y+57 to y+97 (35 by 40); balanceLabel at (180,
            // 83) and the item icon at (171, 60) both sit inside it.
            RenderUtil.drawRectWithTexture(x + 162, y + 57, 0, 0, 35, 40, 35F, 40F);
            RenderUtil.renderItem(x + 171, y + 60, new ItemStack(Items.field_151166_bC), false);
            mc.func_110434_K().func_110577_a(emerald);
            RenderUtil.drawRectWithTexture(x + 25, y + 25, 0, 0, 16, 16, 16F, 16F);
            // Binds the local player's skin texture and draws part of it in the top-right corner,
            // beside the name label at (180, 7).
            mc.func_110434_K().func_110577_a(Minecraft.func_71410_x().field_71439_g.func_110306_p());
            RenderUtil.drawRectWithTexture(x + 182, y + 2, 32, 32, 16, 16, 32F, 32F);
        });
        setCurrentLayout(layoutMain);

        versionLabel = new Label("Version " + getInfo().getVersion(), 2, 7);
        layoutMain.addComponent(versionLabel);

        // The name is read once here, so the label keeps the name the player had when init ran.
        playerLabel = new Label(TextFormatting.BOLD + Minecraft.func_71410_x().field_71439_g.func_70005_c_(), 180, 7);
        playerLabel.setAlignment(1);
        playerLabel.setTextColor(Color.BLACK);
        playerLabel.setShadow(false);
        layoutMain.addComponent(playerLabel);

        balanceLabel = new Label("N/A", 180, 83);
        balanceLabel.setTextColor(Color.GREEN);
        balanceLabel.setAlignment(2);
        balanceLabel.setScale(1.0D);
        // The balance arrives asynchronously and the label shows "N/A" until then. balanceString
        // stays "0" until the first successful reply, so Send pressed before that sends nothing.
        retrieveBalance();
        layoutMain.addComponent(balanceLabel);

        sendEmeraldsButton = new Button(50, 60, "Send Emeralds");
        sendEmeraldsButton.setSize(100, 16);
        sendEmeraldsButton.setClickListener((mouseX, mouseY, mouseButton) ->
                                            {
                                                // Only mouse button 0 acts; other buttons are
                                                // ignored, as in every click listener here.
                                                if(mouseButton == 0)
                                                {
                                                    setCurrentLayout(layoutSendEmeralds);
                                                    // Asking again on the switch lets the send checks
                                                    // compare against a fresh value once the reply
                                                    // arrives.
                                                    retrieveBalance();
                                                }
                                            });
        layoutMain.addComponent(sendEmeraldsButton);

        // Both the tooltip and the click only announce that the feature is not there yet.
        transactionHistoryButton = new Button(50, 80, "Transactions");
        transactionHistoryButton.setSize(100, 16);
        transactionHistoryButton.setToolTip("Coming Soon", "----------");
        transactionHistoryButton.setClickListener((mouseX, mouseY, mouseButton) ->
                                                  {
                                                      if(mouseButton == 0)
                                                      {
                                                          openDialog(new Dialog.Message("Coming Soon"));
                                                      }
                                                  });
        layoutMain.addComponent(transactionHistoryButton);

        layoutSendEmeralds = new Layout(200, 100);
        layoutSendEmeralds.setBackground((gui, mc, x, y, width, height, mouseX, mouseY, windowActive) ->
        {
            mc.func_110434_K().func_110577_a(background);
            RenderUtil.drawRectWithTexture(x, y, 0, 0, width, height, width + 56, height + 155);
            mc.func_110434_K().func_110577_a(backgroundBalance);
            RenderUtil.drawRectWithTexture(x + 162, y + 57, 0, 0, 35, 40, 35F, 40F);
            RenderUtil.renderItem(x + 171, y + 60, new ItemStack(Items.field_151166_bC), false);
        });

        layoutPlayerDisplay = new Layout(layoutSendEmeralds.width, layoutSendEmeralds.height);
        layoutSendEmeralds.addComponent(layoutPlayerDisplay);

        lseBackButton = new Button(1, 1, Icons.ARROW_LEFT);
        lseBackButton.setClickListener((mouseX, mouseY, mouseButton) ->
                                       {
                                           if(mouseButton == 0)
                                           {
                                                // Clearing the amount on the way back means the send
                                                // screen never reopens with an old value.
                                                payTextField.clear();
                                                retrieveBalance();
                                               setCurrentLayout(layoutMain);
                                           }
                                       });
        layoutSendEmeralds.addComponent(lseBackButton);

        // The same label instance as on layoutMain, so the balance shows at (180, 83) on both
        // screens without a second update path.
        layoutSendEmeralds.addComponent(balanceLabel);

        playerMap = new HashMap<String, String>();
        // Every entry in the client's network player list except the local player, matched by
        // UUID. Entries are keyed by UUID, so two players with the same name both stay in the map
        // but look identical in the dropdown.
        Collection<NetworkPlayerInfo> playersC = Minecraft.func_71410_x().func_147114_u().func_175106_d();
        playersC.forEach(loadedPlayer ->
                         {
                             if(!loadedPlayer.func_178845_a().getId().equals(Minecraft.func_71410_x().field_71439_g.func_110124_au()))
                             {
                                 String loadedPlayerName = loadedPlayer.func_178845_a().getName();
                                 String loadedPlayerUUID = loadedPlayer.func_178845_a().getId().toString();
                                 playerMap.put(loadedPlayerUUID, loadedPlayerName);
                             }
                         });
        players = playerMap.values().toArray();
        // toArray yields Object[], so the list is built from the raw type.
        playerList = new ComboBox.List(18, 2, 181, players);
        // The placeholder text must match the string the send checks compare against, or an empty
        // list would pass them.
        if(players.length == 0)
        {
            playerList.setItems(new String[]{"No Players Found"});
        }
        layoutSendEmeralds.addComponent(playerList);

        // Digits also reach this field through handleKeyTyped, which writes its text directly.
        payTextField = new TextField(1, 83, 82);
        payTextField.setIcon(Icons.SEND);
        payTextField.setMaxLines(1);
        payTextField.setPlaceholder("Amount");
        layoutSendEmeralds.addComponent(payTextField);

        sendButton = new Button(100, 83, "Send");
        sendButton.setClickListener((mouseX, mouseY, mouseButton) ->
                                    {
                                        // Input longer than 10 characters or above 2147483647 is
                                        // refused before parseInt can overflow.
                                        if(payTextField.getText().isEmpty())
                                        {
                                            openDialog(new Dialog.Message("No input entered"));
                                        }
                                        else if(payTextField.getText().length() > 10 || Long.parseLong(payTextField.getText()) > Integer.MAX_VALUE)
                                        {
                                            openDialog(new Dialog.Message("Amount larger the Maximum"));
                                        }
                                        else if(Integer.parseInt(payTextField.getText()) > Integer.parseInt(balanceString))
                                        {
                                            openDialog(new Dialog.Message("Your input amount exceeds your balannce"));
                                        }
                                        else if(Integer.parseInt(balanceString) == 0)
                                        {
                                            payTextField.clear();
                                        }
                                        else if(playerList.getSelectedItem().equals("No Players Found"))
                                        {
                                            openDialog(new Dialog.Message("No Players Found"));
                                        }
                                        else
                                        {
                                            // Sending is deferred to a confirmation dialog, so
                                            // passing every check here does not yet move any
                                            // emeralds.
                                            processTransaction();
                                        }
                                    });
        layoutSendEmeralds.addComponent(sendButton);
    }

    /**
     * The callback runs later, and only on success does it change balanceString and the label; a
     * failed request leaves the previous value on screen.
     */
    public void retrieveBalance()
    {
        BankUtil.getBalance((nbt, success) ->
                            {
                                if(success)
                                {
                                    int balance = nbt.func_74762_e("balance");
                                    balanceString = Integer.toString(balance);
                                    // Six digits scale to 0.9, down to 0.5 at ten; e.g. 1234567
                                    // has 7 characters, giving 0.8. A length with no case keeps
                                    // the previous scale.
                                    if(balanceString.length() > 5)
                                    {
                                        // Shrink the label so long balances still fit
                                        switch(balanceString.length())
                                        {
                                            case 6:
                                                balanceLabel.setScale(0.9D);
                                                break;
                                            case 7:
                                                balanceLabel.setScale(0.8D);
                                                break;
                                            case 8:
                                                balanceLabel.setScale(0.7D);
                                                break;
                                            case 9:
                                                balanceLabel.setScale(0.6D);
                                                break;
                                            case 10:
                                                balanceLabel.setScale(0.5D);
                                                break;
                                        }
                                        balanceLabel.setText(balanceString);
                                    }
                                    else
                                    {
                                        // Resetting to 1.0 undoes an earlier shrink when the
                                        // balance drops back to five characters or fewer.
                                        balanceLabel.setScale(1.0D);
                                        balanceLabel.setText(balanceString);
                                    }
                                }
                            });
    }

    public void processTransaction()
    {
        // The question embeds the field text and the selected name as they are when the dialog
        // opens.
        Dialog.Confirmation confirmTransaction = new Dialog.Confirmation("Are you sure you would like to send " + payTextField.getText() + " Emeralds to " + playerList.getSelectedItem() + "?");
        confirmTransaction.setPositiveText("Yes");
        confirmTransaction.setNegativeText("No");
        openDialog(confirmTransaction);
        confirmTransaction.setPositiveListener((mouseX, mouseY, mouseButton) ->
                                               {
                                                   if(mouseButton == 0)
                                                   {
                                                        // The selected name is resolved to a UUID through
                                                        // playerMap, which holds every listed player, near or
                                                        // not.
                                                        String uuid = playerMap.entrySet().stream().filter(entry -> entry.getValue().equals(playerList.getSelectedItem())).findFirst().get().getKey();
                                                        // Field text and selection are read again at click
                                                        // time, not taken from when the dialog opened.
                                                        int amount = Integer.parseInt(payTextField.getText());
                                                        // The task carries the recipient UUID string and the
                                                        // amount. On success only the field is cleared; the
                                                        // shown balance changes when a later retrieveBalance
                                                        // reply arrives.
                                                        TaskManager.sendTask(new TaskProcessTransaction(uuid, amount).setCallback((data, success) ->
                                                                                                                                  {
                                                                                                                                      if(success)
                                                                                                                                      {
                                                                                                                                            payTextField.clear();
                                                                                                                                      }
                                                                                                                                      else
                                                                                                                                      {
                                                                                                                                            openDialog(new Dialog.Message("Transaction failed"));
                                                                                                                                      }
                                                                                                                                  }));
                                                   }
                                               });
    }

    @Override
    public void onTick()
    {
        super.onTick();
        // Each tick starts another asynchronous request, so the label follows balance changes made
        // elsewhere, one reply behind at most.
        retrieveBalance();
    }

    // Raw key codes: arrows and delete edit, number row and numpad append digits, backspace erases, enter sends
    @Override
    public void handleKeyTyped(char character, int code)
    {
        // The case sets of the five switches do not overlap, so any code acts at most once; no
        // superclass handler is called here.
        switch(code)
        {
            case 205:
                payTextField.moveCursorRight(1);
                break;
            case 203:
                payTextField.moveCursorLeft(1);
                break;
            // Moving right and then erasing backward removes the character that was to the right
            // of the cursor.
            case 211:
                payTextField.moveCursorRight(1);
                payTextField.performBackspace();
                break;
        }
        // Top-row codes 2 to 10 give 1 to 9 and 11 gives 0. Digits are always appended at the end,
        // whatever the cursor position: with text "12" and the cursor after 1, pressing 3 gives
        // "123".
        switch(code)
        {
            case 2:
                payTextField.setText(payTextField.getText() + "1");
                break;
            case 3:
                payTextField.setText(payTextField.getText() + "2");
                break;
            case 4:
                payTextField.setText(payTextField.getText() + "3");
                break;
            case 5:
                payTextField.setText(payTextField.getText() + "4");
                break;
            case 6:
                payTextField.setText(payTextField.getText() + "5");
                break;
            case 7:
                payTextField.setText(payTextField.getText() + "6");
                break;
            case 8:
                payTextField.setText(payTextField.getText() + "7");
                break;
            case 9:
                payTextField.setText(payTextField.getText() + "8");
                break;
            case 10:
                payTextField.setText(payTextField.getText() + "9");
                break;
            case 11:
                payTextField.setText(payTextField.getText() + "0");
                break;
        }
        // Numpad codes follow the keypad's rows: 71 to 73 give 7 to 9, 75 to 77 give 4 to 6, 79 to
        // 81 give 1 to 3, and 82 gives 0.
        switch(code)
        {
            case 79:
                payTextField.setText(payTextField.getText() + "1");
                break;
            case 80:
                payTextField.setText(payTextField.getText() + "2");
                break;
            case 81:
                payTextField.setText(payTextField.getText() + "3");
                break;
            case 75:
                payTextField.setText(payTextField.getText() + "4");
                break;
            case 76:
                payTextField.setText(payTextField.getText() + "5");
                break;
            case 77:
                payTextField.setText(payTextField.getText() + "6");
                break;
            case 71:
                payTextField.setText(payTextField.getText() + "7");
                break;
            case 72:
                payTextField.setText(payTextField.getText() + "8");
                break;
            case 73:
                payTextField.setText(payTextField.getText() + "9");
                break;
            case 82:
                payTextField.setText(payTextField.getText() + "0");
                break;
        }
        switch(code)
        {
            case 14:
                payTextField.performBackspace();
                break;
        }
        switch(code)
        {
            // The same checks in the same order as the Send button's listener; a change to one has
            // to be copied to the other for both paths to agree.
            case 28:
                if(payTextField.getText().isEmpty())
                {
                    openDialog(new Dialog.Message("No input entered"));
                }
                else if(payTextField.getText().length() > 10 || Long.parseLong(payTextField.getText()) > Integer.MAX_VALUE)
                {
                    openDialog(new Dialog.Message("Amount larger the Maximum"));
                }
                else if(Integer.parseInt(payTextField.getText()) > Integer.parseInt(balanceString))
                {
                    openDialog(new Dialog.Message("Your input amount exceeds your balannce"));
                }
                else if(Integer.parseInt(balanceString) == 0)
                {
                    payTextField.clear();
                }
                else if(playerList.getSelectedItem().equals("No Players Found"))
                {
                    openDialog(new Dialog.Message("No Players Found"));
                }
                else
                {
                    processTransaction();
                }
                break;
        }
    }

    /**
     * Nothing is stored; the balance, player list and field are rebuilt on each init.
     */
    @Override
    public void load(NBTTagCompound nbtTagCompound)
    {

    }

    @Override
    public void save(NBTTagCompound nbtTagCompound)
    {

    }
}
