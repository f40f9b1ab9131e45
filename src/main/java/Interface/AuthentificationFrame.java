/*
 * Modal login dialog that asks for a login and a password and hands them back to its caller.
 * authentificateUser empties the fields and the previous answer, then shows the dialog. When the
 * owner built it as modal, that call waits until OK or Annuler hides the dialog and then returns
 * whatever OK stored. Without the modal flag, setVisible would return at once and the caller would
 * get the empty array.
 */
package Interface;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
 * Fenetre de connexion : demande le login et le mot de passe.
 */
public class AuthentificationFrame extends JDialog {
    /**
     * Empty while nothing has been confirmed; after OK it holds exactly two entries, the login and
     * then the password.
     */
    private String[] credentials = new String[0];
    JPanel panel1 = new JPanel();
    BorderLayout borderLayout1 = new BorderLayout();
    JPanel jPanel1 = new JPanel();
    GridLayout gridLayout1 = new GridLayout(2, 2);
    JLabel jLabelLogin = new JLabel();
    JTextField Login = new JTextField();
    JLabel jLabelMotDePasse = new JLabel();
    JPasswordField MotDePasse = new JPasswordField();
    JPanel jPanel2 = new JPanel();
    JButton OK = new JButton();
    JButton Annuler = new JButton();

    public AuthentificationFrame(Frame owner, String title, boolean modal) {
        super(owner, title, modal);
        try {
            jbInit();
            // pack is called after jbInit so the dialog is sized to the finished grid and buttons.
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
        jPanel1.setLayout(gridLayout1);
        jLabelLogin.setText("Login");
        jLabelMotDePasse.setText("Mot de passe");
        // Fifteen columns set the login field's preferred width, which pack uses for the whole
        // dialog.
        Login.setColumns(15);
        OK.setText("OK");
        OK.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                OK_actionPerformed(e);
            }
        });
        Annuler.setText("Annuler");
        Annuler.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                setVisible(false);
            }
        });
        getContentPane().add(panel1);
        panel1.add(jPanel1, BorderLayout.CENTER);
        panel1.add(jPanel2, BorderLayout.SOUTH);
        jPanel1.add(jLabelLogin);
        jPanel1.add(Login);
        jPanel1.add(jLabelMotDePasse);
        jPanel1.add(MotDePasse);
        jPanel2.add(OK);
        jPanel2.add(Annuler);
    }

    /**
     * Attend le login et le mot de passe.
     * @return String[] - {login, mot de passe}, ou un tableau vide si la saisie est abandonnee.
     */
    public String[] authentificateUser() {
        // Reset before each showing, so a cancelled attempt cannot return the answer from an
        // earlier OK.
        credentials = new String[0];
        Login.setText("");
        MotDePasse.setText("");
        // Blocks here only for a modal dialog. Annuler, or closing the window with Swing's default
        // hide-on-close, leaves credentials empty.
        setVisible(true);
        return credentials;
    }

    /**
     * Mémorise la saisie et ferme la fenetre.
     * @param e - ActionEvent
     */
    public void OK_actionPerformed(ActionEvent e) {
        // The password's char array is copied into a String before the dialog hides and the caller
        // resumes.
        credentials = new String[] {Login.getText(), new String(MotDePasse.getPassword())};
        setVisible(false);
    }
}
