/*
 * Dialog for writing a mail, with a recipient combo box filled from the Mail object's logins, a
 * subject field and a text pane. A caller invokes newMail(), which empties the inputs and shows
 * the dialog; when the dialog is modal, setVisible blocks until it is hidden again. The Envoyer
 * button copies the inputs into the to, subject and message fields and hides the dialog, while
 * closing the window clears them instead. newMail then builds a Message from those fields and the
 * authenticated user's login and password, or returns null. The recipient list is filled only when
 * the combo box gains focus, through the focus adapter.
 */
package Interface;

import com.borland.jbcl.layout.VerticalFlowLayout;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.border.TitledBorder;

import messagerie.Message;
import messagerie.User;

/**
* Fenetre d'écriture d'un nouveau mail.
*/
public class NewMailFrame extends JDialog {
    /**
     * These three fields are the only channel from the button handler and the close listener back
     * to newMail, which reads them after the dialog is hidden.
     */
    private String subject = "";
    private String to = "";
    private String message = "";
    messagerie.Mail myMail;
    JPanel panel1 = new JPanel();
    BorderLayout borderLayout1 = new BorderLayout();
    JToolBar jToolBar1 = new JToolBar();
    JButton Envoyer = new JButton();
    TitledBorder titledBorder1 = new TitledBorder("");
    JPanel jPanel1 = new JPanel();
    BorderLayout borderLayout2 = new BorderLayout();
    JPanel jPanel2 = new JPanel();
    JLabel jLabelDestinataire = new JLabel();
    JComboBox Destinataire = new JComboBox();
    JLabel jLabelSujet = new JLabel();
    JTextField Sujet = new JTextField();
    JEditorPane Message = new JEditorPane();
    JScrollPane jScrollPane1 = new JScrollPane();
    BorderLayout borderLayout3 = new BorderLayout();
    JPanel jPanel3 = new JPanel();
    VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
    JPanel jPanel4 = new JPanel();
    VerticalFlowLayout verticalFlowLayout2 = new VerticalFlowLayout();
    String separator = System.getProperty("file.separator");
    String userDir = System.getProperty("user.dir");
    /**
     * The icon path depends on the process working directory, as in
     * <user.dir>/ressources/img/envoyer.gif, so starting the program elsewhere loses the button
     * image.
     */
    Icon sendIcon = new ImageIcon(userDir + separator + "ressources" + separator+ "img" + separator + "envoyer.gif");

    public NewMailFrame(Frame owner, String title, boolean modal, messagerie.Mail mail) {
        super(owner, title, modal);
        myMail = mail;
        // An exception from jbInit is only printed, so the constructor still returns a dialog that
        // may be partly built.
        try {
            setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
            jbInit();
            pack();
        }

        catch(Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Interface graphique.
     * @throws Exception
     */
    private void jbInit() throws Exception {
        panel1.setLayout(borderLayout1);
        Envoyer.setIcon(sendIcon);
        Envoyer.setText("Envoyer");
        Envoyer.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Envoyer_actionPerformed(e);
            }
        });
        jToolBar1.setBorder(titledBorder1);
        jToolBar1.setFloatable(false);
        panel1.setBorder(titledBorder1);
        jPanel1.setLayout(borderLayout2);
        jPanel2.setLayout(borderLayout3);
        jLabelDestinataire.setText("Destinataire");
        jLabelSujet.setText("Sujet");
        Sujet.setBorder(titledBorder1);
        Sujet.setToolTipText("");
        Sujet.setText("");
        jPanel1.setActionMap(null);
        Message.setBorder(titledBorder1);
        Message.setText("");
        Destinataire.setBorder(titledBorder1);
        // Recipients are not loaded here; the list stays empty until the combo box first gains
        // focus.
        Destinataire.addFocusListener(new NewMailFrame_Destinataire_focusAdapter(this));
        Destinataire.addActionListener(new NewMailFrame_Destinataire_actionAdapter(this));
        jPanel3.setLayout(verticalFlowLayout1);
        jPanel4.setLayout(verticalFlowLayout2);
        verticalFlowLayout1.setVerticalFill(true);
        getContentPane().add(panel1);
        panel1.add(jToolBar1, BorderLayout.NORTH);
        jToolBar1.add(Envoyer);
        jPanel1.add(jPanel2, BorderLayout.NORTH);
        panel1.add(jPanel1, BorderLayout.CENTER);
        jPanel1.add(jScrollPane1, BorderLayout.CENTER);
        jScrollPane1.getViewport().add(Message, null);
        jPanel2.add(jPanel3, BorderLayout.WEST);
        jPanel3.add(jLabelDestinataire, null);
        jPanel3.add(jLabelSujet, null);
        jPanel2.add(jPanel4);
        jPanel4.add(Destinataire);
        jPanel4.add(Sujet);
        // Only windowClosing acts: it resets message and subject to the empty literal and hides
        // the dialog, so the blocked newMail call resumes and returns null.
        this.addWindowListener(new WindowListener(){
            public void windowActivated(WindowEvent e) {}

            private void init(){
                message = subject = "";
            }

            public void windowClosed(WindowEvent e) {}

            public void windowClosing(WindowEvent e) {
                init();
                setVisible(false);
            }

            public void windowDeactivated(WindowEvent e) {}

            public void windowDeiconified(WindowEvent e) {}

            public void windowIconified(WindowEvent e) {}

            public void windowOpened(WindowEvent e) {}
        });
    }

    /**
     * Choosing a recipient triggers nothing; the selection is read only when Envoyer is pressed.
     */
    public void Destinataire_actionPerformed(ActionEvent e) {

    }

    /**
     * Quand le champs prend le focus, remplit la liste des logins.
     * @param e - FocusEvent
     */
    public void Destinataire_focusGained(FocusEvent e) {
        // The list is reloaded on each focus and cleared first so it never holds duplicates; the
        // chosen login stays chosen. An empty result leaves no selection, and newMail() then
        // returns null.
        String[] logins = myMail.getLogins();
        Object chosen = Destinataire.getSelectedItem();
        Destinataire.removeAllItems();
        for(int i=0; i<logins.length; i++) {
            Destinataire.addItem(logins[i]);
        }
        if(chosen!=null) {
            Destinataire.setSelectedItem(chosen);
        }
    }

    /**
     * Attends un nouveau message.
     * Rempli le message.
     * @return Message - null si aucun message n'a pu etre créé.
     */
    public Message newMail() {
        // The fields are emptied for each new message, not on each activation of the window.
        message = subject = "";
        Sujet.setText("");
        // Emptying the list drops any earlier selection, so the user must focus the combo box and
        // pick a login again for each mail.
        Destinataire.removeAllItems();
        Message.setText("");
        setVisible(true);
        // Example: the user picks a login, then closes the window; the selection is not null, but
        // message and subject both hold the literal "", so the result is null.
        if(Destinataire.getSelectedItem()==null || (message==subject && subject=="")) {
            return null;
        }
        User thisUser = myMail.getAuthentifiedUser();
        // Without an authenticated user there is no sender login and password, so no Message is
        // built.
        if(thisUser==null) {
            return null;
        }
        // The 'to' field was set only by the last Envoyer press, since closing the window never
        // resets it.
        return new Message(to, thisUser.getLogin(), thisUser.getPassword(), subject, message);
    }

    /**
     * Mémorise le message saisi et ferme la fenetre.
     * @param e - ActionEvent
     */
    public void Envoyer_actionPerformed(ActionEvent e) {
        message = Message.getText();
        // The cast holds because the list only ever receives the Strings returned by getLogins.
        to = (String) Destinataire.getSelectedItem();
        subject = Sujet.getText();
        setVisible(false);
    }
}
