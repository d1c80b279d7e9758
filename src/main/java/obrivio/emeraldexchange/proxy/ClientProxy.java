package obrivio.emeraldexchange.proxy;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.model.ModelLoader;

public class ClientProxy extends CommonProxy {

    /**
     * Registers the item's model for this meta, at its registry name with id as the variant.
     */
    @Override
    public void registerItemRenderer(Item item, int meta, String id) {
        // Registry name emeraldexchange:coin with id "inventory" gives
        // emeraldexchange:coin#inventory.
        ModelLoader.setCustomModelResourceLocation(item, meta, new ModelResourceLocation(item.getRegistryName(), id));
    }

}
