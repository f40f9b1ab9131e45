package messagerie;

/**
 * Renvoie une erreur de login deja existant
 *
 */
public class LoginAlreadyExistent extends Exception {
  /**
   * Constructeur par defaut
   */
  public LoginAlreadyExistent() {
  }

  public LoginAlreadyExistent(String message) {
    super(message);
  }

  public LoginAlreadyExistent(Throwable cause) {
    super(cause);
  }

  public LoginAlreadyExistent(String message, Throwable cause) {
    super(message, cause);
  }
}
