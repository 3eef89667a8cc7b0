/*
 * Parses version strings into integer parts and orders them numerically, part by part. Text after
 * the first dash is ignored, and a string that fails to parse becomes 1.0.0 instead of throwing.
 */
package de.valronix.multiplugins.core.utils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;

public final class Version implements Comparable {
   private final int[] parts;

   /**
    * Example: "2.10.1-beta" splits to "2.10.1", then to [2, 10, 1]; "2.x" throws
    * NumberFormatException inside the try and yields [1, 0, 0].
    */
   public Version(String versionString) {
      Intrinsics.checkNotNullParameter(versionString, "");

      int[] parsed;
      try {
         // Only the part before the first "-" holds the version numbers
         String[] dashDelimiter = new String[]{"-"};
         List sections = StringsKt.split(versionString, dashDelimiter, false, 0);
         Intrinsics.checkNotNullParameter(sections, "");
         if (sections.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
         }
         String[] dotDelimiter = new String[]{"."};
         List numbers = StringsKt.split((CharSequence) sections.get(0), dotDelimiter, false, 0);
         int size = numbers.size();
         int[] values = new int[size];
         for (int i = 0; i < size; i++) {
            values[i] = Integer.parseInt((String) numbers.get(i));
         }
         parsed = values;
      } catch (Exception exception) {
         parsed = new int[]{1, 0, 0};
      }

      this.parts = parsed;
   }

   /**
    * Missing trailing parts count as 0, so 1.2 compares equal to 1.2.0, and 2.10 is greater than
    * 2.9 because 10 > 9 numerically. Returns only -1, 0 or 1.
    */
   public final int compare(Version other) {
      Intrinsics.checkNotNullParameter(other, "");
      int maxLength = Math.max(this.parts.length, other.parts.length);

      for (int i = 0; i < maxLength; ++i) {
         int part1 = i < this.parts.length ? this.parts[i] : 0;
         int part2 = i < other.parts.length ? other.parts[i] : 0;
         if (part1 != part2) {
            return part1 < part2 ? -1 : 1;
         }
      }

      return 0;
   }

   /**
    * Compares the part arrays element by element, without the zero padding that compare uses.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null || !Intrinsics.areEqual(this.getClass(), other.getClass())) {
         return false;
      } else {
         Version otherVersion = (Version) other;
         return Arrays.equals(this.parts, otherVersion.parts);
      }
   }

   @Override
   public final int hashCode() {
      return Arrays.hashCode(this.parts);
   }

   /**
    * The cast makes a non-Version argument throw ClassCastException.
    */
   @Override
   public final int compareTo(Object other) {
      return this.compare((Version) other);
   }
}
