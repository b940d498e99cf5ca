// Stand-in for Minecraft CommandManager.
package net.minecraft;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.CommandDispatcher.Node;
import com.mojang.brigadier.arguments.StringArgumentType;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
public class class_2170 {
  final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
  public class_2170() { CommandRegistrationCallback.EVENT.invoker().register(dispatcher, null, null); }
  public CommandDispatcher<class_2168> method_9235() { return dispatcher; }
  public static Node<class_2168> method_9247(String name) { return new Node<>(name); }
  /**
   * The argument type is ignored here, whereas the game parses input by the given type.
   */
  public static Node<class_2168> method_9244(String name, StringArgumentType type) { return new Node<>(name); }
}
