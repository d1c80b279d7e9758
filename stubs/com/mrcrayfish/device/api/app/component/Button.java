// Stand-in for the Device Mod's Button: a text or an icon, and what a click does.
package com.mrcrayfish.device.api.app.component;

import com.mrcrayfish.device.api.app.Component;
import com.mrcrayfish.device.api.app.Icons;

public class Button extends Component {
    private String text;
    private Icons icon;
    private ClickListener listener;

    public Button(int left, int top, String text) {
        this.text = text;
    }

    public Button(int left, int top, Icons icon) {
        this.icon = icon;
    }

    public void setSize(int width, int height) {}

    public void setToolTip(String title, String text) {}

    public void setText(String text) {
        this.text = text;
    }

    public void setClickListener(ClickListener listener) {
        this.listener = listener;
    }

    /** The text, or for an icon button the icon's name. */
    public String getName() {
        return text != null ? text : icon.name();
    }

    /** A press with the left mouse button. */
    public void press() {
        if (listener != null) {
            listener.onClick(0, 0, 0);
        }
    }

    @Override
    public String toString() {
        return "[" + getName() + "]";
    }

    public interface ClickListener {
        void onClick(int mouseX, int mouseY, int mouseButton);
    }
}
