// Stand-in for Minecraft Items and Item.
package net.minecraft;
public class class_1802 {
  public static final class_1792 field_8575 = new class_1792("player_head"), field_8107 = new class_1792("arrow"), field_8477 = new class_1792("diamond");
  public record class_1792(String id) {}
}
