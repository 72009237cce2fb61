/*
 * Stand-in for the fusion game SDK host's channel params: key-value pairs.
 */
package com.xhhd.gamesdk.channel;

import java.util.HashMap;
import java.util.Map;

public class XhhdParams {

    private final Map<String, String> values = new HashMap<>();

    public void put(String key, String value) {
        values.put(key, value);
    }

    public String getString(String key) {
        return values.get(key);
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
