/*
 * Forwards focus gains on the recipient combo box to NewMailFrame.Destinataire_focusGained, which
 * reloads the login list each time.
 */
package Interface;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class NewMailFrame_Destinataire_focusAdapter extends FocusAdapter {
    private NewMailFrame adaptee;
    NewMailFrame_Destinataire_focusAdapter(NewMailFrame adaptee) {
        this.adaptee = adaptee;
    }
    public void focusGained(FocusEvent e) {
        adaptee.Destinataire_focusGained(e);
    }
}
