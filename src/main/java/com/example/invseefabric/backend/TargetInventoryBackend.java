/*
 * Hides where a target's inventory lives, so session code can read and change slots, save, and
 * reach the ender chest the same way for online and offline players; getOnlinePlayer is null in
 * the offline case.
 */
package com.example.invseefabric.backend;

import java.io.IOException;
import java.util.UUID;

import net.minecraft.class_1263;
import net.minecraft.class_1799;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public interface TargetInventoryBackend {
    UUID getTargetUuid();
    String getTargetName();
    boolean isOnline();
    boolean isValid(MinecraftServer server);

    class_1799 getPlayerInventoryStack(int slot);
    class_1799 removePlayerInventoryStack(int slot, int amount);
    class_1799 removePlayerInventoryStack(int slot);
    void setPlayerInventoryStack(int slot, class_1799 stack);
    void markDirty();
    void save() throws IOException;

    class_1263 getEnderChestInventory();

    class_3222 getOnlinePlayer();
}
