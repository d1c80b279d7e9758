// Stand-in for the Device Mod's dialogs: a message and its buttons.
package com.mrcrayfish.device.api.app;

import com.mrcrayfish.device.api.app.component.Button;

import java.util.ArrayList;
import java.util.List;

public abstract class Dialog {
    final String message;
    final List<Button> buttons = new ArrayList<>();

    Dialog(String message) {
        this.message = message;
    }

    public static class Message extends Dialog {
        public Message(String message) {
            super(message);
            buttons.add(new Button(0, 0, "Close"));
        }
    }

    public static class Confirmation extends Dialog {
        private final Button positive = new Button(0, 0, "Yes");
        private final Button negative = new Button(0, 0, "No");

        public Confirmation(String message) {
            super(message);
            buttons.add(positive);
            buttons.add(negative);
        }

        public void setPositiveText(String text) {
            positive.setText(text);
        }

        public void setNegativeText(String text) {
            negative.setText(text);
        }

        public void setPositiveListener(Button.ClickListener listener) {
            positive.setClickListener(listener);
        }
    }
}
