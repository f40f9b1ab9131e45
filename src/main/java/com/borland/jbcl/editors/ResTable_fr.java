/*
 * Supplies the French text for this package's editors as one fixed-order string array, which the
 * constructor hands to the inherited strings field. Callers fetch an entry by its index, so each
 * position is part of the contract. Related choices such as alignments, shapes and button sets sit
 * in contiguous runs. The static getId and getCRC32 methods return constants, so a caller can
 * identify this table without constructing it.
 */
package com.borland.jbcl.editors;

/**
 * This class contains the French user-visible ("localizable") strings for this package.
 * Entries are looked up by position, so do NOT reorder them.
 */

public class ResTable_fr extends Res.Table {
   /**
    * Blank entries, including the reserved run 64 to 68, only hold positions so that later indexes
    * stay where they are. The alignment run 18 to 33 is ordered horizontal-first: index = 18 + 4*h
    * + v, with h counting Left, Center, Right, HStretch and v counting Top, Middle, Bottom,
    * VStretch. So Center+Bottom is 18 + 4*1 + 2 = 24, and Right+VStretch is 18 + 8 + 3 = 29,
    * matching the inline markers.
    */
   private static final String[] theseStrings = {
      "Défaut",                 // [0]
      "True",
      "False",
      "Aucun",
      "Read uncommitted",       // [4]
      "Read committed",
      "Repeatable read",
      "Serializable",
      "(Inconnu)",              // [8]
      "Interbase",
      "Oracle",
      "<défaut>",               // [11]

      "not calculated",         // [12]
      "calculated",
      "aggregated",
      "lookup",

      "Ascii",                  // [16]
      "Encodé",

      "Left+Top",               // [18]
      "Left+Middle",
      "Left+Bottom",
      "Left+VStretch",
      "Center+Top",
      "Center+Middle",
      "Center+Bottom",
      "Center+VStretch",
      "Right+Top",
      "Right+Middle",
      "Right+Bottom",
      "Right+VStretch",         // [29]
      "HStretch+Top",
      "HStretch+Middle",
      "HStretch+Bottom",
      "HStretch+VStretch",

      "Left",                   // [34]
      "Center",
      "Right",

      // [37]
      "Plat",
      "En relief",
      "Enfoncé",

      // [40]
      "TextOnly",
      "ImageOnly",
      "TextAndImage",

      // [43]
	  "Horizontal",
	  "Vertical",

      // [45]
      "Rectangle",
      "Square",
      "RoundRect",
      "RoundSquare",
      "Ellipse",
      "Circle",
      "HorzLine",
      "VertLine",
      "PosSlopeLine",
      "NegSlopeLine",           // [54]

	  "Non assigné",            // [55]

	  // [56]
	  "Toutes les colonnes",
	  "Colonnes clé uniquement",
	  "Colonnes modifiées",

	  // [59]
	  "Nom de fichier :",
	  "Répertoire :",
	  "Nom de répertoire :",

	  // [62]
	  "Charger",
	  "Enregistrer",

	  // [64] reserved (5 entries)
	  "",
	  "",
      "",
	  "",
	  "",

	  // [69]
	  "Annuler",
	  "Annuler",

	  // [71]
	  "OkCancel",
	  "YesNo",
	  "YesNoCancel",

	  // [74]
	  "Pluses",
	  "Flèches",

      "Vers le haut", // [76]
      "",
      "Ajouter un enfant", // [78]
      "Retirer",
      "Effacer",

      "", // [81]
	  "Nouvel enfant",
      "Vers le haut",
      "",
      "Ajouter",
      "Retirer",
      "Effacer",
      "Indiquez les éléments. Utilisez <entrée> pour séparer les valeurs.",
      "Elément {0}",              //[89]

	  // [90]
	  "Ajouter une ligne",
	  "Retirer une ligne",
	  "Ajouter une colonne",
	  "Retirer une colonne",
	  "Indiquez les éléments de la grille. Utilisez les boutons pour insérer/retirer des lignes et des colonnes.", //[94]
      "SiNécessaire", // [95]
      "Toujours", // [96]
      "Jamais",  // [97]
      "Sélection d'un fichier", // [98]
      };

	public static final String signature = "";

	public ResTable_fr() {
	  // Assigns the array reference rather than a copy, so every instance of this table shares the
	  // same array.
	  strings = theseStrings;
	}

  public static String getId() {
    return "package com.borland.jbcl.editors; fr res";
  }
  public static long getCRC32() {
    return 2741193098L;
  }
}
