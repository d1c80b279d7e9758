// Stand-in for the Device Mod's Label: a text drawn at a scale.
package com.mrcrayfish.device.api.app.component;

import com.mrcrayfish.device.api.app.Component;

import java.awt.Color;

public class Label extends Component {
    private String text;
    private double scale = 1.0;

    public Label(String text, int left, int top) {
        this.text = text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setScale(double scale) {
        this.scale = scale;
    }

    /**
     * Ignored here; the Device Mod's Label aligns its text by it.
     */
    public void setAlignment(int alignment) {}

    public void setTextColor(Color color) {}

    public void setShadow(boolean shadow) {}

    @Override
    public String toString() {
        return text + " (scale " + scale + ")";
    }
}
