package messagerie;

/**
 * Exception appointants des problèmes de login et de mot de passe
 *
 */
public class BadPassword extends Exception {
  /**
   * Constructeur par defaut
   */
  public BadPassword() {
  }
}
