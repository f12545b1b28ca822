/*
 * Click actions for chat components; JSONChatExtra writes each name lowercased, as open_url.
 */
package com.lorsalia.informacoes.json;

public enum JSONChatClickEventType {
    OPEN_URL
}
