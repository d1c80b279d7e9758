// Stand-in for the Device Mod's icons.
package com.mrcrayfish.device.api.app;

public enum Icons {
    ARROW_LEFT, SEND
}
