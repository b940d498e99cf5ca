// Stand-in for Brigadier CommandDispatcher and argument builders.
package com.mojang.brigadier;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.SuggestionProvider;
import java.util.*;
import java.util.function.*;
public class CommandDispatcher<S> {
  final Map<String, Node<S>> roots = new HashMap<>();
  public void register(Node<S> node) { roots.put(node.name, node); }
  public int execute(String input, S source) {
    String[] words = input.split(" ");
    Node<S> node = roots.get(words[0]);
    // Unknown, disallowed or too-long input throws IllegalArgumentException here, where Brigadier
    // throws CommandSyntaxException.
    if (node == null || !node.requires.test(source) || words.length > 2) throw new IllegalArgumentException("Unknown command: " + input);
    if (words.length == 2) node = node.child;
    return node.command.applyAsInt(new CommandContext<>(source, words.length == 2 ? Map.of(node.name, words[1]) : Map.of()));
  }
  public List<String> getCompletionSuggestions(String command, String typed, S source) {
    return roots.get(command).child.suggestions.getSuggestions(new CommandContext<>(source, Map.of()), new SuggestionProvider.SuggestionsBuilder(typed, new ArrayList<>())).join();
  }
  public static class Node<S> {
    final String name;
    Node<S> child;
    Predicate<S> requires = source -> true;
    ToIntFunction<CommandContext<S>> command;
    SuggestionProvider<S> suggestions;
    public Node(String name) { this.name = name; }
    public Node<S> then(Node<S> child) { this.child = child; return this; }
    public Node<S> requires(Predicate<S> requires) { this.requires = requires; return this; }
    public Node<S> executes(ToIntFunction<CommandContext<S>> command) { this.command = command; return this; }
    public Node<S> suggests(SuggestionProvider<S> suggestions) { this.suggestions = suggestions; return this; }
  }
}
