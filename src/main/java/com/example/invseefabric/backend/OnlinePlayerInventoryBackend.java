/*
 * Applies edits directly to a connected player's live inventory and ender chest. Every main
 * inventory change, and every markDirty or save call, is followed by method_7623 on the player's
 * field_7498. Nothing is written to disk here, so save never actually throws. The ender chest is
 * returned unwrapped, so changes to it trigger none of these follow-up calls.
 */
package com.example.invseefabric.backend;

import java.io.IOException;
import java.util.UUID;

import net.minecraft.class_1263;
import net.minecraft.class_1799;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public final class OnlinePlayerInventoryBackend implements TargetInventoryBackend {
    private final class_3222 target;

    public OnlinePlayerInventoryBackend(class_3222 target) {
        this.target = target;
    }

    @Override
    public UUID getTargetUuid() {
        return target.method_5667();
    }

    @Override
    public String getTargetName() {
        return target.method_5820();
    }

    @Override
    public boolean isOnline() {
        return true;
    }

    @Override
    public boolean isValid(MinecraftServer server) {
        // Valid while the player list lookup for the stored player's UUID returns non-null; unlike
        // the offline backend, the server instance itself is not compared.
        return server.method_3760().method_14602(target.method_5667()) != null;
    }

    @Override
    public class_1799 getPlayerInventoryStack(int slot) {
        return target.method_31548().method_5438(slot);
    }

    @Override
    public class_1799 removePlayerInventoryStack(int slot, int amount) {
        class_1799 removed = target.method_31548().method_5434(slot, amount);
        target.field_7498.method_7623();
        return removed;
    }

    @Override
    public class_1799 removePlayerInventoryStack(int slot) {
        class_1799 removed = target.method_31548().method_5441(slot);
        target.field_7498.method_7623();
        return removed;
    }

    @Override
    public void setPlayerInventoryStack(int slot, class_1799 stack) {
        target.method_31548().method_5447(slot, stack);
        target.field_7498.method_7623();
    }

    @Override
    public void markDirty() {
        target.method_31548().method_5431();
        target.field_7498.method_7623();
    }

    @Override
    public void save() throws IOException {
        // Repeats markDirty's steps instead of writing data, because an online player's state
        // stays in memory.
        target.method_31548().method_5431();
        target.field_7498.method_7623();
    }

    @Override
    public class_1263 getEnderChestInventory() {
        return target.method_7274();
    }

    @Override
    public class_3222 getOnlinePlayer() {
        return target;
    }
}
