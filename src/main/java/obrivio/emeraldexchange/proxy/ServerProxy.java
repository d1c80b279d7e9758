/*
 * Server proxy that inherits CommonProxy unchanged, so registerItemRenderer does nothing here.
 */
package obrivio.emeraldexchange.proxy;

public class ServerProxy extends CommonProxy{
}
