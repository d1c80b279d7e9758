/*
 * Base proxy whose registerItemRenderer is an empty hook for subclasses to override.
 */
package obrivio.emeraldexchange.proxy;

import net.minecraft.item.Item;

public class CommonProxy {

    public void registerItemRenderer(Item item, int meta, String id) {}

}
