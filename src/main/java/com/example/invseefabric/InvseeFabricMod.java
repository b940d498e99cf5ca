/*
 * Hooks the mod into the server at startup: it registers the /invsee and /endersee commands, lets
 * the one shared session manager act at the end of every server tick, and passes
 * handler.field_14140 of each disconnecting connection to that manager.
 */
package com.example.invseefabric;

import com.example.invseefabric.command.InvseeCommands;
import com.example.invseefabric.session.InvseeSessionManager;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class InvseeFabricMod implements ModInitializer {
    public static final String MOD_ID = "invsee_fabric";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    /**
     * Static so the command handlers and both event hooks reach the same set of sessions.
     */
    public static final InvseeSessionManager SESSION_MANAGER = new InvseeSessionManager();

    @Override
    public void onInitialize() {
        InvseeCommands.register();
        ServerTickEvents.END_SERVER_TICK.register(SESSION_MANAGER::tick);
        ServerPlayConnectionEvents.DISCONNECT.register((handler, server) -> SESSION_MANAGER.handleDisconnect(handler.field_14140));
        LOGGER.info("InvSee Fabric initialized.");
    }
}
