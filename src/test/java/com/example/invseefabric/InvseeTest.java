/*
 * Runs the mod against the stub server, issuing commands as Alex and inspecting the inventory
 * behind his open handler. The tests cover online edits, offline saving until Steve rejoins,
 * selector paging, and name suggestions with rejected sources.
 */
package com.example.invseefabric;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.authlib.GameProfile;
import java.nio.file.*;
import java.util.*;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

class InvseeTest {
  /**
   * JUnit makes a new instance per test, so each test gets its own random folder and never sees
   * another test's .dat files.
   */
  MinecraftServer server = new MinecraftServer(Path.of("target", UUID.randomUUID() + ""));
  List<class_3222> online = server.method_3760().method_14571();
  /**
   * The server lists Alex first and Steve second, with 3 diamonds in Steve's slot 0.
   */
  class_3222 alex = online.get(0), steve = online.get(1);
  class_1799 arrow = new class_1799(class_1802.field_8107);

  int run(String command, class_3222 player, int level) {
    return server.method_3734().method_9235().execute(command, new class_2168(server, player, level));
  }

  class_1263 screen(String command) {
    if (command != null) run(command, alex, 2);
    return ((class_1707) alex.field_7512).method_7629();
  }

  long click(int slot) {
    alex.field_7512.method_7593(slot, 0, class_1713.field_7790, alex);
    // Slot -1 triggers nothing in the selector, so click(-1) only counts the heads and arrow
    // shown.
    return ((class_1277) screen(null)).method_54454().stream().filter(stack -> !stack.method_7960()).count();
  }

  Path known(UUID uuid, String name) throws Exception {
    server.method_3793().method_14508(new GameProfile(uuid, name));
    class_2487 data = new class_2487();
    data.method_10567("Health", (byte) 20);
    Path file = Files.createDirectories(server.method_27050(class_5218.field_24182)).resolve(uuid + ".dat");
    class_2507.method_30614(data, file);
    return file;
  }

  @Test
  void editsReachAnOnlinePlayer() {
    var screen = screen("invsee Steve");
    // Asking for 9 of Steve's 3 diamonds yields the 3 there are.
    assertEquals(3, screen.method_5434(0, 9).method_7947());
    screen.method_5447(40, arrow);
    assertSame(arrow, steve.method_31548().method_5438(40));
    assertSame(steve.method_7274(), screen("endersee Steve"));
  }

  @Test
  void offlineEditsAreSavedUntilThePlayerJoins() throws Exception {
    // Taking Steve off the online list makes invsee go through his saved file.
    online.remove(steve);
    Path file = known(steve.method_5667(), "Steve");
    screen("invsee steve").method_5447(40, arrow);
    ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(server);
    var saved = class_2507.method_30613(file, null);
    // The tick's save kept Health and wrote the offhand stack as Slot 150.
    assertEquals(20, saved.method_10571("Health"));
    assertEquals((byte) 150, ((class_2487) saved.method_10554("Inventory", 10).get(0)).method_10571("Slot"));
    assertFalse(screen("invsee Steve").method_5438(40).method_7960());
    online.add(steve);
    ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(server);
    // With Steve online again, the next tick is expected to close Alex's screen, leaving his own
    // inventory handler.
    assertSame(alex.field_7498, alex.field_7512);
  }

  @Test
  void selectorListsOthersOpensThemAndPages() throws Exception {
    screen("endersee");
    assertEquals(1, click(-1));
    click(0);
    assertSame(steve.method_7274(), screen(null));
    // 59 unnamed saved players plus Steve make 60 others. Page 0 shows 53 heads and the arrow
    // (54), page 1 shows 7 heads and the arrow (8), and then the arrow wraps back to page 0.
    for (int i = 0; i < 59; i++) known(UUID.randomUUID(), null);
    screen("invsee");
    assertEquals(54, click(-1));
    assertEquals(8, click(53));
    assertEquals(54, click(53));
  }

  @Test
  void suggestsKnownNamesAndRefusesBadSources() throws Exception {
    known(UUID.randomUUID(), "sam");
    known(UUID.randomUUID(), null);
    assertEquals(List.of("sam", "Steve"), server.method_3734().method_9235().getCompletionSuggestions("invsee", "S", new class_2168(server, alex, 2)));
    // A console source, an unknown name and Alex naming himself are expected to total 0.
    assertEquals(0, run("invsee Steve", null, 4) + run("invsee Nobody", alex, 2) + run("invsee alex", alex, 2));
    assertThrows(IllegalArgumentException.class, () -> run("invsee Steve", alex, 1));
  }
}
