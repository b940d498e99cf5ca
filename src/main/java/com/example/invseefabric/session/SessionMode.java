package com.example.invseefabric.session;

/**
 * What a session shows of its target.
 */
public enum SessionMode {
    INVENTORY,
    ENDER_CHEST
}
