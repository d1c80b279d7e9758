/*
 * Contract for objects that register their own models through registerModels.
 */
package obrivio.emeraldexchange.util;

public interface IHasModel {
	
	public void registerModels();

}
