/*
 * Provides the French strings for the view package in one array that is read by position and
 * handed by the constructor to the inherited strings field. Entries 0 to 13 are runtime messages,
 * several with a {0} argument slot. Entries 14 to 72 describe component properties, 73 to 92
 * describe grid properties and 93 to 98 describe list properties. getId and getCRC32 are static,
 * so a caller can identify the table without constructing it.
 */
package com.borland.jbcl.view;

/**
 * This class contains the French user-visible ("localizable") strings for this package.
 * Entries are looked up by position, so do NOT reorder them.
 */

public class ResTable_fr extends Res.Table {
   /**
    * Inserting or deleting an entry anywhere shifts every later index and changes which text each
    * lookup returns. Position 71 shows the pattern for keeping a slot: it holds an empty
    * placeholder. The inline index markers are plain comments that nothing checks, so each section
    * has to be recounted by hand. For example, the grid section starts at 73, and "Largeur de
    * colonne par défaut" is its fifth entry, 73 + 4 = 77, matching its marker. The list section
    * begins right after the last grid entry at 92.
    */
   private static final String[] theseStrings = {
	  "Impossible d'utiliser FileDialog sans un cadre", // [0]
	  "Alignement vertical incorrect : {0}",
	  "Alignement horizontal incorrect : {0}",
	  "Impossible de trouver le fichier : {0}",
	  "Sélectionner un fichier image à charger",
	  "Colonne {0}",
	  "{0} hors limites",
	  "firstRect et secondRect doivent être des objets Rectangle construits",
	  "Valeur de sous-focalisation incorrecte (hors limites).",
	  "Le flux ne supporte pas la réinitialisation", //[9]
	  "ItemEditor ne peut pas valider la valeur en cours",
	  "...", // [11]
	  "",
	  "Colonne {0}",

      // Property descriptions [14]
      "Paramètre d'alignement",
      "Toujours démarrer la session d'édition",
      "Démarrer automatiquement l'édition quand une touche est tapée",
      "Insérer un objet de données vierge quand un composant est vide",
      "Couleur du fond",

      "Nom de colonne de l'ensemble de données",
      "source de données de l'ensemble de données",
      "toolTipText automatique depuis le modèle",                                                              //[21]
      "Dessin double-tampon",                                                                               //[22]
      "Modifier l'élément de sous-focalisation quand la souris est tirée",
      "Autoriser l'édition en place",
      "Etat activé",
      "Bordures plates",
      "Etat de focalisation", // [27]
      "Fonte par défaut",

      "Couleur du texte",

      "Taille automatique ItemEditors",                                      // [30]
      "Indentation horizontale (pixels)",                       // [31]

     "Marges de l'élément [haut, gauche, bas, droite] (pixels)",

      "Tableau de chaînes d'élément",   // [33]

      "Texte du libellé",
      "Tableau de chaînes de libellés",                     //[35]

       "Gestionnaire de disposition pour les composants contenus",  // [36]
      "Marge de gauche (pixels)",                      //[37]
      "Espacement de bordure [haut, gauche, bas, droite] (pixels)",

      "Modèle de données",

      "Autoriser la sélection multiple",                                                                               // [40]

      "Naviguer avec l'ensemble de données (curseur ligne)",

      "Paramètre opaque (faux == transparent)",

      "Paramètre orientation",                       //[43]
      "Afficher l'élément retourné",                                     //[44]

      "Valider automatiquement après l'édition",                                                         // [45]

      "Valider automatiquement après la perte de focalisation",
      "Taille de disposition préférée (pixels)",

      "Etat lecture seule",
      "Etat redimensionnable",

      "Politique d'affichage de la barre de défilement",
      "Etat sélectionnable",

      "Etat sélectionné",
      "Afficher le rectangle de focalisation",

      "Afficher la barre de défilement horizontale (si nécessaire)",

      "Afficher le menu déroulant", // [55]

      "Afficher la barre de défilement verticale (si nécessaire)",

      "Taille initiale",

      "Aligner le déroulement à l'origine", // [58]

      "Chaîne de texte",
      "Texture de fond en mosaïque",

      "Texte d'aide dans le conseil",

      "Dessin transparent",                  //[62]

      "Chaîne de titre",

      "URL de l'image",                      //[64]

      "Marge du haut (pixels)",

      "Gestionnaire de vue",

      "Etat visible",

      "Espace horizontal (pixels)",

      "Espace vertical (pixels)",                     // [69]

      "Image",                               //[70]
      "",                                                     //[71] reserved
      "Chaîne de commande action",                        //[72]

	  // -----------------------   Table properties [73]
	  "Ajouter automatiquement des lignes à la fin de la grille",

      "Hauteur de l'en-tête de colonne (pixels)",
      "Afficher l'en-tête de colonne",

      "Tailles de colonne (int[])",

      "Largeur de colonne par défaut (pixels)", // [77]

      "Couleur de ligne de la grille",
      "Afficher les lignes de grille",

      "Afficher les lignes horizontales de la grille",

      "Autoriser le réordonnancement de colonne",
      "Naviguer quand la touche ENTREE est appuyée",
      "Naviguer dans la grille quand la touche TAB est appuyée",

      "Autoriser le redimensionnement de colonne", // [84]
      "Autoriser le redimensionnement de ligne",  // [85]

      "Afficher l'en-tête de ligne",                 // [86]

      "Largeur de l'en-tête de ligne (pixels)",      // [87]

      "Sélectionner la colonne entière",
      "Sélectionner la ligne entière",

      "Trier la colonne sur un clic de l'en-tête (nécessite DataSet)",

      "Cellule de sous-focalisation en cours [ligne, colonne]",

      "Afficher les lignes verticales de la grille",


      // -----------------------   List properties [93]
      "Ajouter automatiquement les éléments à la fin de la liste",

      "Hauteur de l'élément (pixels)",

      "Largeur de l'élément (pixels)",

      "Les lignes ont toutes la même hauteur",
      "Les lignes ont toutes la même largeur",
      "Index de sous-focalisation en cours",

  };

	/**
	 * A constant variable initialised from a literal, so classes that read it get the value
	 * inlined when they are compiled, not looked up at run time.
	 */
	public static final String signature = "";

	public ResTable_fr() {
	  // Stores a reference to the static array rather than a copy, so every instance of this table
	  // shares one set of strings.
	  strings = theseStrings;
	}

    /**
     * Returns a fixed identifier naming the package and the fr locale; it uses no instance state.
     */
    public static String getId() {
        return "package com.borland.jbcl.view; fr res";
    }
    /**
     * Returns a literal constant; nothing here derives it from the array, so editing the strings
     * does not change it by itself.
     */
    public static long getCRC32() {
        return 480696010L;
    }
}
