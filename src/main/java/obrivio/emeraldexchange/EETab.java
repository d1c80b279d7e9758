/*
 * Creative tab that passes its name plus ".png" to the superclass and shows a new stack of one
 * fixed item as its icon.
 */
package obrivio.emeraldexchange;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public class EETab extends CreativeTabs
{

    public EETab(String name)
    {
        super(name);
        this.func_78025_a(name + ".png");
    }

    @Override
    public ItemStack func_78016_d()
    {
        return new ItemStack(Items.field_151166_bC);
    }
}
