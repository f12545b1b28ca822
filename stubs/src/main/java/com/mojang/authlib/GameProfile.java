// Stand-in for authlib's GameProfile.
package com.mojang.authlib;

import com.mojang.authlib.properties.Property;

import java.util.*;

public class GameProfile {
    private final Map<String, Property> properties = new HashMap<>();

    /**
     * Ignores id and name.
     */
    public GameProfile(UUID id, String name) {}

    public Map<String, Property> getProperties() { return properties; }
}
