/*
 * Holds one serializable message: recipient and sender logins, the sender's password, subject,
 * body and a send date. Mail checks getSourcePassword against the sender before storing the
 * message in its message file, and picks a user's messages by getDestinationLogin.
 */
package messagerie;

import java.io.Serializable;
import java.util.Date;

/**
 * Message
 * 
 */
public class Message implements Serializable {

  private String destinationLogin;
  private String sourceLogin;
  private String sourcePassword;
  private String subject;
  private String message;
  private Date sendDate;

  public Message() {
    try {
      jbInit();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Starts false; only the private setRead sets it.
   */
  private boolean isRead = false;

  private void setRead() {
    isRead = true;
  }

  public String getDestinationLogin() {
    return destinationLogin;
  }

  public boolean isRead() {
    return isRead;
  }

  public String getSourceLogin() {
    return sourceLogin;
  }

  public String getSourcePassword() {
    return sourcePassword;
  }

  public String getSubject() {
    return subject;
  }

  public String getMessage() {
    return message;
  }

  public Date getSendDate() {
    return sendDate;
  }

  public Message(String destinationLogin, String sourceLogin,
                 String sourcePassword, String subject, String message) {

    // The password is kept as given, so it is serialized along with the message.
    this.destinationLogin = destinationLogin;
    this.sourceLogin = sourceLogin;
    this.sourcePassword = sourcePassword;
    this.subject = subject;
    this.message = message;
    // Stamped at construction; the no-argument constructor leaves every field null.
    sendDate = new Date(System.currentTimeMillis());
  }

  /**
   * Body and password are left out.
   */
  public String toString() {
    String res = "";
    res += "Sujet\t: " + getSubject() + "\n";
    res += "De\t: " + getSourceLogin() + "\n";
    res += "A\t: " + getDestinationLogin() + "\n";
    res += "Date\t: " + getSendDate() + "\n";
    return res;
  }

  private void jbInit() throws Exception {
  }

}
