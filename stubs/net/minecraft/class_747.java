// Stand-in for Minecraft SimpleNamedScreenHandlerFactory and ScreenHandlerFactory.
package net.minecraft;
public record class_747(class_1270 factory, class_2561 method_5476) {
  public interface class_1270 { class_1703 createMenu(int syncId, class_1277 playerInventory, class_1657 player); }
}
