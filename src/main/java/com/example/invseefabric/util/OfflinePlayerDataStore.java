/*
 * Reads playerdata/<uuid>.dat into a compound that is kept whole, and decodes its Inventory and
 * EnderItems lists into a 41-entry list and a 27-slot inventory that callers edit in place. On
 * save, only those two lists are rebuilt in the compound before the file is written back, so other
 * keys such as Health survive.
 */
package com.example.invseefabric.util;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.UUID;

import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

/**
 * A player's saved data. Inventory index 36-39 (armor) is Slot 100-103, 40 (offhand) Slot 150;
 * every other index, the ender chest's too, is its own Slot.
 */
public final class OfflinePlayerDataStore {
    private final Path file;
    private final class_2487 data;
    private final List<class_1799> playerInventory = new class_1277(41).method_54454();
    private final class_1277 enderChestInventory = new class_1277(27);

    public OfflinePlayerDataStore(MinecraftServer server, UUID uuid) throws IOException {
        file = server.method_27050(class_5218.field_24182).resolve(uuid + ".dat");
        // A missing file fails construction, so an instance always has loaded data.
        if (!exists()) {
            throw new IOException("No saved data was found for that player.");
        }
        data = class_2507.method_30613(file, class_2505.method_53898());
        read("Inventory", playerInventory, server.method_30611());
        read("EnderItems", enderChestInventory.method_54454(), server.method_30611());
    }

    public List<class_1799> getPlayerInventory() {
        return playerInventory;
    }

    public class_1277 getEnderChestInventory() {
        return enderChestInventory;
    }

    public boolean exists() {
        return Files.exists(file);
    }

    public void save(class_7225.class_7874 registries) throws IOException {
        write("Inventory", playerInventory, registries);
        write("EnderItems", enderChestInventory.method_54454(), registries);
        class_2507.method_30614(data, file);
    }

    private void read(String key, List<class_1799> stacks, class_7225.class_7874 registries) {
        for (class_2520 element : data.method_10554(key, class_2520.field_33260)) {
            class_2487 entry = (class_2487) element;
            for (int index = 0; index < stacks.size(); index++) {
                // Masks the Slot byte to 0 to 255, so the offhand's 150, stored as the signed byte
                // -106, matches again. An entry whose Slot maps to no index is skipped and is
                // absent from the next write.
                if (slotOf(index) == (entry.method_10571("Slot") & 255)) {
                    stacks.set(index, class_1799.method_57359(registries, entry));
                }
            }
        }
    }

    private void write(String key, List<class_1799> stacks, class_7225.class_7874 registries) {
        class_2499 list = new class_2499();
        for (int index = 0; index < stacks.size(); index++) {
            // Empty stacks get no entry, so each written list holds only filled slots.
            if (!stacks.get(index).method_7960()) {
                class_2487 entry = (class_2487) stacks.get(index).method_57358(registries);
                entry.method_10567("Slot", (byte) slotOf(index));
                list.add(entry);
            }
        }
        data.method_10566(key, list);
    }

    private static int slotOf(int index) {
        // For example, 5 → 5, 37 → 101 and 40 → 150. An ender chest index from 0 to 26 maps to
        // itself.
        return index < 36 ? index : index < 40 ? index + 64 : 150;
    }
}
