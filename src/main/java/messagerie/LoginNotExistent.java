package messagerie;

/**
 * Renvoie une erreur expliquant qu'un login n'est pas existant
 *
 */
public class LoginNotExistent extends Exception {
  /**
   * Constructeur par defaut
   */
  public LoginNotExistent() {
  }
}
