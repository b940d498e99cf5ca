// Stand-in for Brigadier SuggestionProvider and SuggestionsBuilder.
package com.mojang.brigadier.suggestion;
import com.mojang.brigadier.context.CommandContext;
import java.util.*;
import java.util.concurrent.CompletableFuture;
public interface SuggestionProvider<S> {
  CompletableFuture<List<String>> getSuggestions(CommandContext<S> context, SuggestionsBuilder builder);
  record SuggestionsBuilder(String getRemaining, List<String> suggestions) {
    public SuggestionsBuilder suggest(String text) { suggestions.add(text); return this; }
    /**
     * Gives plain strings, whereas Brigadier builds a Suggestions object.
     */
    public CompletableFuture<List<String>> buildFuture() { return CompletableFuture.completedFuture(suggestions); }
  }
}
