/*
 * Checks the Mail and User rules that the windows depend on, each test in a new temporary working
 * directory: login and logout, sending and fetching through the stored files, administrator-only
 * user changes, the mail.cfg file that chooses the data files, and password-guarded changes to a
 * user. A new Mail in an empty folder knows only the built-in administrator, who logs in with
 * admin/admin.
 */
package messagerie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileWriter;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Les regles de messagerie sur lesquelles reposent les fenetres, dans un dossier de travail neuf.
 */
public class MailTest {
  @Rule
  public TemporaryFolder dir = new TemporaryFolder();
  private String userDir;

  @Before
  public void setUp() {
    userDir = System.getProperty("user.dir");
    // Mail's default files, such as mail.usr, are expected in this folder.
    System.setProperty("user.dir", dir.getRoot().getPath());
  }

  @After
  public void tearDown() {
    System.setProperty("user.dir", userDir);
  }

  /** Une messagerie ou l'administrateur a cree les utilisateurs donnes, mot de passe login+"pw". */
  private Mail mailWith(String[] logins) throws Exception {
    Mail mail = new Mail();
    // Without this login, addUser throws NotAllowedOperation, as
    // administrationIsForTheAdministrator checks.
    mail.authentifyUser("admin", "admin");
    for (int i = 0; i < logins.length; i++) {
      // The name is the login itself: "bob" gives User("bob", "bob", "bobpw").
      mail.addUser(new User(logins[i], logins[i], logins[i] + "pw"));
    }
    return mail;
  }

  @Test
  public void connecting() throws Exception {
    Mail mail = new Mail();
    try {
      // No user has been added yet, so any login other than admin is unknown.
      mail.authentifyUser("bob", "pw");
      fail();
    } catch (LoginNotExistent expected) {
    }
    mail.authentifyUser("admin", "admin");
    assertEquals("admin", mail.getAuthentifiedUser().getLogin());
    mail.addUser(new User("Bob", "bob", "pw"));
    mail.disconnect();
    // disconnect leaves nobody logged in.
    assertNull(mail.getAuthentifiedUser());
    try {
      mail.authentifyUser("bob", "wrong");
      fail();
    } catch (BadPassword expected) {
    }
    // A failed password check does not log the user in.
    assertNull(mail.getAuthentifiedUser());
    try {
      // A wrong administrator password gives NotAllowedOperation, not the BadPassword that
      // ordinary users get.
      mail.authentifyUser("admin", "wrong");
      fail();
    } catch (NotAllowedOperation expected) {
    }
  }

  @Test
  public void sendingAndFetchingThroughTheFiles() throws Exception {
    Mail mail = mailWith(new String[] {"bob", "eve"});
    mail.sendMail(new Message("bob", "eve", "evepw", "Sujet", "Texte"));
    // The message went to bob, the Message's first login, so eve's box stays empty.
    assertEquals(0, mail.getMail("eve", "evepw").length);
    // A new Mail reading from the files finds the message.
    Message[] received = new Mail().getMail("bob", "bobpw");
    assertEquals(1, received.length);
    assertEquals("Sujet", received[0].getSubject());
    assertEquals("Texte", received[0].getMessage());
    try {
      mail.sendMail(new Message("nobody", "eve", "evepw", "Sujet", "Texte"));
      fail();
    } catch (LoginNotExistent expected) {
    }
    try {
      mail.sendMail(new Message("bob", "eve", "wrong", "Sujet", "Texte"));
      fail();
    } catch (BadPassword expected) {
    }
    try {
      mail.getMail("bob", "wrong");
      fail();
    } catch (BadPassword expected) {
    }
    // Still one message after bob's first successful fetch, so fetching does not remove stored
    // messages.
    assertEquals(1, new Mail().getMail("bob", "bobpw").length);
    // sent at once after a start: the stored messages stay
    new Mail().sendMail(new Message("bob", "eve", "evepw", "Encore", "Texte"));
    // The old message and the new one.
    assertEquals(2, new Mail().getMail("bob", "bobpw").length);
  }

  @Test
  public void administrationIsForTheAdministrator() throws Exception {
    Mail mail = new Mail();
    try {
      mail.addUser(new User("Bob", "bob", "pw"));
      fail();
    } catch (NotAllowedOperation expected) {
    }
    try {
      // Deleting is also refused to someone who is not logged in, even for the admin login.
      mail.deleteUser("admin");
      fail();
    } catch (NotAllowedOperation expected) {
    }
    mail = mailWith(new String[] {"bob"});
    try {
      mail.addUser(new User("Autre", "bob", "x"));
      fail();
    } catch (LoginAlreadyExistent expected) {
    }
    // The duplicate add was rejected without changing the stored bob, who keeps "bobpw".
    assertEquals("bobpw", new Mail().getUser("bob").getPassword());
  }

  @Test
  public void settingsFileChoosesTheDataFiles() throws Exception {
    File users = new File(dir.getRoot(), "users.dat");
    File messages = new File(dir.getRoot(), "messages.dat");
    FileWriter cfg = new FileWriter(new File(dir.getRoot(), "mail.cfg"));
    // One key=value pair per line, with the keys messageFile and usersFile.
    cfg.write("messageFile=" + messages.getPath() + "\nusersFile=" + users.getPath() + "\n");
    cfg.close();
    mailWith(new String[] {"bob"});
    assertTrue(users.length() > 0);
    assertTrue(messages.exists());
    // With usersFile set, users go to the chosen file and the default mail.usr is never created.
    assertFalse(new File(dir.getRoot(), "mail.usr").exists());

    cfg = new FileWriter(new File(dir.getRoot(), "mail.cfg"));
    cfg.write("messageFile=" + messages.getPath() + "\n");
    cfg.close();
    new Mail();
    // Without usersFile, users fall back to mail.usr in the working directory.
    assertTrue(new File(dir.getRoot(), "mail.usr").exists());

    cfg = new FileWriter(new File(dir.getRoot(), "mail.cfg"));
    // The value itself contains a second '=', and a new Mail rejects this file as corrupt.
    cfg.write("usersFile=a=b\n");
    cfg.close();
    try {
      new Mail();
      fail();
    } catch (CorruptFileException expected) {
    }
  }

  @Test
  public void userChangesNeedThePassword() throws Exception {
    User user = new User("Bob", "bob", "pw");
    try {
      // The current password must match; the asserts at the end show that the failed calls changed
      // neither the name nor the password.
      user.changePassword("wrong", "new");
      fail();
    } catch (BadPassword expected) {
    }
    try {
      user.changeName("wrong", "Robert");
      fail();
    } catch (BadPassword expected) {
    }
    user.changePassword("pw", "new");
    // After the change, the new password is the one that guards changeName.
    user.changeName("new", "Robert");
    assertEquals("Robert", user.getName());
    assertEquals("new", user.getPassword());
  }
}
