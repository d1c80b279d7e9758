/*
 * Shared static list of the mod's blocks, which starts empty and grows as blocks are added.
 */
package obrivio.emeraldexchange.init;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;

public class ModBlocks {
	
	public static final List<Block> BLOCKS = new ArrayList<Block>();

}
