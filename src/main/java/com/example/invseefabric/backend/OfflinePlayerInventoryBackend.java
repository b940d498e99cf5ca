/*
 * Lets a viewer edit a player who is not connected by working on the lists held in an
 * OfflinePlayerDataStore and writing them back only after a change. Main inventory edits set the
 * dirty flag directly, while ender chest edits reach it through the DirtyDelegatingInventory built
 * in the constructor. save() persists through the store and then clears the flag, and isValid
 * turns false as soon as a player with the target UUID is online.
 */
package com.example.invseefabric.backend;

import com.example.invseefabric.util.OfflinePlayerDataStore;

import java.io.IOException;
import java.util.UUID;

import net.minecraft.class_1263;
import net.minecraft.class_1799;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public final class OfflinePlayerInventoryBackend implements TargetInventoryBackend {
    private final MinecraftServer server;
    private final UUID targetUuid;
    private final String targetName;
    private final OfflinePlayerDataStore store;
    private final class_1263 wrappedEnderChest;
    private boolean dirty;

    public OfflinePlayerInventoryBackend(MinecraftServer server, UUID targetUuid, String targetName, OfflinePlayerDataStore store) {
        this.server = server;
        this.targetUuid = targetUuid;
        this.targetName = targetName;
        this.store = store;
        this.wrappedEnderChest = new DirtyDelegatingInventory(store.getEnderChestInventory(), this::markDirty);
    }

    @Override
    public UUID getTargetUuid() {
        return targetUuid;
    }

    @Override
    public String getTargetName() {
        return targetName;
    }

    @Override
    public boolean isOnline() {
        return false;
    }

    @Override
    public boolean isValid(MinecraftServer server) {
        // Valid only for the same server instance it was built with, while the store reports
        // existing data, and while the player list lookup for the target UUID returns null.
        return this.server == server && store.exists() && server.method_3760().method_14602(targetUuid) == null;
    }

    @Override
    public class_1799 getPlayerInventoryStack(int slot) {
        return store.getPlayerInventory().get(slot);
    }

    @Override
    public class_1799 removePlayerInventoryStack(int slot, int amount) {
        class_1799 current = store.getPlayerInventory().get(slot);
        // An empty slot or a non-positive amount returns the shared empty stack and leaves the
        // dirty flag untouched.
        if (current.method_7960() || amount <= 0) {
            return class_1799.field_8037;
        }
        class_1799 removed;
        // When the request covers the whole stack, that stack object is handed out and the slot is
        // emptied; otherwise method_7971 yields the removed part and the same stack object stays
        // in the slot.
        if (current.method_7947() <= amount) {
            removed = current;
            store.getPlayerInventory().set(slot, class_1799.field_8037);
        } else {
            removed = current.method_7971(amount);
        }
        markDirty();
        return removed;
    }

    @Override
    public class_1799 removePlayerInventoryStack(int slot) {
        class_1799 current = store.getPlayerInventory().get(slot);
        // Unlike the counted overload, this marks dirty even when the slot was already empty.
        store.getPlayerInventory().set(slot, class_1799.field_8037);
        markDirty();
        return current;
    }

    @Override
    public void setPlayerInventoryStack(int slot, class_1799 stack) {
        store.getPlayerInventory().set(slot, stack);
        markDirty();
    }

    @Override
    public void markDirty() {
        dirty = true;
    }

    @Override
    public void save() throws IOException {
        // Nothing is written when no edit happened; the flag is cleared only after store.save
        // returns, so an IOException leaves it set and a later call tries again.
        if (!dirty) {
            return;
        }
        store.save(server.method_30611());
        dirty = false;
    }

    @Override
    public class_1263 getEnderChestInventory() {
        return wrappedEnderChest;
    }

    @Override
    public class_3222 getOnlinePlayer() {
        return null;
    }
}
