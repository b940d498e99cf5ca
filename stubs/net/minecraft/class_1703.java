// Stand-in for Minecraft ScreenHandler.
package net.minecraft;
public class class_1703 {
  public void method_7623() {}
  public void method_7593(int slot, int button, class_1713 action, class_1657 player) {}
}
