// Stand-in for Minecraft ItemStack.
package net.minecraft;
import net.minecraft.class_1802.class_1792;
public class class_1799 {
  public static final class_1799 field_8037 = new class_1799(null, 0);
  final class_1792 item;
  int count;
  Object name;
  public class_1799(class_1792 item) { this(item, 1); }
  public class_1799(class_1792 item, int count) { this.item = item; this.count = count; }
  public boolean method_7960() { return count <= 0; }
  public int method_7947() { return count; }
  public class_1799 method_7971(int amount) { int n = Math.min(amount, count); count -= n; return new class_1799(item, n); }
  /**
   * Keeps one value whatever the component type, whereas the game stores each type separately.
   */
  public <T> void method_57379(class_9334.class_9331<T> type, T value) { name = value; }
  public class_2520 method_57358(class_7225.class_7874 registries) { class_2487 nbt = new class_2487(); nbt.put("id", item.id()); nbt.put("count", count); return nbt; }
  public static class_1799 method_57359(class_7225.class_7874 registries, class_2487 nbt) { return nbt.get("id") instanceof String id ? new class_1799(new class_1792(id), (Integer) nbt.get("count")) : field_8037; }
  public String toString() { return count + " " + item.id() + (name == null ? "" : " " + ((class_2561) name).getString()); }
}
