/*
 * Stateless text helpers for command code: matchNames filters sub command names for tab
 * completion, and formatMessage fills numbered placeholders in a message's text. Both are static,
 * and the INSTANCE singleton holds no state.
 */
package de.valronix.multiplugins.core.utils;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import de.valronix.multiplugins.core.Message;
import de.valronix.multiplugins.core.SubCommand;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class MessageUtils {
   public static final MessageUtils INSTANCE = new MessageUtils();

   private MessageUtils() {
   }

   /**
    * Collects each sub command's name, then keeps those that start with the input lower-cased
    * under Locale.ROOT; the name itself is not lower-cased and the check is case-sensitive.
    * Example: input "Ra" becomes "ra" and keeps "rain". An empty input matches every name.
    */
   public static List matchNames(String input, Set subCommands) {
      Intrinsics.checkNotNullParameter(input, "");
      Intrinsics.checkNotNullParameter(subCommands, "");
      Iterable subCommandIterable = subCommands;
      Collection names = new ArrayList(CollectionsKt.collectionSizeOrDefault(subCommandIterable, 10));
      Iterator subCommandIterator = subCommandIterable.iterator();

      while (subCommandIterator.hasNext()) {
         Object item = subCommandIterator.next();
         SubCommand subCommand = (SubCommand) item;
         names.add(subCommand.getName());
      }

      Iterable nameIterable = (List) names;
      Collection matches = (Collection) (new ArrayList());
      Iterator nameIterator = nameIterable.iterator();

      // Keeps the names that start with the lower-cased input
      while (nameIterator.hasNext()) {
         Object element = nameIterator.next();
         String name = (String) element;
         String lowerInput = input.toLowerCase(Locale.ROOT);
         Intrinsics.checkNotNullExpressionValue(lowerInput, "");
         if (StringsKt.startsWith(name, lowerInput, false)) {
            matches.add(element);
         }
      }

      return (List) matches;
   }

   /**
    * Numbers use German grouping and decimal marks, so 12000 becomes "12.000" and 1.5 becomes
    * "1,5"; other arguments use toString. Every occurrence of each placeholder is replaced in
    * argument order, and a placeholder without an argument stays as text. Example: "{0} has {1}"
    * with ("world", 3) gives "world has 3".
    */
   public static String formatMessage(Message message, Object... args) {
      Intrinsics.checkNotNullParameter(message, "");
      Intrinsics.checkNotNullParameter(args, "");
      NumberFormat nfDE = NumberFormat.getInstance(Locale.GERMANY);
      String result = message.getValue();
      int i = 0;
      Object[] items = args;
      int position = 0;

      // Replaces each placeholder {n} with the n-th argument
      for (int length = items.length; position < length; ++position) {
         Object item = items[position];
         int index = i++;
         String current = result;
         String placeholder = "{" + index + '}';
         String replacement;
         if (item instanceof Number) {
            replacement = nfDE.format(item);
            Intrinsics.checkNotNullExpressionValue(replacement, "");
         } else {
            replacement = item.toString();
         }

         result = StringsKt.replace(current, placeholder, replacement, false);
      }

      return result;
   }
}
