// Stand-in for Minecraft PlayerEntity.
package net.minecraft;
import java.util.UUID;
public class class_1657 {
  final UUID uuid;
  final String name;
  final class_1277 inventory = new class_1277(41), enderChest = new class_1277(27);
  public final class_1703 field_7498 = new class_1703();
  public class_1703 field_7512 = field_7498;
  public class_1657(UUID uuid, String name) { this.uuid = uuid; this.name = name; }
  public UUID method_5667() { return uuid; }
  public String method_5820() { return name; }
  public class_1277 method_31548() { return inventory; }
  public class_1277 method_7274() { return enderChest; }
  public void method_7346() { field_7512 = field_7498; }
  public void method_7353(class_2561 text, boolean overlay) { System.out.println(name + ": " + text.getString()); }
  public void method_17355(class_747 factory) {
    // Uses sync id 1 and leaves the old handler unclosed, whereas the game closes any open screen
    // first and increments the id.
    field_7512 = factory.factory().createMenu(1, inventory, this);
    var shown = ((class_1707) field_7512).method_7629();
    System.out.print(name + " sees " + factory.method_5476().getString() + ":");
    for (int i = 0; i < shown.method_5439(); i++) System.out.print(shown.method_5438(i).method_7960() ? "" : " " + i + "=" + shown.method_5438(i));
    System.out.println();
  }
}
