/*
 * Administration dialog that shows the users known to a messagerie.Mail and adds or deletes them
 * through that same object. Each time the dialog is shown, listUsers reloads the user array and
 * rebuilds the list rows from it, so row i of the list and users[i] always describe the same user.
 * Ajouter builds a User from the three fields and Supprimer deletes the selected row's login;
 * either one reloads the list only when Mail accepts the change. A NotAllowedOperation from Mail
 * gives the refusal message, and a duplicate login gives its own error. Fermer only hides the
 * dialog, so it keeps its field contents between openings.
 */
package Interface;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

import messagerie.LoginAlreadyExistent;
import messagerie.NotAllowedOperation;
import messagerie.User;

/**
 * Fenetre d'administration : liste, ajoute et supprime les utilisateurs.
 */
public class AdminFrame extends JDialog {
    /**
     * Shared with the owner window, so this dialog acts as whoever is logged in there; Mail itself
     * decides whether a change is refused with NotAllowedOperation.
     */
    messagerie.Mail myMail;
    /**
     * Snapshot taken by the last listUsers call, kept in the same order as the list rows; it
     * starts empty, so nothing can be selected or deleted before the first display.
     */
    User[] users = new User[0];
    JPanel panel1 = new JPanel();
    BorderLayout borderLayout1 = new BorderLayout();
    JScrollPane jScrollPane1 = new JScrollPane();
    JList Utilisateurs = new JList();
    JPanel jPanel1 = new JPanel();
    BorderLayout borderLayout2 = new BorderLayout();
    JPanel jPanel2 = new JPanel();
    /**
     * Three rows of label and field pairs, filled in the order of the add calls in jbInit: name,
     * login, password.
     */
    GridLayout gridLayout1 = new GridLayout(3, 2);
    JLabel jLabelNom = new JLabel();
    JTextField Nom = new JTextField();
    JLabel jLabelLogin = new JLabel();
    JTextField Login = new JTextField();
    JLabel jLabelMotDePasse = new JLabel();
    JPasswordField MotDePasse = new JPasswordField();
    JPanel jPanel3 = new JPanel();
    JButton Ajouter = new JButton();
    JButton Supprimer = new JButton();
    JButton Fermer = new JButton();

    public AdminFrame(MailFrame owner, messagerie.Mail mail) {
        super(owner);
        myMail = mail;
        // A failure while building the interface is only printed, so the dialog still exists,
        // possibly half built.
        try {
            jbInit();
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
        this.setTitle("Administration");
        panel1.setLayout(borderLayout1);
        jPanel1.setLayout(borderLayout2);
        jPanel2.setLayout(gridLayout1);
        // One selected row at most, so getSelectedIndex names a single user to delete.
        Utilisateurs.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        jLabelNom.setText("Nom");
        jLabelLogin.setText("Login");
        jLabelMotDePasse.setText("Mot de passe");
        Ajouter.setText("Ajouter");
        Ajouter.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Ajouter_actionPerformed(e);
            }
        });
        Supprimer.setText("Supprimer");
        Supprimer.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Supprimer_actionPerformed(e);
            }
        });
        Fermer.setText("Fermer");
        Fermer.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Goes through the overridden setVisible, which only hides: the dialog is not
                // disposed and the next opening reuses it and its typed fields.
                setVisible(false);
            }
        });
        getContentPane().add(panel1);
        panel1.add(jScrollPane1, BorderLayout.CENTER);
        jScrollPane1.getViewport().add(Utilisateurs);
        panel1.add(jPanel1, BorderLayout.SOUTH);
        jPanel1.add(jPanel2, BorderLayout.CENTER);
        jPanel1.add(jPanel3, BorderLayout.SOUTH);
        jPanel2.add(jLabelNom);
        jPanel2.add(Nom);
        jPanel2.add(jLabelLogin);
        jPanel2.add(Login);
        jPanel2.add(jLabelMotDePasse);
        jPanel2.add(MotDePasse);
        jPanel3.add(Ajouter);
        jPanel3.add(Supprimer);
        jPanel3.add(Fermer);
    }

    /**
     * Liste les utilisateurs a chaque affichage.
     */
    public void setVisible(boolean b) {
        // The list is reloaded before the dialog appears, so it shows users added or deleted since
        // the last opening.
        if (b) {
            listUsers();
        }
        super.setVisible(b);
    }

    void listUsers() {
        users = myMail.getUsers();
        String[] lignes = new String[users.length];
        for (int i = 0; i < users.length; i++) {
            // One row per user in the form login, dash, name: login "bob" and name "Bob" give "bob
            // - Bob".
            lignes[i] = users[i].getLogin() + " - " + users[i].getName();
        }
        Utilisateurs.setListData(lignes);
    }

    public void Ajouter_actionPerformed(ActionEvent e) {
        try {
            // JPasswordField hands back a char array, turned into a String for User. The fields
            // are not cleared after a successful add.
            myMail.addUser(new User(Nom.getText(), Login.getText(), new String(MotDePasse.getPassword())));
            // Reached only when addUser returned, so a refused or duplicate add leaves the list as
            // it was.
            listUsers();
        }
        catch(NotAllowedOperation n) {
            refuse();
        }
        catch(LoginAlreadyExistent l) {
            JOptionPane.showMessageDialog(this, "Le login existe déjà", "Erreur", JOptionPane.ERROR_MESSAGE);
        }
    }

    public void Supprimer_actionPerformed(ActionEvent e) {
        int i = Utilisateurs.getSelectedIndex();
        // -1 means no row is selected, and the click then does nothing.
        if (i < 0) {
            return;
        }
        try {
            // The index from the list is valid in users only because listUsers fills both from the
            // same getUsers call.
            myMail.deleteUser(users[i].getLogin());
            listUsers();
        }
        catch(NotAllowedOperation n) {
            refuse();
        }
    }

    private void refuse() {
        JOptionPane.showMessageDialog(this, "L'administration est réservée à l'administrateur", "Erreur", JOptionPane.ERROR_MESSAGE);
    }
}
