// Stand-in for the Device Mod's ComboBox: a list of items with one selected.
package com.mrcrayfish.device.api.app.component;

import com.mrcrayfish.device.api.app.Component;

import java.util.Arrays;

public class ComboBox {
    public static class List<T> extends Component {
        private T[] items;
        private T selected;

        public List(int left, int top, int width, T[] items) {
            setItems(items);
        }

        /** Selects the first item. */
        public void setItems(T[] items) {
            this.items = items;
            selected = items.length > 0 ? items[0] : null;
        }

        public T getSelectedItem() {
            return selected;
        }

        public void setSelectedItem(T item) {
            if (!Arrays.asList(items).contains(item)) {
                throw new IllegalArgumentException(item + " is not in the list");
            }
            selected = item;
        }

        @Override
        public String toString() {
            return "Selected: " + selected + " of " + Arrays.toString(items);
        }
    }
}
