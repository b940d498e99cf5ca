// Stand-in for Minecraft ServerCommandSource.
package net.minecraft;
import net.minecraft.server.MinecraftServer;
public record class_2168(MinecraftServer method_9211, class_3222 player, int level) {
  /**
   * Throws NullPointerException for a non-player source, whereas the game throws
   * CommandSyntaxException.
   */
  public class_3222 method_9207() { return java.util.Objects.requireNonNull(player, "Not a player"); }
  public void method_9213(class_2561 text) { System.out.println("Error: " + text.getString()); }
  public boolean method_9259(int level) { return this.level >= level; }
}
