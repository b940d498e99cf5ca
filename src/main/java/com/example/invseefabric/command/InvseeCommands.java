/*
 * Registers /invsee and /endersee, each gated by its own permission node with operator level 2 as
 * the fallback from the permissions API. Without an argument the command opens the player selector
 * for the caller. With a name, it resolves the name through KnownPlayerIndex, refuses the caller's
 * own UUID, builds a backend through the shared session manager and opens a session in the
 * matching mode. Both commands share one name suggester built from the known player list.
 */
package com.example.invseefabric.command;

import com.example.invseefabric.InvseeFabricMod;
import com.example.invseefabric.backend.TargetInventoryBackend;
import com.example.invseefabric.screen.PlayerSelectorScreenHandler;
import com.example.invseefabric.session.SessionMode;
import com.example.invseefabric.util.KnownPlayerIndex;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.SuggestionProvider;

import java.io.IOException;
import java.util.Comparator;
import java.util.Locale;
import java.util.stream.Stream;

import me.lucko.fabric.api.permissions.v0.Permissions;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public final class InvseeCommands {
    /**
     * Drops null or blank names, sorts case-insensitively and keeps names whose lowercase form
     * starts with the lowercased typed text; e.g. typing "ST" offers "stella" before "Steve",
     * because "stel" sorts before "stev".
     */
    private static final SuggestionProvider<class_2168> ALL_KNOWN_PLAYER_SUGGESTIONS = (context, builder) -> {
        String remaining = builder.getRemaining().toLowerCase(Locale.ROOT);
        Stream<String> names = KnownPlayerIndex.list(context.getSource().method_9211()).stream()
            .map(KnownPlayerIndex.KnownPlayer::name)
            .filter(name -> name != null && !name.isBlank())
            .sorted(Comparator.comparing(name -> name.toLowerCase(Locale.ROOT)));
        names.filter(name -> name.toLowerCase(Locale.ROOT).startsWith(remaining)).forEach(builder::suggest);
        return builder.buildFuture();
    };

    private InvseeCommands() {
    }

    public static void register() {
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            dispatcher.register(
                class_2170.method_9247("invsee")
                    .requires(Permissions.require("invsee.use", 2))
                    .executes(ctx -> openSelector(ctx, SessionMode.INVENTORY))
                    .then(class_2170.method_9244("target", StringArgumentType.word())
                        .suggests(ALL_KNOWN_PLAYER_SUGGESTIONS)
                        .executes(ctx -> openDirect(ctx, SessionMode.INVENTORY)))
            );
        });

        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            dispatcher.register(
                class_2170.method_9247("endersee")
                    .requires(Permissions.require("ecsee.use", 2))
                    .executes(ctx -> openSelector(ctx, SessionMode.ENDER_CHEST))
                    .then(class_2170.method_9244("target", StringArgumentType.word())
                        .suggests(ALL_KNOWN_PLAYER_SUGGESTIONS)
                        .executes(ctx -> openDirect(ctx, SessionMode.ENDER_CHEST)))
            );
        });
    }

    private static int openSelector(CommandContext<class_2168> ctx, SessionMode mode) {
        class_2168 source = ctx.getSource();
        class_3222 viewer;
        // method_9207 throws when the source is not a player, such as the console; the catch
        // reports that and returns 0 so Brigadier counts the command as failed.
        try {
            viewer = source.method_9207();
        } catch (Exception exception) {
            source.method_9213(class_2561.method_43470("This command must be executed by a player."));
            return 0;
        }
        PlayerSelectorScreenHandler.open(viewer, source.method_9211(), mode, 0);
        return 1;
    }

    private static int openDirect(CommandContext<class_2168> ctx, SessionMode mode) {
        class_2168 source = ctx.getSource();
        class_3222 viewer;
        try {
            viewer = source.method_9207();
        } catch (Exception exception) {
            source.method_9213(class_2561.method_43470("This command must be executed by a player."));
            return 0;
        }

        // StringArgumentType.word() stops at the first space, so only single-word names reach the
        // lookup.
        String rawName = StringArgumentType.getString(ctx, "target");
        KnownPlayerIndex.KnownPlayer target = KnownPlayerIndex.findByName(source.method_9211(), rawName).orElse(null);
        if (target == null) {
            source.method_9213(class_2561.method_43470("Unable to resolve that player."));
            return 0;
        }
        // Comparing UUIDs rather than names means a different spelling or letter case of one's own
        // name is still refused.
        if (target.uuid().equals(viewer.method_5667())) {
            source.method_9213(class_2561.method_43470("You cannot use this command on yourself."));
            return 0;
        }
        // Both calls sit in the try, so an IOException from building the backend or from opening
        // the session is shown to the caller as its bare message and the command returns 0.
        try {
            TargetInventoryBackend backend = InvseeFabricMod.SESSION_MANAGER.createBackend(source.method_9211(), target.uuid(), target.name());
            InvseeFabricMod.SESSION_MANAGER.openSession(viewer, backend, mode, source.method_9211());
            return 1;
        } catch (IOException exception) {
            source.method_9213(class_2561.method_43470(exception.getMessage()));
            return 0;
        }
    }
}
