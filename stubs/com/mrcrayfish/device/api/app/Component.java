// Stand-in for the Device Mod's Component: a part of a layout, shown as its text.
package com.mrcrayfish.device.api.app;

public abstract class Component {
}
