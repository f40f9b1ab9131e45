package com.borland.jbcl.util;

/**
 * This class contains the French user-visible ("localizable") strings for this package.
 * Entries are looked up by position, so do NOT reorder them.
 */

public class ResTable_fr extends Res.Table {
   private static final String[] theseStrings = {
        "Apparence actuelle", // [0]

      "Composant racine",                   // [1]
      "L'incrément ColorWheel doit être compris entre 1-255", // [2]
      "Cycle ColorWheel incorrect : ",            //[3]

	};

	public static final String signature = "";

	public ResTable_fr() {
	  strings = theseStrings;
	}

  public static String getId() {
    return "package com.borland.jbcl.util; fr res";
  }
  public static long getCRC32() {
    return 1201579124L;
  }
}
