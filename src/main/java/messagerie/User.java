/*
 * Holds a user's display name, login and password, serialized inside the Hashtable that Mail
 * writes to its users file. Both change methods require the current password and throw BadPassword
 * otherwise; the login is fixed after construction.
 */
package messagerie;

import java.io.Serializable;

/**
 * User
 *
 */
public class User implements Serializable{
  private String name;
  private String login;
  private String password;

  public void changePassword(String oldPassword,String newPassword) throws BadPassword {
    if (oldPassword.equals(password)) {
      password = newPassword;
    }else{
          throw new BadPassword();
    }
  }

  public void changeName(String password, String newName) throws BadPassword {
    if (!password.equals(this.password)) {
      throw new BadPassword();
    }
    name = newName;
  }

  public String getLogin() {
    return login;
  }

  public String getName() {
    return name;
  }

  public String getPassword() {
    return password;
  }

  public User(String name, String login,String password) {
    this.name = name;
    this.login = login;
    this.password = password;
  }

  /**
   * Shows name and login only, never the password.
   */
  public String toString() {
    String res = "";
    res += "Nom\t:" + getName() + "\n";
    res += "Login\t:" + getLogin() + "\n";
    return res;
  }
}
