/*
 * Hands out a single log4j formatter logger named by the mod id, created on the first getLogger
 * call and reused by every later call.
 */
package obrivio.emeraldexchange.util;

import obrivio.emeraldexchange.Reference;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class Utils {

    private static Logger logger;

    public static Logger getLogger() {

        if (logger == null)
            logger = LogManager.getFormatterLogger(Reference.MOD_ID);

        return logger;

    }
	
}
