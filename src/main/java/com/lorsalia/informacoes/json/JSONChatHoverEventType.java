package com.lorsalia.informacoes.json;

/**
 * Hover actions for chat components; JSONChatExtra writes each name lowercased, as show_text.
 */
public enum JSONChatHoverEventType {
    SHOW_TEXT
}
