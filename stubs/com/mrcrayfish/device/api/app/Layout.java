// Stand-in for the Device Mod's Layout: a size, a background and components.
package com.mrcrayfish.device.api.app;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;

public class Layout extends Component {
    public final int width, height;
    final List<Component> components = new ArrayList<>();
    Background background;

    public Layout(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void addComponent(Component component) {
        components.add(component);
    }

    public void setBackground(Background background) {
        this.background = background;
    }

    @Override
    public String toString() {
        return components.stream().map(Object::toString).filter(text -> !text.isEmpty()).collect(Collectors.joining("\n"));
    }

    public interface Background {
        void render(Object gui, Minecraft mc, int x, int y, int width, int height, int mouseX, int mouseY, boolean windowActive);
    }
}
