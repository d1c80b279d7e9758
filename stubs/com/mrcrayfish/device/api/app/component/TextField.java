// Stand-in for the Device Mod's TextField: a text with a cursor, and a placeholder shown while it is empty.
package com.mrcrayfish.device.api.app.component;

import com.mrcrayfish.device.api.app.Component;
import com.mrcrayfish.device.api.app.Icons;

public class TextField extends Component {
    private String text = "";
    private String placeholder = "";
    private int cursor;

    public TextField(int left, int top, int width) {}

    /** Puts the cursor at the end. */
    public void setText(String text) {
        this.text = text;
        cursor = text.length();
    }

    public String getText() {
        return text;
    }

    public void clear() {
        setText("");
    }

    public void moveCursorLeft(int amount) {
        cursor = Math.max(0, cursor - amount);
    }

    public void moveCursorRight(int amount) {
        cursor = Math.min(text.length(), cursor + amount);
    }

    /** Deletes the character before the cursor. */
    public void performBackspace() {
        if (cursor > 0) {
            text = text.substring(0, cursor - 1) + text.substring(cursor);
            cursor--;
        }
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }

    public void setIcon(Icons icon) {}

    public void setMaxLines(int lines) {}

    @Override
    public String toString() {
        return text.isEmpty() ? "<" + placeholder + ">" : "<" + text + ">";
    }
}
