package com.borland.jbcl.sql.monitor;

/**
 * This class contains the French user-visible ("localizable") strings for this package.
 * Entries are looked up by position, so do NOT reorder them.
 */

public class ResTable_fr extends Res.Table {
   private static final String[] theseStrings = {
	 "Activer la sortie historique",                                        //[0]
	 "",                                                                    //[1]
	 "Enregistrer",                                                         //[2]
	 "",                                                                    //[3]
	 "Effacer l'historique",                                                //[4]
	 "",                                                                    //[5]
	 "Enregistrement de la sortie dans un fichier",              // [6]
     "Dialogue de surveillance JDBC", // [7]

	 };

	public static final String signature = "";

	public ResTable_fr() {
	  strings = theseStrings;
	}

  public static String getId() {
    return "package com.borland.jbcl.sql.monitor; fr res";
  }
  public static long getCRC32() {
    return 2466225959L;
  }
}
