// Stand-in for Bukkit 1.8's Material.
package org.bukkit;

public enum Material { AIR, BOOK, PAPER, EMERALD, DIAMOND, GOLD_INGOT, SIGN, SKULL_ITEM }
