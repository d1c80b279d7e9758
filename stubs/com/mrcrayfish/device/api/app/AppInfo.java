// Stand-in for the Device Mod's app info, read from the app's json.
package com.mrcrayfish.device.api.app;

public class AppInfo {
    private String version;

    public String getVersion() {
        return version;
    }
}
