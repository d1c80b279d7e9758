// Stand-in for the client's connection to the server: the tab list of connected players.
package net.minecraft.client.network;

import java.util.ArrayList;
import java.util.Collection;

public class NetHandlerPlayClient {
    private final Collection<NetworkPlayerInfo> players = new ArrayList<>();

    public Collection<NetworkPlayerInfo> func_175106_d() {
        return players;
    }
}
