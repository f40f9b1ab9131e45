/*
 * Forwards action events from the recipient combo box to
 * NewMailFrame.Destinataire_actionPerformed, whose body is empty, so selecting does nothing.
 */
package Interface;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NewMailFrame_Destinataire_actionAdapter implements ActionListener {
    private NewMailFrame adaptee;
    NewMailFrame_Destinataire_actionAdapter(NewMailFrame adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
        adaptee.Destinataire_actionPerformed(e);
    }
}
