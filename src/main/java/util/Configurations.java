/*
 * Reads a string setting by key, loading the Typesafe config on each call.
 */
package util;

import com.typesafe.config.ConfigFactory;

public class Configurations {
    public static String getString(String key) {
        return ConfigFactory.load().getString(key);
    }
}
