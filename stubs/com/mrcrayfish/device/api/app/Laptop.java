// Stand-in for the Device Mod's laptop: it opens a registered app and hands it clicks, list choices, keys and ticks; the screen is text.
package com.mrcrayfish.device.api.app;

import com.mrcrayfish.device.api.ApplicationManager;
import com.mrcrayfish.device.api.app.component.Button;
import com.mrcrayfish.device.api.app.component.ComboBox;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

public class Laptop {
    private final Application app;

    /** Opens the app registered under this id: an instance of its class with its info, then init. */
    public Laptop(ResourceLocation id) throws ReflectiveOperationException {
        app = ApplicationManager.getApplication(id).newInstance();
        app.info = ApplicationManager.getInfo(id);
        app.init();
    }

    /** Presses the button with this text or icon name in the open dialog, closing it, if there is one, else in the current layout. */
    public void click(String name) {
        List<?> candidates = app.dialog != null ? app.dialog.buttons : app.currentLayout.components;
        for (Object candidate : candidates) {
            if (candidate instanceof Button && ((Button) candidate).getName().equals(name)) {
                app.dialog = null;
                ((Button) candidate).press();
                return;
            }
        }
        throw new IllegalArgumentException("No button " + name);
    }

    @SuppressWarnings("unchecked")
    public void select(String item) {
        for (Component component : app.currentLayout.components) {
            if (component instanceof ComboBox.List) {
                ((ComboBox.List<Object>) component).setSelectedItem(item);
                return;
            }
        }
        throw new IllegalArgumentException("No list on this screen");
    }

    public void key(int code) {
        app.handleKeyTyped((char) 0, code);
    }

    /** Ticks the app, draws its current layout and gives the screen as text. */
    public String tick() {
        app.onTick();
        Layout layout = app.currentLayout;
        layout.background.render(null, Minecraft.func_71410_x(), 0, 0, layout.width, layout.height, 0, 0, true);
        return layout + (app.dialog != null ? "\nDialog: " + app.dialog.message : "");
    }
}
