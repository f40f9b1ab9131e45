package messagerie;

/**
 * Exception renvoyee lors de l'interdiction d'effectuer une operation utilisateur
 *
 */
public class NotAllowedOperation extends Exception {
  public NotAllowedOperation() {
  }

  public NotAllowedOperation(String message) {
    super(message);
  }

  public NotAllowedOperation(Throwable cause) {
    super(cause);
  }

  public NotAllowedOperation(String message, Throwable cause) {
    super(message, cause);
  }
}
