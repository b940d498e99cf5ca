// Stand-in for Minecraft ServerPlayerEntity and ServerPlayNetworkHandler.
package net.minecraft;
public class class_3222 extends class_1657 {
  public class_3222(java.util.UUID uuid, String name) { super(uuid, name); }
  public static class class_3244 { public class_3222 field_14140; }
}
