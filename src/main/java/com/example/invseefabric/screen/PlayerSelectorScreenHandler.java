/*
 * Fills a six-row container with one named head per known player other than the viewer, taking one
 * page of KnownPlayerIndex's list on each open, and stores a Runnable for each filled slot that
 * the click override runs. A head's Runnable builds that player's backend at click time and opens
 * a session in the chosen mode. The arrow's Runnable reopens the selector on the next page.
 */
package com.example.invseefabric.screen;

import com.example.invseefabric.InvseeFabricMod;
import com.example.invseefabric.session.SessionMode;
import com.example.invseefabric.util.KnownPlayerIndex;
import java.io.IOException;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

/**
 * Known players' heads, 53 to a page, and an arrow to the next. A click never moves an item.
 */
public final class PlayerSelectorScreenHandler extends class_1707 {
    private static final int PAGE_SIZE = 53;

    /**
     * Indexed by slot. A null entry marks an empty slot, and clicks on it do nothing.
     */
    private final Runnable[] clicks = new Runnable[PAGE_SIZE + 1];

    private PlayerSelectorScreenHandler(int syncId, class_3222 viewer, MinecraftServer server, SessionMode mode, int page) {
        super(class_3917.field_17327, syncId, viewer.method_31548(), new class_1277(PAGE_SIZE + 1), 6);
        var players = KnownPlayerIndex.list(server).stream().filter(player -> !player.uuid().equals(viewer.method_5667())).toList();
        int first = page * PAGE_SIZE;
        for (int slot = 0; slot < PAGE_SIZE && first + slot < players.size(); slot++) {
            var target = players.get(first + slot);
            // Players with no cached name are labelled by UUID. The same label goes to the backend
            // as the target name.
            String name = target.name() != null ? target.name() : target.uuid().toString();
            put(slot, new class_1799(class_1802.field_8575), name, () -> {
                try {
                    InvseeFabricMod.SESSION_MANAGER.openSession(viewer, InvseeFabricMod.SESSION_MANAGER.createBackend(server, target.uuid(), name), mode, server);
                } catch (IOException exception) {
                    // An IOException, such as the one for an offline player with no saved file, is
                    // only shown to the viewer in chat.
                    viewer.method_7353(class_2561.method_43470(exception.getMessage()), false);
                }
            });
        }
        if (players.size() > PAGE_SIZE) {
            // Wraps to page 0 after the last page. With 60 other players, page 1 starts at 53, and
            // 53 + 53 = 106 >= 60, so next is 0.
            int next = first + PAGE_SIZE < players.size() ? page + 1 : 0;
            put(PAGE_SIZE, new class_1799(class_1802.field_8107), "Next page", () -> open(viewer, server, mode, next));
        }
    }

    public static void open(class_3222 viewer, MinecraftServer server, SessionMode mode, int page) {
        viewer.method_17355(new class_747((syncId, playerInventory, player) -> new PlayerSelectorScreenHandler(syncId, viewer, server, mode, page),
            class_2561.method_43470("Select a player")));
    }

    @Override
    public void method_7593(int slot, int button, class_1713 action, class_1657 player) {
        // Slots outside 0 to 53 are ignored, and the superclass handler is never called.
        if (slot >= 0 && slot <= PAGE_SIZE && clicks[slot] != null) {
            clicks[slot].run();
        }
    }

    private void put(int slot, class_1799 stack, String name, Runnable click) {
        stack.method_57379(class_9334.field_49631, class_2561.method_43470(name));
        method_7629().method_5447(slot, stack);
        clicks[slot] = click;
    }
}
