/*
 * Builds a player-head item whose skin comes from a texture URL rather than from a player name.
 * The URL is wrapped in the textures JSON, Base64-encoded into a game profile property, and the
 * profile is written by reflection into the skull meta's private profile field. If reflection
 * fails, the stack trace is printed and a plain head is still returned.
 */
package com.lorsalia.informacoes.utils;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.UUID;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class SkullAPI {

    public static ItemStack getSkull(String url) {
        // Data value 3 selects the player head among the legacy skull variants.
        ItemStack head = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
        SkullMeta meta = (SkullMeta) head.getItemMeta();
        GameProfile profile = new GameProfile(UUID.randomUUID(), null);
        byte[] textures = ("{\"textures\":{\"SKIN\":{\"url\":\"" + url + "\"}}}").getBytes(StandardCharsets.UTF_8);
        profile.getProperties().put("textures", new Property("textures", Base64.getEncoder().encodeToString(textures)));
        try {
            Field field = meta.getClass().getDeclaredField("profile");
            field.setAccessible(true);
            field.set(meta, profile);
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
        head.setItemMeta(meta);
        return head;
    }
}
