/*
 * Drives MailFrame the way a user would, in a fresh temporary folder for each test. setUp points
 * user.dir at that folder and, as administrator, creates bob and eve and has eve write to bob. A
 * click that may open a modal dialog is posted with invokeLater, because doClick would not return
 * until that dialog closed. The test thread then polls for the dialog by title, fills it and
 * clicks on the event thread with invokeAndWait, and finally waits for the first click to finish.
 * tearDown disposes every window and restores user.dir.
 */
package Interface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Frame;
import java.awt.Window;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import messagerie.LoginNotExistent;
import messagerie.Mail;
import messagerie.Message;
import messagerie.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Les travaux de la fenetre principale, comme un utilisateur les fait. Chaque fenetre modale est
 * menee depuis le fil du test : attendre qu'elle s'affiche, la remplir, cliquer.
 */
public class MailFrameTest {
  /**
   * JUnit makes a new folder before each test and deletes it afterwards, so every test starts with
   * no data files.
   */
  @Rule
  public TemporaryFolder dir = new TemporaryFolder();
  /**
   * Saved so tearDown can restore the real working directory for the rest of the JVM.
   */
  private String userDir;
  private MailFrame frame;

  @Before
  public void setUp() throws Exception {
    userDir = System.getProperty("user.dir");
    // The tests expect Mail's files, such as mail.msg, to land in this folder from now on.
    System.setProperty("user.dir", dir.getRoot().getPath());
    // bob et eve existent, et eve a ecrit a bob
    Mail mail = new Mail();
    // Adding users is refused unless the administrator is logged in.
    mail.authentifyUser("admin", "admin");
    mail.addUser(new User("Bob", "bob", "bobpw"));
    mail.addUser(new User("Eve", "eve", "evepw"));
    // The first login is the recipient, followed by the sender and the sender's password, as
    // writeAndSend's checks on received messages show.
    mail.sendMail(new Message("bob", "eve", "evepw", "Bonjour", "Texte pour bob"));
  }

  @After
  public void tearDown() throws Exception {
    // Disposing of every window, including a modal one left open by a failed test, keeps a stale
    // dialog with the same title from being found by the next test's waitFor.
    for (Window w : Window.getWindows()) {
      w.dispose();
    }
    System.setProperty("user.dir", userDir);
  }

  private void startFrame() throws Exception {
    onEdt(new Runnable() {
      public void run() {
        // The frame is built and shown on the event thread, as Swing requires.
        frame = new MailFrame();
        frame.pack();
        frame.setVisible(true);
      }
    });
  }

  private static void onEdt(Runnable r) throws Exception {
    // Waits until r has run on the event thread. An exception thrown by r comes back here wrapped,
    // so the test fails.
    SwingUtilities.invokeAndWait(r);
  }

  /** Attend que le clic qui a ouvert une fenetre modale finisse son travail, une fois celle-ci fermee. */
  private static void waitForEdt() throws Exception {
    // The event thread runs tasks in order, so this empty task finishes only after every event
    // posted before it.
    onEdt(new Runnable() {
      public void run() {
      }
    });
  }

  /** Clique sans attendre : le clic peut ouvrir une fenetre modale. */
  private static void click(final AbstractButton b) {
    // With invokeAndWait the test thread would block inside doClick until the modal dialog closed,
    // and it could never fill that dialog.
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        b.doClick();
      }
    });
  }

  private static JDialog waitFor(String title) throws Exception {
    // 200 tries 50 ms apart give about ten seconds before the test fails.
    for (int i = 0; i < 200; i++) {
      for (Window w : Window.getWindows()) {
        // isShowing skips dialogs that are hidden or disposed, so a reused dialog such as the
        // login box is found only once it is shown again.
        if (w instanceof JDialog && w.isShowing() && title.equals(((JDialog) w).getTitle())) {
          return (JDialog) w;
        }
      }
      Thread.sleep(50);
    }
    throw new AssertionError("pas de fenetre " + title);
  }

  private static void closeError() throws Exception {
    // Both AdminFrame error messages use the title "Erreur", and the failure tests expect the same
    // title from MailFrame.
    final JDialog error = waitFor("Erreur");
    onEdt(new Runnable() {
      public void run() {
        // Hiding the message dialog ends its modal wait, so the click handler that opened it can
        // go on.
        error.setVisible(false);
      }
    });
  }

  private void connect(final String login, final String password, final boolean ok) throws Exception {
    if (frame == null) {
      startFrame();
    }
    // The frame's button opens the modal "Authentification" dialog, so the click is posted without
    // waiting.
    click(frame.ConnectUser);
    waitFor("Authentification");
    onEdt(new Runnable() {
      public void run() {
        frame.authentificationFrame.Login.setText(login);
        frame.authentificationFrame.MotDePasse.setText(password);
        (ok ? frame.authentificationFrame.OK : frame.authentificationFrame.Annuler).doClick();
      }
    });
    // Lets the connect handler finish its work after the dialog closes, before the caller checks
    // anything.
    waitForEdt();
  }

  private void assertConnected(boolean connected) {
    // Connected means ConnectUser is disabled and the three mail buttons are enabled; disconnected
    // is the reverse.
    assertEquals(!connected, frame.ConnectUser.isEnabled());
    assertEquals(connected, frame.GetMail.isEnabled());
    assertEquals(connected, frame.NewMail.isEnabled());
    assertEquals(connected, frame.Deconnecter.isEnabled());
  }

  @Test
  public void startOpensTheMailWindow() throws Exception {
    // main builds its own frame on this thread, so the test finds it among the open frames instead
    // of using startFrame.
    MailApplication.main(new String[0]);
    for (Frame f : Frame.getFrames()) {
      if (f instanceof MailFrame && f.isShowing()) {
        frame = (MailFrame) f;
      }
    }
    assertEquals("Mail", frame.getTitle());
    assertEquals(3, frame.jMenuBar1.getMenuCount());
    assertEquals("Fichier", frame.jMenuBar1.getMenu(0).getText());
    assertEquals("Admin", frame.jMenuBar1.getMenu(1).getText());
    assertEquals("Aide", frame.jMenuBar1.getMenu(2).getText());
    assertConnected(false);
  }

  @Test
  public void connectFetchesAndShowsTheMessages() throws Exception {
    connect("bob", "bobpw", true);
    assertConnected(true);
    // One row for eve's message: column 1 holds the sender's name ("Eve", not the login) and
    // column 2 holds the subject.
    assertEquals(1, frame.HeaderTable.getRowCount());
    assertEquals("Eve", frame.HeaderTable.getValueAt(0, 1));
    assertEquals("Bonjour", frame.HeaderTable.getValueAt(0, 2));
    onEdt(new Runnable() {
      public void run() {
        // Changing the selection on the event thread runs the frame's selection handling before
        // invokeAndWait returns, so the message text can be read right after.
        frame.HeaderTable.setRowSelectionInterval(0, 0);
      }
    });
    assertEquals("Texte pour bob", frame.MessageContent.getText());
  }

  @Test
  public void wrongPasswordOrCancelChangesNothing() throws Exception {
    connect("bob", "wrong", true);
    // closeError polls for the dialog, so it works whether the error appeared before or after
    // connect returned.
    closeError();
    assertConnected(false);
    // false clicks Annuler: a cancelled login must leave the frame disconnected, with no rows.
    connect("bob", "bobpw", false);
    assertConnected(false);
    assertEquals(0, frame.HeaderTable.getRowCount());
  }

  @Test
  public void disconnectEmptiesTheTable() throws Exception {
    connect("bob", "bobpw", true);
    onEdt(new Runnable() {
      public void run() {
        // Deconnecter opens no dialog here, so it can be clicked directly inside invokeAndWait.
        frame.Deconnecter.doClick();
      }
    });
    assertConnected(false);
    assertEquals(0, frame.HeaderTable.getRowCount());
  }

  /** Ecrit a bob ; l'activation de la fenetre en cours de saisie ne doit rien effacer. */
  private void write(final boolean send) throws Exception {
    // eve logs in so that the message she writes goes to bob.
    connect("eve", "evepw", true);
    compose(send);
  }

  private void compose(final boolean send) throws Exception {
    click(frame.NewMail);
    waitFor("Editer Nouveau message");
    // Read only after the dialog is showing, by which time the click handler has stored it in the
    // frame.
    final NewMailFrame compose = frame.newMailFrame;
    onEdt(new Runnable() {
      public void run() {
        // Dispatched on the component itself, as when the user enters the recipient box before
        // choosing a login.
        compose.Destinataire.dispatchEvent(new FocusEvent(compose.Destinataire, FocusEvent.FOCUS_GAINED));
        compose.Destinataire.setSelectedItem("bob");
        // coming back to the list keeps the chosen login (handed to the listeners, as below)
        FocusListener[] focus = compose.Destinataire.getFocusListeners();
        for (int i = 0; i < focus.length; i++) {
          focus[i].focusGained(new FocusEvent(compose.Destinataire, FocusEvent.FOCUS_GAINED));
        }
        compose.Sujet.setText("Re");
        compose.Message.setText("Reponse");
        // the focus manager drops an activation of the window already active: hand it to the listeners
        WindowListener[] listeners = compose.getWindowListeners();
        for (int i = 0; i < listeners.length; i++) {
          // Activation comes after the typing, so if the frame's activation handling cleared the
          // fields, writeAndSend would see an empty subject and text.
          listeners[i].windowActivated(new WindowEvent(compose, WindowEvent.WINDOW_ACTIVATED));
        }
        if (send) {
          compose.Envoyer.doClick();
        } else {
          // Same event as the window's close button: closingTheNewMailWindowSendsNothing checks
          // that no message is sent.
          compose.dispatchEvent(new WindowEvent(compose, WindowEvent.WINDOW_CLOSING));
        }
      }
    });
    // Waits for the NewMail click, which was held by the modal window, to finish sending or
    // closing.
    waitForEdt();
  }

  @Test
  public void writeAndSend() throws Exception {
    write(true);
    // A new Mail reads the stored files, so this checks what was written to disk. Index 0 is
    // setUp's "Bonjour" and index 1 is eve's reply.
    Message[] received = new Mail().getMail("bob", "bobpw");
    assertEquals(2, received.length);
    assertEquals("eve", received[1].getSourceLogin());
    assertEquals("Re", received[1].getSubject());
    assertEquals("Reponse", received[1].getMessage());
  }

  @Test
  public void closingTheNewMailWindowSendsNothing() throws Exception {
    write(false);
    // Only setUp's message is stored for bob.
    assertEquals(1, new Mail().getMail("bob", "bobpw").length);
  }

  @Test
  public void sendingFailureIsShown() throws Exception {
    connect("eve", "evepw", true);
    File messages = new File(dir.getRoot(), "mail.msg");
    // Swapping the message file for a directory of the same name makes the next write fail. The
    // assertion also requires the file to exist at this point.
    assertTrue(messages.delete() && messages.mkdir());
    compose(true);
    closeError();
  }

  private AdminFrame openAdministration() throws Exception {
    // This menu item opens the dialog titled "Administration".
    click(frame.jMenuItem1);
    waitFor("Administration");
    // The three fields are filled but Ajouter is not clicked, so each test decides how the add is
    // done.
    final AdminFrame admin = frame.adminFrame;
    onEdt(new Runnable() {
      public void run() {
        admin.Nom.setText("Carole");
        admin.Login.setText("carole");
        admin.MotDePasse.setText("pw");
      }
    });
    return admin;
  }

  /**
   * Compares against the displayed rows, which have the form login, dash, name.
   */
  private static boolean listed(AdminFrame admin, String line) {
    for (int i = 0; i < admin.Utilisateurs.getModel().getSize(); i++) {
      if (line.equals(admin.Utilisateurs.getModel().getElementAt(i))) {
        return true;
      }
    }
    return false;
  }

  @Test
  public void administrationAddsAndDeletesUsers() throws Exception {
    // Logged in as admin, so AdminFrame's add and delete are allowed.
    connect("admin", "admin", true);
    final AdminFrame admin = openAdministration();
    assertTrue(listed(admin, "bob - Bob"));
    onEdt(new Runnable() {
      public void run() {
        // A successful add opens no dialog, so Ajouter can be clicked directly on the event
        // thread.
        admin.Ajouter.doClick();
      }
    });
    assertTrue(listed(admin, "carole - Carole"));
    // A new Mail sees carole, so the add was stored and not only listed.
    assertEquals("Carole", new Mail().getUser("carole").getName());
    onEdt(new Runnable() {
      public void run() {
        // The row to select is found through admin.users, whose order matches the list rows.
        for (int i = 0; i < admin.users.length; i++) {
          if (admin.users[i].getLogin().equals("carole")) {
            admin.Utilisateurs.setSelectedIndex(i);
          }
        }
        admin.Supprimer.doClick();
      }
    });
    assertFalse(listed(admin, "carole - Carole"));
    try {
      new Mail().getUser("carole");
      fail();
    } catch (LoginNotExistent expected) {
    }
  }

  @Test
  public void administrationRefusedOutsideAdminMode() throws Exception {
    connect("bob", "bobpw", true);
    AdminFrame admin = openAdministration();
    // The refusal opens a modal error dialog, so the click is posted without waiting.
    click(admin.Ajouter);
    closeError();
    assertFalse(listed(admin, "carole - Carole"));
    // Only admin, bob and eve remain; carole was not stored.
    assertEquals(3, new Mail().getUsers().length);
  }

  @Test
  public void aboutBoxOpensAndCloses() throws Exception {
    startFrame();
    // Posted without waiting, and waitFor finds the box whether or not it is modal.
    click(frame.jMenuHelpAbout);
    final MailFrame_AboutBox about = (MailFrame_AboutBox) waitFor("A propos");
    assertEquals("Mail", about.product.getText());
    onEdt(new Runnable() {
      public void run() {
        about.OK.doClick();
      }
    });
    // OK disposes of the box, so it is no longer showing.
    assertFalse(about.isShowing());
  }
}
