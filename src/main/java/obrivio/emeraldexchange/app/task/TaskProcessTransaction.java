/*
 * Transfers emeralds between two bank accounts as a device task. The sending side packs a
 * recipient uuid and an amount into NBT. The server side reads them back, checks the transfer,
 * moves the funds and notifies the recipient, then replies with the sender's new balance. The
 * amount field is reused: it holds the requested amount before the request and the sender's
 * balance after a successful transfer, which prepareResponse relies on.
 */
package obrivio.emeraldexchange.app.task;

import com.mrcrayfish.device.api.app.Icons;
import com.mrcrayfish.device.api.app.Notification;
import com.mrcrayfish.device.api.task.Task;
import com.mrcrayfish.device.api.utils.BankUtil;
import com.mrcrayfish.device.programs.system.object.Account;

import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class TaskProcessTransaction extends Task {

	private String uuid;
	private int amount;

	/**
	 * Passes the task id process_transaction to Task; the two-argument constructor chains here
	 * before setting its fields.
	 */
	public TaskProcessTransaction()
	{
		super("process_transaction");
	}

	public TaskProcessTransaction(String uuid, int amount)
	{
		this();
		this.uuid = uuid;
		this.amount = amount;
	}

	@Override
	public void prepareRequest(NBTTagCompound nbt)
	{
		// Writes the target uuid and amount under the same keys that processRequest reads back.
		nbt.func_74778_a("uuid", uuid);
		nbt.func_74768_a("amount", amount);
	}

	@Override
	public void processRequest(NBTTagCompound nbt, World world, EntityPlayer player)
	{
		String uuid = nbt.func_74779_i("uuid");
		int amount = nbt.func_74762_e("amount");

		Account sender = BankUtil.INSTANCE.getAccount(player);
		MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
		EntityPlayerMP receiver = server.func_184103_al().func_177451_a(UUID.fromString(uuid));
		Account recipient = BankUtil.INSTANCE.getAccount(receiver);

		// The transfer runs only for a positive amount, a recipient account that was found and a
		// sender holding enough; for example, an amount of 0, or a balance of 5 against 10, leaves
		// both accounts unchanged and never marks the task successful.
		if(amount > 0 && recipient != null && sender.hasAmount(amount))
		{
			recipient.add(amount);
			sender.remove(amount);
			sendNotification(UUID.fromString(uuid), player, amount);

			// Overwrites amount with the sender's balance so prepareResponse sends it back.
			this.amount = sender.getBalance();
			this.setSuccessful();
		}
	}

	@Override
	public void prepareResponse(NBTTagCompound nbt)
	{
		if(this.isSucessful())
		{
			nbt.func_74768_a("balance", amount);
		}
	}

	@Override
	public void processResponse(NBTTagCompound nbt) {}

	private void sendNotification(UUID uuid, EntityPlayer sender, int amount)
	{
		MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();

		if(uuid != null)
		{
			EntityPlayerMP player = server.func_184103_al().func_177451_a(uuid);
			/* Skip offline players */
			if(player != null)
			{
				// Tells the recipient the sender's name and how many emeralds arrived.
				Notification notification = new Notification(Icons.ARROW_LEFT, TextFormatting.GREEN + sender.func_70005_c_() + " Sent", TextFormatting.GREEN + Integer.toString(amount) + " Emeralds");
				notification.pushTo(player);
			}
		}
	}
}
