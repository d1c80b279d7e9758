/*
 * Constants for Main's mod annotation: id, name, version, game version 1.12.2 only, a required
 * load-after dependency on cdm from 0.2.1 up, and a proxy class name per side.
 */
package obrivio.emeraldexchange;

public class Reference
{
    public static final String MOD_ID = "emeraldexchange";

    public static final String NAME = "Emerald Exchange";

    public static final String VERSION = "1.0";
    public static final String ACCEPTED_VERSIONS = "[1.12.2]";

    public static final String DEPENDS = "required-after:cdm@[0.2.1,)";

    public static final String CLIENT_PROXY_CLASS = "obrivio.emeraldexchange.proxy.ClientProxy";
    public static final String SERVER_PROXY_CLASS = "obrivio.emeraldexchange.proxy.ServerProxy";
}
