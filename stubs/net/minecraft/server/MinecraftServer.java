// Stand-in for Minecraft server and Fabric Loader; main is the start.
package net.minecraft.server;
import com.mojang.authlib.GameProfile;
import java.nio.file.*;
import java.util.*;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.*;
public class MinecraftServer {
  static {
    try (var json = new Scanner(MinecraftServer.class.getResourceAsStream("/fabric.mod.json"))) {
      json.findWithinHorizon("\"main\"[^\"]*\"([^\"]+)", 0);
      ((ModInitializer) Class.forName(json.match().group(1)).getConstructor().newInstance()).onInitialize();
    } catch (Exception e) { throw new Error(e); }
  }
  final Path world;
  final class_3324 players = new class_3324();
  final class_3312 userCache = new class_3312();
  final class_2170 commandManager = new class_2170();
  public MinecraftServer(Path world) {
    this.world = world;
    // Starts with Alex and Steve online and Steve holding 3 diamonds in slot 0, whereas a real
    // server starts with no players.
    for (String name : new String[] {"Alex", "Steve"}) players.add(new class_3222(UUID.randomUUID(), name));
    players.get(1).method_31548().method_5447(0, new class_1799(class_1802.field_8477, 3));
  }
  public class_3324 method_3760() { return players; }
  public class_3312 method_3793() { return userCache; }
  /**
   * Returns null here, whereas the game's registry manager is never null.
   */
  public class_7225.class_7874 method_30611() { return null; }
  public Path method_27050(class_5218 path) { return world.resolve(path.method_27423()); }
  public class_2170 method_3734() { return commandManager; }
  public static void main(String[] args) throws Exception {
    MinecraftServer server = new MinecraftServer(Files.createTempDirectory("world"));
    class_2168 alex = new class_2168(server, server.players.get(0), 2);
    for (String command : args) {
      System.out.println("/" + command + " returned " + server.commandManager.method_9235().execute(command, alex));
      ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(server);
    }
  }
  public static class class_3324 extends ArrayList<class_3222> {
    public List<class_3222> method_14571() { return this; }
    public class_3222 method_14602(UUID uuid) { return stream().filter(p -> p.method_5667().equals(uuid)).findFirst().orElse(null); }
  }
  public static class class_3312 extends HashMap<UUID, GameProfile> {
    public void method_14508(GameProfile profile) { put(profile.getId(), profile); }
    public Optional<GameProfile> method_14512(UUID uuid) { return Optional.ofNullable(get(uuid)); }
  }
}
