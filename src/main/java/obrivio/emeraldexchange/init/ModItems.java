/*
 * Shared static list of the mod's items, which starts empty and grows as items are added.
 */
package obrivio.emeraldexchange.init;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;

public class ModItems {
	
	public static final List<Item> ITEMS = new ArrayList<Item>();

}
