// Stand-in for the Device Mod's ApplicationManager: it keeps each registered app with the info read from its json.
package com.mrcrayfish.device.api;

import com.google.gson.Gson;
import com.mrcrayfish.device.api.app.AppInfo;
import com.mrcrayfish.device.api.app.Application;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class ApplicationManager {
    private static final Map<ResourceLocation, Class<? extends Application>> APPS = new HashMap<>();
    private static final Map<ResourceLocation, AppInfo> INFO = new HashMap<>();

    /** Reads the app's info from assets/<domain>/apps/<path>.json; a missing json is an error. */
    public static void registerApplication(ResourceLocation id, Class<? extends Application> app) {
        InputStream json = app.getResourceAsStream("/assets/" + id.domain + "/apps/" + id.path + ".json");
        if (json == null) {
            throw new IllegalStateException("Missing app info for " + id);
        }
        INFO.put(id, new Gson().fromJson(new InputStreamReader(json, StandardCharsets.UTF_8), AppInfo.class));
        APPS.put(id, app);
    }

    public static Class<? extends Application> getApplication(ResourceLocation id) {
        return APPS.get(id);
    }

    public static AppInfo getInfo(ResourceLocation id) {
        return INFO.get(id);
    }
}
