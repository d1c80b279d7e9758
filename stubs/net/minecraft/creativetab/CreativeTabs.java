// Stand-in for Minecraft's creative tabs: constructing a tab registers it, in order, as the game's tab array does.
package net.minecraft.creativetab;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public abstract class CreativeTabs {
    public static final List<CreativeTabs> TABS = new ArrayList<>();

    public final String label;
    public String background;

    public CreativeTabs(String label) {
        this.label = label;
        TABS.add(this);
    }

    public CreativeTabs func_78025_a(String background) {
        this.background = background;
        return this;
    }

    public abstract ItemStack func_78016_d();
}
