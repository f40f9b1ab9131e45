/*
 * Holds the French text for the model package in one positional array. SQL keyword fragments and
 * option tags come first, followed by tree and table-model error messages.
 */
package com.borland.jbcl.model;

/**
 * This class contains the French user-visible ("localizable") strings for this package.
 * Entries are looked up by position, so do NOT reorder them.
 */

public class ResTable_fr extends Res.Table {
   /**
    * Entries 0 to 13 keep their surrounding spaces and parentheses so they can be joined directly
    * around names and values. The messages from 15 on use {n} argument slots and write an
    * apostrophe as '', as MessageFormat patterns require.
    */
   private static final String[] theseStrings = {
      "DELETE FROM ",                  // [0]
      "INSERT INTO ",

      ") VALUES (",                    // [2]

      ":Partial",

      ":Next",
      ":Prior",
      ":CaseInsensitive", // [6]
      ":Closest",
      ":First",
      ":Last",
      ":Fast",
      " WHERE ",         // [11]


      "UNKNOWN", // [12]
      "SELECT ",

      "", // [14]

      "Impossible d''ajouter {0} à {1} : c''est déjà un enfant de {2}", // [15]
      "Circularité de l''arborescence dans les enfants de {0} après {1}",
      "Le noeud de l''arborescence {0} contient déjà l''enfant {1}",
      "Le noeud de l''arborescence {0} est déjà un enfant de {1}",
      "Le noeud de l''arborescence {0} contient {1} qui a (ont) les mêmes parents",
      "", // [20]
      "",
      "Ce modèle ne supporte par de taille variable", // [22]
      "Ce modèle ne supporte par les lignes variables", // [23]
      "Ce modèle ne supporte par les colonnes variables", // [24]
      "Erreur",
      "Un modèle doit être défini avant d'appeler cette méthode"};

	public static final String signature = "";

	public ResTable_fr() {
	  strings = theseStrings;
	}

  public static String getId() {
    return "package com.borland.jbcl.model; fr res";
  }
  public static long getCRC32() {
    return 3521306772L;
  }
}
