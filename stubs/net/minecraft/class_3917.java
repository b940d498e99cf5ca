// Stand-in for Minecraft ScreenHandlerType.
package net.minecraft;
public class class_3917 {
  public static final class_3917 field_17326 = new class_3917(), field_18667 = new class_3917(), field_17327 = new class_3917();
}
