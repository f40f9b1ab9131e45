package messagerie;

/**
 * Renvoie une erreur indiquant qu'un fichier est corrompu
 *
 */
public class CorruptFileException extends Exception {
  public CorruptFileException(String message) {
    super(message);
  }
}
