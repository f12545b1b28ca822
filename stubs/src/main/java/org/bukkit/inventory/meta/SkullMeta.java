// Stand-in for Bukkit 1.8's SkullMeta.
package org.bukkit.inventory.meta;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Here setOwner returns nothing, while Bukkit 1.8's SkullMeta interface returns a boolean.
 */
public class SkullMeta extends ItemMeta {
    private String owner;
    private GameProfile profile;

    public void setOwner(String owner) { this.owner = owner; }

    @Override
    public String toString() {
        Property texture = profile == null ? null : profile.getProperties().get("textures");
        return super.toString() + " owner=" + owner + " texture="
                + (texture == null ? null : new String(Base64.getDecoder().decode(texture.getValue()), StandardCharsets.UTF_8));
    }
}
