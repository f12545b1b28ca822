/*
 * Builds one chat component as raw JSON with an optional hover and click event, then shows it to a
 * player by having the console run tellraw with that JSON. Each setter stores a finished fragment
 * with its leading comma, so sendToPlayer only concatenates, and setting an event again replaces
 * the earlier one.
 */
package com.lorsalia.informacoes.json;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class JSONChatExtra {

    private String text;
    private String hoverEvent = "";
    private String clickEvent = "";

    public JSONChatExtra(String text) {
        this.text = text;
    }

    public void setHoverEvent(JSONChatHoverEventType type, String value) {
        hoverEvent = ",\"hoverEvent\":" + event(type.name(), value);
    }

    public void setClickEvent(JSONChatClickEventType type, String value) {
        clickEvent = ",\"clickEvent\":" + event(type.name(), value);
    }

    public void sendToPlayer(Player p) {
        Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "tellraw " + p.getName() + " {\"text\":" + quote(text) + hoverEvent + clickEvent + "}");
    }

    private static String event(String action, String value) {
        return "{\"action\":\"" + action.toLowerCase() + "\",\"value\":" + quote(value) + "}";
    }

    private static String quote(String value) {
        // Backslashes are escaped first, or the backslashes added before quotes would be doubled.
        return "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
