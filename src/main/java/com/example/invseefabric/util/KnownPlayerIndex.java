/*
 * Collects players into a UUID-keyed LinkedHashMap, so order is insertion order and an online
 * player keeps their live name. Each playerdata .dat file adds its UUID, named from the user cache
 * or null.
 */
package com.example.invseefabric.util;

import com.mojang.authlib.GameProfile;

import java.util.*;

import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

/**
 * Online players, then those with saved data, named from the user cache.
 */
public final class KnownPlayerIndex {
    public record KnownPlayer(UUID uuid, String name) {
    }

    private KnownPlayerIndex() {
    }

    public static List<KnownPlayer> list(MinecraftServer server) {
        Map<UUID, KnownPlayer> players = new LinkedHashMap<>();
        for (class_3222 player : server.method_3760().method_14571()) {
            players.put(player.method_5667(), new KnownPlayer(player.method_5667(), player.method_5820()));
        }
        // With no playerdata folder, list() is null.
        var files = server.method_27050(class_5218.field_24182).toFile().list((folder, file) -> file.endsWith(".dat"));
        for (String file : files == null ? new String[0] : files) {
            // Drops the four-character .dat suffix. A file name that is not a UUID makes
            // fromString throw and the whole call fail.
            UUID uuid = UUID.fromString(file.substring(0, file.length() - 4));
            players.putIfAbsent(uuid, new KnownPlayer(uuid, server.method_3793().method_14512(uuid).map(GameProfile::getName).orElse(null)));
        }
        return new ArrayList<>(players.values());
    }

    public static Optional<KnownPlayer> findByName(MinecraftServer server, String name) {
        // The match ignores case. Entries with a null name never match, and the first hit wins.
        return list(server).stream().filter(player -> name.equalsIgnoreCase(player.name())).findFirst();
    }
}
