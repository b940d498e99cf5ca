// Stand-in for fabric-permissions-api Permissions.
package me.lucko.fabric.api.permissions.v0;
import java.util.function.Predicate;
import net.minecraft.class_2168;
public final class Permissions {
  /**
   * The permission name is ignored here, whereas the real API asks permission providers before
   * falling back to the level.
   */
  public static Predicate<class_2168> require(String permission, int level) { return source -> source.method_9259(level); }
}
