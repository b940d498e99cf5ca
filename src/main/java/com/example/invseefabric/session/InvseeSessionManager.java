/*
 * Opens a chest-style screen onto a target's inventory or ender chest and records the viewer,
 * backend and opened handler as one session. On each tick, a session whose viewer now has a
 * different handler is saved and dropped. One still open whose backend is no longer valid has its
 * screen closed and is dropped unsaved, and the rest are saved and kept. On disconnect, the
 * leaving viewer's sessions are saved and dropped.
 */
package com.example.invseefabric.session;

import com.example.invseefabric.InvseeFabricMod;
import com.example.invseefabric.backend.OfflinePlayerInventoryBackend;
import com.example.invseefabric.backend.OnlinePlayerInventoryBackend;
import com.example.invseefabric.backend.TargetInventoryBackend;
import com.example.invseefabric.util.OfflinePlayerDataStore;

import java.io.IOException;
import java.util.*;
import java.util.stream.IntStream;

import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

/**
 * Keeps each open screen with its backend, and saves or ends it each tick.
 */
public final class InvseeSessionManager {
    private final List<Session> sessions = new ArrayList<>();

    private record Session(class_3222 viewer, TargetInventoryBackend backend, class_1703 handler) {
    }

    public TargetInventoryBackend createBackend(MinecraftServer server, UUID uuid, String name) throws IOException {
        // A connected player gets the live-inventory backend. Otherwise the saved-data store is
        // built first, and its IOException for a missing file reaches the caller.
        class_3222 online = server.method_3760().method_14602(uuid);
        return online != null ? new OnlinePlayerInventoryBackend(online)
            : new OfflinePlayerInventoryBackend(server, uuid, name, new OfflinePlayerDataStore(server, uuid));
    }

    public void openSession(class_3222 viewer, TargetInventoryBackend backend, SessionMode mode, MinecraftServer server) throws IOException {
        boolean inventory = mode == SessionMode.INVENTORY;
        // Inventory mode wraps the backend in the 45-slot view to fill five rows of 9. Ender chest
        // mode shows the backend's own inventory in three rows.
        class_1263 shown = inventory ? new PlayerInventoryView(backend) : backend.getEnderChestInventory();
        viewer.method_17355(new class_747((syncId, playerInventory, player) -> new class_1707(inventory ? class_3917.field_18667 : class_3917.field_17326,
            syncId, playerInventory, shown, inventory ? 5 : 3), class_2561.method_43470(backend.getTargetName())));
        // Reads the handler right after opening it, so tick can later tell by identity whether the
        // viewer closed or replaced this screen.
        sessions.add(new Session(viewer, backend, viewer.field_7512));
    }

    public void tick(MinecraftServer server) {
        sessions.removeIf(session -> {
            boolean closed = session.viewer().field_7512 != session.handler();
            if (!closed && !session.backend().isValid(server)) {
                session.viewer().method_7346();
                return true;
            }
            // Open sessions are saved on every tick, and a closed one gets one last save before
            // removal.
            save(session);
            return closed;
        });
    }

    public void handleDisconnect(class_3222 player) {
        // save always returns true, so the && runs it only for this viewer's sessions and removes
        // each of them.
        sessions.removeIf(session -> session.viewer() == player && save(session));
    }

    private static boolean save(Session session) {
        try {
            session.backend().save();
        } catch (IOException exception) {
            InvseeFabricMod.LOGGER.error("Could not save {}.", session.backend().getTargetName(), exception);
        }
        // Returns true even after a failed save, which is only logged, so a disconnect still drops
        // the session.
        return true;
    }

    /**
     * The target's 41 player-inventory slots, then four inert empty ones.
     */
    private record PlayerInventoryView(TargetInventoryBackend backend) implements class_1263 {
        @Override
        public int method_5439() {
            // Matches the 5 × 9 slots of the inventory-mode screen.
            return 45;
        }

        @Override
        public boolean method_5442() {
            return IntStream.range(0, 41).allMatch(slot -> method_5438(slot).method_7960());
        }

        @Override
        public class_1799 method_5438(int slot) {
            return slot < 41 ? backend.getPlayerInventoryStack(slot) : class_1799.field_8037;
        }

        @Override
        public class_1799 method_5434(int slot, int amount) {
            return slot < 41 ? backend.removePlayerInventoryStack(slot, amount) : class_1799.field_8037;
        }

        @Override
        public class_1799 method_5441(int slot) {
            return slot < 41 ? backend.removePlayerInventoryStack(slot) : class_1799.field_8037;
        }

        @Override
        public void method_5447(int slot, class_1799 stack) {
            if (slot < 41) {
                backend.setPlayerInventoryStack(slot, stack);
            }
        }

        @Override
        public void method_5431() {
            backend.markDirty();
        }

        @Override
        public boolean method_5443(class_1657 player) {
            return true;
        }

        @Override
        public void method_5448() {
            // Clears through the setter, so the backend gets one set call per real slot and the
            // padding is untouched.
            IntStream.range(0, 41).forEach(slot -> method_5447(slot, class_1799.field_8037));
        }
    }
}
